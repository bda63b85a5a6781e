/*
 * Shows the session entries stored under the Firebase path sessionInfo/<sessionKey> as a list,
 * next to a native ad slot. onCreateView binds the views, builds the database reference from the
 * sessionKey argument and starts a Facebook native ad load. Its SessionAdListener either calls
 * back into populateNativeAd or fills templateView with a Google ad. onResume registers the
 * fragment with the ConnectivityMonitor singleton and onDestroy removes it. On a connectivity
 * change with the network available, a value listener is attached that rebuilds the list on each
 * data change; otherwise the network error layout is shown.
 */
package app.ui.recent;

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

import a.a.b.b.g.AppUtils;
import app.cricket.ui.SessionAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.view.ViewUtils;

import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;
import com.MelneTra.utils.ListViewUtil;
import com.MelneTra.utils.TemplateView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;

public class SessionFragment extends Fragment  implements ConnectivityListener {
    /**
     * template and templateView are both bound to R.id.my_template in onCreateView;
     * SessionAdListener uses templateView.
     */
    public TemplateView template;
    /**
     * Holds the Facebook ad layout; populateNativeAd shows it and hides cardView, while a Google
     * load does the reverse.
     */
    public NativeAdLayout adContainer;
    public TemplateView templateView;

    /**
     * Card holding the Google template ad; only SessionAdListener makes it visible, and
     * populateNativeAd or a failed Google load hides it.
     */
    public LinearLayout cardView;

    public SpinKitView progressView;

    public RelativeLayout sessionLayout;

    public TextView emptyText;

    public LinearLayout sessionList;

    public ListViewUtil listView;

    public RelativeLayout networkErrorLayout;

    /**
     * Rows handed to SessionAdapter; created empty here so the field is non-null before the first
     * data change, and replaced as a whole on each change.
     */
    public ArrayList<HashMap<String, Object>> sessions;
    public SessionAdapter sessionAdapter;

    public Context context;
    public Activity activity;
    /**
     * Empty until onCreateView reads the sessionKey argument, which names the child node under
     * sessionInfo.
     */
    public String sessionKey = "";
    public Query sessionReference;
    public ConnectivityMonitor networkMonitor;

    /**
     * The Facebook ad currently requested; SessionAdListener compares callback ads against it and
     * ignores any other.
     */
    public com.facebook.ads.NativeAd nativeAd;
    /**
     * Ad view inflated by populateNativeAd from native_ad_layout_1 and added to adContainer.
     */
    public LinearLayout adLayout;
    public SessionFragment () {
        sessions = new ArrayList<>();
    }

    /**
     * Called from SessionAdListener once the ad's media has downloaded. Hides the Google card,
     * inflates the Facebook layout into adContainer, fills it from the ad's metadata and registers
     * the ad views with the SDK for interaction.
     */
    public static void populateNativeAd(SessionFragment host, NativeAd nativeAd) {

        // Releases any view previously registered for this ad before a new one is registered at
        // the end of this method.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        host.adContainer.setVisibility(View.VISIBLE);
        host.cardView.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(host.context);
        // Inflate the Ad view.
        host.adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, host.adContainer, false);
        host.adContainer.addView(host.adLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = host.adLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(host.context, nativeAd, host.adContainer);
        // The choices container is cleared first so it holds a single AdOptionsView, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = host.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = host.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = host.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = host.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = host.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = host.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = host.adLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text and collect the clickable views.
        ArrayList<View> clickableViews = ViewUtils.bindNativeAd(nativeAdCallToAction,
                ViewUtils.bindAdText(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)
                        ? View.VISIBLE
                        : View.INVISIBLE,
                nativeAd, sponsoredLabel, nativeAdTitle);
        // The call-to-action button joins the clickable set before registration; the media and
        // icon views are passed to the SDK separately.
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(host.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_session, container, false);
        ButterKnife.bind(this, view);
        context = requireActivity();
        activity = requireActivity();

        Bundle args = getArguments();
        recentcricket matchmodel = (recentcricket) args.getSerializable("recent");
        // The sessionKey argument selects which child of sessionInfo the query reads.
        sessionKey = getArguments().getString("sessionKey");
        sessionReference = FirebaseDatabase.getInstance().getReference("sessionInfo").child(sessionKey);

        progressView = view.findViewById(R.id.progress);
        networkErrorLayout = view.findViewById(R.id.relnetworkerror);
        sessionList = view.findViewById(R.id.lnsession);
        template = view.findViewById(R.id.my_template);
        listView = view.findViewById(R.id.lstsession);
        emptyText = view.findViewById(R.id.txtone);
        sessionLayout = view.findViewById(R.id.relsession);
        template = view.findViewById(R.id.my_template);

        adContainer = view.findViewById(R.id.native_ad_container);
        templateView = view.findViewById(R.id.my_template);
        cardView = view.findViewById(R.id.cardview);
        // Views are bound before the ad load starts, because the listener callbacks write to
        // adContainer, cardView and templateView.
        nativeAd = new NativeAd(context, context.getResources().getString(R.string.native_idfb));
        SessionAdListener nativeAdListener = new SessionAdListener(this);

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        return view;
    }

