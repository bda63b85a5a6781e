/*
 * Shows live matches and controls their visibility from three database locations. onCreateView
 * finds the views, registers for connectivity changes and attaches two value listeners. The
 * restriction listener either shows the restriction message or starts a fresh LiveMatchListener on
 * the live match node. The gamezone listener shows or hides the live-line link and sets the URL it
 * opens. onDestroyView detaches all database listeners, and onDestroy unregisters from
 * connectivity. Between events, connectivity changes toggle the network error layout using the
 * restriction and gamezone state already stored.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneTra.ModelCricket.PlayGame;
import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.R;
import com.MelneTra.ui.activity.TournamentCupActivity;
import com.firebase.client.Firebase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.cricket.matches.LiveMatchesAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import a.a.b.b.g.AppUtils;

/**
 * Receives connectivity callbacks through ConnectivityListener while registered with
 * ConnectivityMonitor.
 */
public class LiveMatchesFragment extends Fragment implements ConnectivityListener {

    public LiveMatchesAdapter adapter;
    public Context context;
    public LinearLayout emptyLayout;
    public ImageView cupImage;
    /**
     * Filled by LiveMatchListener and replaced with a new empty list each time a row with a false
     * status is processed.
     */
    public ArrayList<qualaria> matches;
    public Query liveQuery;
    public Query gamezoneQuery;
    public Query restrictionQuery;
    /** The listeners on restrictionQuery, gamezoneQuery and liveQuery, removed with the view. */
    public ValueEventListener restrictionListener;
    public ValueEventListener gamezoneListener;
    public LiveMatchListener liveListener;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RelativeLayout matchLayout;
    public RelativeLayout networkErrorLayout;
    public TextView messageText;
    public TextView liveLineText;
    /** The last gamezone flag read, which the link's visibility follows when back online. */
    public boolean gamezoneEnabled;
    public View rootView;
    /**
     * Rows from the latest restriction snapshot, rebuilt on each update.
     */
    public ArrayList<HashMap<String, Object>> rows;

    public ConnectivityMonitor connectivityMonitor;

    public LiveMatchesFragment() {
        // Both lists exist from construction, so listeners never see them as null.
        matches = new ArrayList<>();
        this.rows = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = layoutinflater.inflate(R.layout.fragment_live, viewgroup, false);
        FragmentActivity activity = requireActivity();
        context = requireActivity();

        // Gives the legacy Firebase client its Android context. The references below come from
        // FirebaseDatabase.
        Firebase.setAndroidContext(context);
        gamezoneQuery = FirebaseDatabase.getInstance().getReference("gamezone");
        // getRef returns the underlying reference, so the listener is attached to the unordered
        // node. The displayed order comes from LiveDateComparator instead.
        liveQuery = FirebaseDatabase.getInstance().getReference("matchdata").child("live").orderByChild("matchStartDateTime").getRef();
        restrictionQuery = FirebaseDatabase.getInstance().getReference("apprestriction").child("YOUR_FIREBASE_APP_ID");
        progressBar = rootView.findViewById(R.id.progress);
        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        recyclerView = rootView.findViewById(R.id.rvLiveMatch);
        emptyLayout = rootView.findViewById(R.id.lnempty);
        matchLayout = rootView.findViewById(R.id.relrec);
        messageText = rootView.findViewById(R.id.lblmessage);
        liveLineText = rootView.findViewById(R.id.txtliveline);
        cupImage = rootView.findViewById(R.id.cup);
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        networkErrorLayout.setVisibility(View.GONE);

        if (activity != null) {
            restrictionQuery.addValueEventListener(restrictionListener = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    rows = new ArrayList<>();
                    Object document = dataSnapshot.getValue();
                    // Firebase returns children with sequential integer keys as a list, and other
                    // children as a map keyed by child name. Both shapes end up as rows. A list
                    // can hold null entries where indices are skipped, which the map null check
                    // below handles.
                    if (document instanceof ArrayList) {
                        rows = (ArrayList<HashMap<String, Object>>) dataSnapshot.getValue();
                    } else if (document instanceof HashMap) {
                        HashMap<String, HashMap<String, Object>> hashMapHashMap = (HashMap<String, HashMap<String, Object>>) dataSnapshot.getValue();
                        Set<String> keys = hashMapHashMap.keySet();
                        for (String key : keys) {
                            rows.add(hashMapHashMap.get(key));
                        }
                    }
                    // A snapshot that is neither shape, such as an absent node, leaves rows empty,
                    // and the screen is left unchanged.
                    if (rows != null) {
                        for (int i = 0; i < rows.size(); i++) {
                            HashMap<String, Object> map = rows.get(i);
                            if (map != null) {
                                // status is unboxed, so each row needs a Boolean status. Rows are
                                // handled in order and each overwrites the visibility, so the last
                                // row decides what is shown. Every false row re-attaches the live
                                // listener.
                                if ((Boolean) map.get("status")) {
                                    matchLayout.setVisibility(View.INVISIBLE);
                                    messageText.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                } else {
                                    matchLayout.setVisibility(View.VISIBLE);
                                    messageText.setVisibility(View.GONE);
                                    networkErrorLayout.setVisibility(View.GONE);
                                    // matches is replaced before the listener is attached, so that
                                    // listener fills a fresh list; the earlier listener is removed.
                                    matches = new ArrayList<>();
                                    if (liveListener != null) {
                                        liveQuery.removeEventListener(liveListener);
                                    }
                                    // The new listener fills the list created just above, because
                                    // it reads fragment.matches at each event.
                                    liveQuery.addChildEventListener(liveListener = new LiveMatchListener(LiveMatchesFragment.this));
                                }
                            }
                        }
                    }
                }
            });

