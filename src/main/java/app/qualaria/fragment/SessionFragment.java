/*
 * Shows a live list of session entries read from the Firebase Realtime Database node
 * sessionInfo/<sessionKey>, plus a native ad. onCreateView binds the views, builds the query from
 * the fragment arguments and starts a Facebook native ad load, whose callbacks in
 * NativeAdLoadListener end in renderNativeAd or a Google fallback. onResume registers with
 * ConnectivityMonitor, and each connectivity callback either attaches a fresh value listener or
 * shows the error layout. The value listener is attached only from that callback, so no session
 * data loads until the monitor calls back. onDestroy unregisters from the monitor and removes the
 * listener.
 */
package app.qualaria.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.R;
import com.MelneTra.utils.ListViewUtil;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;

import a.a.b.b.g.AppUtils;
import app.cricket.ui.SessionAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.view.ViewUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SessionFragment extends Fragment implements ConnectivityListener {

    public Activity activity;
    public Context context;
    public SpinKitView progressView;
    public ListViewUtil sessionList;
    public TextView emptyText;
    public RelativeLayout sessionLayout;
    public String sessionKey="";
    /**
     * Built once in onCreateView from the "sessionKey" argument; the connectivity callback and
     * onDestroy both use it, so it must be set before either runs.
     */
    public Query sessionRef;
    /** The listener on sessionRef, replaced on each online callback and removed at destroy. */
    public ValueEventListener sessionListener;
    /**
     * Replaced wholesale on every data change and handed to a new SessionAdapter.
     */
    public ArrayList<HashMap<String,Object>> sessions = new ArrayList<HashMap<String,Object>>();
    public SessionAdapter adapter;
    public LinearLayout sessionContent;
    public RelativeLayout errorLayout;
    public TemplateView templateView;
    public View rootView;
    public ConnectivityMonitor networkMonitor;
    public LinearLayout cardView;
    /**
     * Created in onCreateView; NativeAdLoadListener compares callback ads against this reference
     * by identity.
     */
    public NativeAd nativeAd;

    /**
     * Bound to the same R.id.my_template view as templateView; the Google fallback draws into it.
     */
    public TemplateView nativeTemplate;

    /**
     * Holds the Facebook ad; renderNativeAd shows it and the Google fallback hides it, always
     * opposite to cardView.
     */
    public NativeAdLayout nativeAdLayout;
    /**
     * Set by each renderNativeAd call to the freshly inflated ad layout.
     */
    public LinearLayout adContainer;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //set layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_recent_session, container, false);
        //bind layout to butterknife
        ButterKnife.bind(this, rootView);
        // activity and context hold the same host activity; requireActivity throws if the fragment
        // is not attached.
        activity =  requireActivity();
        context = requireActivity();
        //get passed serializable object
        qualaria live = (qualaria) getArguments().getSerializable("live");
        // getArguments() is dereferenced here and just above, so the fragment must be created with
        // arguments; the key read here picks which child of sessionInfo is read.
        sessionKey = getArguments().getString("sessionKey");
        // Only the reference is built here; nothing is read until a listener is attached in
        // onInternetConnectivityChanged.
        sessionRef = FirebaseDatabase.getInstance().getReference("sessionInfo").child(sessionKey);
        progressView = rootView.findViewById(R.id.progress);
        errorLayout = rootView.findViewById(R.id.relnetworkerror);
        sessionContent = rootView.findViewById(R.id.lnsession);
        templateView = rootView.findViewById(R.id.my_template);
        sessionList = rootView.findViewById(R.id.lstsession);
        emptyText = rootView.findViewById(R.id.txtone);
        sessionLayout = rootView.findViewById(R.id.relsession);

        templateView = rootView.findViewById(R.id.my_template);
        nativeAdLayout =
                rootView.findViewById(R.id.native_ad_container);
        nativeTemplate=rootView.findViewById(R.id.my_template);
        cardView =rootView.findViewById(R.id.cardview);
        // fb ad
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        // The listener keeps this fragment so its callbacks can compare against nativeAd and reach
        // the views bound above, which are all set before loadAd starts.
        NativeAdListener nativeAdListener = new NativeAdLoadListener(this);

        // The ad load starts at view creation and does not depend on connectivity; its result
        // arrives through NativeAdLoadListener.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        return rootView;
    }



    /**
     * Registers on each resume; the only unregister call is in onDestroy, and networkMonitor stays
     * null until the first resume.
     */
    @Override
    public void onResume() {
        //get instance
        networkMonitor = ConnectivityMonitor.getInstance();
        // register for network events
        networkMonitor.registerListener(this);
        //supper
        super.onResume();
    }

    @Override
    public void onDestroy() {
        //unregister for network events
        if (networkMonitor != null) {
            // Guarded because onDestroy can run with no prior onResume, leaving networkMonitor
            // null.
            networkMonitor.unregisterListener(this);
        }
        // Removing the value listener stops data callbacks after destroy; sessionListener is set
        // only in the connectivity callback, after onCreateView has built sessionRef.
        if (sessionListener != null) sessionRef.removeEventListener(sessionListener);
        //supper
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        //supper
        super.onDetach();
    }

    /**
     * The connected flag is not read; the branch depends only on AppUtils.isNetworkAvailable(context).
     */
    @Override
    public void onInternetConnectivityChanged(boolean connected) {
        // Online: show progress and attach a fresh value listener. Offline: show the error layout
        // and hide the session views.
        if(AppUtils.isNetworkAvailable(context)){
            AppUtils.hideLoading();
            //show progress
            progressView.setVisibility(View.VISIBLE);
            //listen to session change
            if (sessionListener != null) sessionRef.removeEventListener(sessionListener);
            // The earlier listener is removed just above, so repeated online callbacks keep one
            // listener on sessionRef; the new one is stored in sessionListener within this
            // expression so onDestroy can remove it.
            sessionRef.addValueEventListener(sessionListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Starts empty on each change, so a null value or any type other than a list
                    // or map leaves an empty list and leads to the empty state.
                    sessions = new ArrayList<HashMap<String,Object>>();
                    if (snapshot.getValue() instanceof ArrayList<?>)
                    {
                        // A list value is used as it arrives.
                        sessions = (ArrayList<HashMap<String, Object>>) snapshot.getValue();
                    }
                    else if (snapshot.getValue() instanceof HashMap<?, ?>)
                    {
                        // A keyed map contributes only its values, in HashMap iteration order; for
                        // example {"s1": {...}, "s2": {...}} yields a two-entry list whose order
                        // need not follow the keys.
                        HashMap<String,HashMap<String,Object>> map = (HashMap<String,HashMap<String,Object>>) snapshot.getValue();
                        for(String key:map.keySet()){
                            sessions.add(map.get(key));
                        }
                    }
                    //check if this session exist
                    if(sessions!=null){
                        //show session data
                        sessionLayout.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        // Worked case: the node is missing, so the value is null, sessions stays
                        // empty and its size is 0; sessionLayout and sessionContent go away,
                        // emptyText shows, and the adapter is still rebuilt with the empty list.
                        if(sessions.size()==0){
                            //show no match data
                            sessionLayout.setVisibility(View.GONE);
                            emptyText.setVisibility(View.VISIBLE);
                            sessionContent.setVisibility(View.GONE);
                        }else{
                            //hide no match data
                            sessionLayout.setVisibility(View.VISIBLE);
                            emptyText.setVisibility(View.GONE);
                            sessionContent.setVisibility(View.VISIBLE);
                        }
                        // A new adapter is made on every change instead of updating the old one,
                        // so the list shows exactly the latest snapshot.
                        adapter = new SessionAdapter(context,sessions);
                        sessionList.setAdapter(adapter);
                        // Progress is hidden only after the adapter has been set.
                        progressView.setVisibility(View.GONE);
                    }else{
                        //hide session data
                        sessionContent.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        sessionLayout.setVisibility(View.GONE);
                        //show no match data
                        emptyText.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            // The error layout is hidden as soon as the listener is attached, before any data
            // arrives.
            errorLayout.setVisibility(View.GONE);
        }else {
            //update status
            sessionLayout.setVisibility(View.GONE);
            // The value listener attached earlier is left in place here and stays registered.
            errorLayout.setVisibility(View.VISIBLE);
            sessionContent.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }

    }


    /**
     * Static, taking the fragment explicitly; NativeAdLoadListener.onMediaDownloaded calls it once
     * media has downloaded. It needs fragment.context and fragment.nativeAdLayout already bound by
     * onCreateView.
     */
    public static void renderNativeAd(SessionFragment fragment, NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();


        // Shows the Facebook container and hides the Google card, the reverse of the fallback
        // path.
        fragment.nativeAdLayout.setVisibility(View.VISIBLE);
        fragment.cardView.setVisibility(View.GONE);
        // Set up the Ad View.
        LayoutInflater inflater = LayoutInflater.from(fragment.context);
        // Inflating with attachToRoot false and then calling addView attaches the layout once;
        // each call adds a new container to nativeAdLayout and points adContainer at it.
        fragment.adContainer =
                (LinearLayout)
                        inflater.inflate(
                                R.layout.native_ad_layout_1, fragment.nativeAdLayout, false);
        fragment.nativeAdLayout.addView(fragment.adContainer);

        LinearLayout adChoicesContainer = fragment.adContainer.findViewById(R.id.ad_choices_container);
        // The AdOptionsView gets the ad and the outer layout; the choices container is cleared
        // first so only this view sits at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(fragment.context, nativeAd, fragment.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // These ids are looked up in native_ad_layout_1; findViewById returns null for any id the
        // layout lacks.
        MediaView nativeAdIcon = fragment.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fragment.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = fragment.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = fragment.adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = fragment.adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fragment.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = fragment.adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        boolean hasCallToAction = ViewUtils.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        int ctaVisibility;
        if(hasCallToAction){
            ctaVisibility = View.VISIBLE;
        }else{
            ctaVisibility = View.INVISIBLE;
        }

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(nativeAdCallToAction, ctaVisibility, nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button is appended to the list returned by ViewUtils.bindNativeAd, so
        // it is registered as clickable along with whatever that helper put in the list.
        clickableViews.add(nativeAdCallToAction);

        // Ties clicks and impressions to these views; the unregisterView call at the top has
        // already cleared any earlier registration.
        nativeAd.registerViewForInteraction(
                fragment.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