    @Override
    public void onResume() {
        // The singleton monitor is fetched on each resume and this fragment is registered with it;
        // onDestroy's null check covers a fragment destroyed before any resume.
        networkMonitor = ConnectivityMonitor.getInstance();
        networkMonitor.registerListener(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (networkMonitor != null) {
            networkMonitor.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        // The branch depends on AppUtils.isNetworkAvailable(context), not on the isConnected argument.
        if (AppUtils.isNetworkAvailable(context)) {
            AppUtils.hideLoading();
            // The spinner shows while the database listener waits and is hidden in onDataChange.
            progressView.setVisibility(View.VISIBLE);
            // addValueEventListener fires again on every later change of the node, so the list is
            // rebuilt each time.
            sessionReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Any other value, such as null or a scalar, leaves sessions empty, so the
                    // empty text is shown.
                    sessions = new ArrayList<>();
                    // The session node may arrive either as a list or as a keyed map.
                    Object object = dataSnapshot.getValue();
                    if(object instanceof ArrayList<?>){
                        sessions = (ArrayList<HashMap<String, Object>>) dataSnapshot.getValue();
                    } else if(object instanceof HashMap<?, ?>){
                        HashMap<String, HashMap<String, Object>> dataHashMap =
                                (HashMap<String, HashMap<String, Object>>) dataSnapshot.getValue();
                        // Map entries are copied in HashMap key order, which is unspecified: keys
                        // "s1" and "s2" give two rows in no guaranteed order.
                        for (String key : dataHashMap.keySet()) {
                            sessions.add(dataHashMap.get(key));
                        }
                    }
                    if(sessions != null) {
                        sessionLayout.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        // An empty result, such as an empty map, hides the session layout and list
                        // and shows the empty text; otherwise the list is shown. The adapter is
                        // set in both cases.
                        if (sessions.size() == 0) {
                            sessionLayout.setVisibility(View.GONE);
                            emptyText.setVisibility(View.VISIBLE);
                            sessionList.setVisibility(View.GONE);
                        } else {
                            sessionLayout.setVisibility(View.VISIBLE);
                            emptyText.setVisibility(View.GONE);
                            sessionList.setVisibility(View.VISIBLE);
                        }
                        // A new adapter is created on every data change instead of updating the
                        // previous one.
                        sessionAdapter = new SessionAdapter(context, sessions);
                        listView.setAdapter(sessionAdapter);
                        progressView.setVisibility(View.GONE);
                    } else{
                        sessionList.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        sessionLayout.setVisibility(View.GONE);
                        emptyText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
            // The error layout is hidden as soon as the listener is attached, before any data
            // arrives.
            networkErrorLayout.setVisibility(View.GONE);
        } else {
            // Without network every content view is hidden and only the error layout stays
            // visible.
            sessionLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
            sessionList.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }
    }


}