            gamezoneQuery.addValueEventListener(gamezoneListener = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // The gamezone node must deserialize to a PlayGame with data; a null game
                    // makes the next line throw.
                    PlayGame game = dataSnapshot.getValue(PlayGame.class);
                    gamezoneEnabled = game.isIs_gamezone_enable();
                    if (!gamezoneEnabled) {
                        liveLineText.setVisibility(View.GONE);
                    } else {
                        liveLineText.setVisibility(View.VISIBLE);
                        // The click listener captures this snapshot's game. Each update installs a
                        // new listener, so a click opens the URL from the latest snapshot.
                        liveLineText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (game.getGamezone_url().startsWith("https://") || game.getGamezone_url().startsWith("http://")) {
                                    Uri uri = Uri.parse(game.getGamezone_url());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(context, "Please add Valid URL Format.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            });

            cupImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.applyClickEffect(cupImage);
                    Intent i = new Intent(context, TournamentCupActivity.class);
                    LiveMatchesFragment.this.startActivity(i);
                    ((Activity) context).overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removal needs the same listener instances that were added, which is why they are stored
        // in fields.
        restrictionQuery.removeEventListener(restrictionListener);
        gamezoneQuery.removeEventListener(gamezoneListener);
        if (liveListener != null) {
            liveQuery.removeEventListener(liveListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running when onCreateView never set the monitor.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        super.onDestroy();
    }

    /**
     * Views are used without null checks, so a callback before onCreateView throws, and the catch
     * below swallows the exception.
     */
    @Override
    public void onInternetConnectivityChanged(boolean status) {
        try {
            // The status argument is not used. The result of AppUtils.isNetworkAvailable(context) decides which layouts
            // are shown.
            if (AppUtils.isNetworkAvailable(context)) {
                AppUtils.hideLoading();
                networkErrorLayout.setVisibility(View.GONE);
                // A restricted app keeps showing only the message text.
                matchLayout.setVisibility(messageText.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                cupImage.setVisibility(View.VISIBLE);
                // Restores the link from the last gamezone flag, because going offline set the
                // link to INVISIBLE whatever its state was.
                liveLineText.setVisibility(gamezoneEnabled ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.VISIBLE);
                matchLayout.setVisibility(View.GONE);
                cupImage.setVisibility(View.INVISIBLE);
                liveLineText.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        try {
            // onStart shows the progress bar and onResume runs right after and hides it.
            // LiveMatchListener shows it again while adding children.
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        progressBar.setVisibility(View.VISIBLE);
        super.onStart();
    }

    /**
     * Orders matches ascending by the yyyy-MM-dd date from getmDt. If parsing fails, the field
     * keeps the date from the previous comparison (null on the first call), and that value is
     * compared.
     */
    public class LiveDateComparator implements Comparator {
        public Date startDate;
        public Date endDate;
        @Override
        public int compare(Object object1, Object object2) {
            qualaria cricket1 = (qualaria) object1;
            qualaria cricket2 = (qualaria) object2;
            try {
                startDate = new SimpleDateFormat("yyyy-MM-dd").parse(cricket1.getmDt());
                endDate = new SimpleDateFormat("yyyy-MM-dd").parse(cricket2.getmDt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Negative when the first match's date is earlier, zero when the dates are equal.
            return startDate.compareTo(endDate);
        }
    }
}
