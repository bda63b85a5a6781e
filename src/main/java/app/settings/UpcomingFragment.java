/*
 * Shows upcoming cricket matches from the database, gated by an app-restriction flag, and reacts
 * to connectivity changes. onCreateView binds the views, registers with ConnectivityMonitor and
 * listens on the restriction data. Each restriction entry with status false clears matches and
 * attaches a fresh UpcomingChildListener to the upcoming matches, which then fills matches and
 * rebuilds the adapter. An entry with status true hides the list area and shows the message label
 * instead. The database listeners are removed in onDestroyView and the connectivity registration
 * in onDestroy.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.matches.UpcomingMatchAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;

import com.MelneTra.ModelCricket.upcomingcricket;
import com.MelneTra.R;
import com.firebase.client.Firebase;

import a.a.b.b.g.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class UpcomingFragment extends Fragment implements ConnectivityListener {

    /**
     * Kept sorted by match date and edited in place by UpcomingChildListener; it is replaced by a
     * new empty list each time an unrestricted restriction entry is seen.
     */
    public ArrayList<upcomingcricket> matches = new ArrayList<>();
    public View rootView;
    public RecyclerView matchList;
    /**
     * The hosting activity, set in onCreateView and used by the child listener to build adapters
     * and layout managers.
     */
    public Context context;

    public RelativeLayout progressBar;
    public LinearLayout emptyLayout;
    public Query upcomingQuery;
    public UpcomingMatchAdapter adapter;

    public RelativeLayout recyclerLayout;
    public TextView messageLabel;

    public RelativeLayout networkErrorLayout;
    public ConnectivityMonitor connectivityMonitor;
    public Query restrictionQuery;
    /** The listeners on restrictionQuery and upcomingQuery, removed with the view. */
    public ValueEventListener restrictionListener;
    public UpcomingChildListener childListener;
    /**
     * Restriction entries as maps, rebuilt on each restriction update whether the data arrives
     * list-shaped or map-shaped.
     */
    public ArrayList<HashMap<String, Object>> rawMatches = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_upcoming, container, false);
        // Firebase.setAndroidContext receives the activity, which the same statement stores in
        // context for later use by the listeners.
        Firebase.setAndroidContext(context = requireActivity());

        FragmentActivity activity = requireActivity();
        // getRef() returns the plain location reference, so the child listener receives every
        // child of matchdata/upcoming and the order on screen comes from sortMatches.
        upcomingQuery = FirebaseDatabase.getInstance().getReference("matchdata").child("upcoming").orderByChild("matchStartDateTime").getRef();
        restrictionQuery = FirebaseDatabase.getInstance().getReference("apprestriction").child("YOUR_FIREBASE_APP_ID");

        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        matchList = rootView.findViewById(R.id.rvUpcomingMatches);
        progressBar = rootView.findViewById(R.id.progress_bar);
        emptyLayout = rootView.findViewById(R.id.lnempty);
        recyclerLayout = rootView.findViewById(R.id.relrec);
        messageLabel = rootView.findViewById(R.id.lblmessage);

        connectivityMonitor = ConnectivityMonitor.getInstance();
        // Registered here and unregistered in onDestroy, so the monitor keeps this fragment
        // registered across view recreation.
        connectivityMonitor.registerListener(this);

        // The spinner stays visible until a child arrives, a restricted entry is seen, or
        // connectivity changes.
        progressBar.setVisibility(View.VISIBLE);

        if (activity != null) {
            restrictionQuery.addValueEventListener(restrictionListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Reset on every update so entries removed on the server do not remain in
                    // rawMatches.
                    rawMatches = new ArrayList<>();
                    Object obj = dataSnapshot.getValue();
                    // Firebase returns a list for children with sequential integer keys and a map
                    // otherwise; both shapes are flattened into rawMatches.
                    if (obj instanceof ArrayList) {
                        rawMatches = (ArrayList<HashMap<String, Object>>) dataSnapshot.getValue();
                    } else if (obj instanceof HashMap) {
                        HashMap<String, Object> map = (HashMap<String, Object>) dataSnapshot.getValue();
                        Set<String> keys = map.keySet();
                        for (String key: keys) {
                            rawMatches.add((HashMap<String, Object>) map.get(key));
                        }
                    }

                    if (rawMatches != null) {
                        for (int i = 0; i < rawMatches.size(); i++) {
                            HashMap<String, Object> rawMatch = rawMatches.get(i);
                            if (rawMatch != null) {
                                // A restricted app shows only the message label
                                if ((Boolean) rawMatch.get("status")) {
                                    recyclerLayout.setVisibility(View.INVISIBLE);
                                    messageLabel.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);

                                } else {
                                    recyclerLayout.setVisibility(View.VISIBLE);
                                    messageLabel.setVisibility(View.GONE);

                                    // An unrestricted entry also hides the network error layout
                                    // before loading starts.
                                    networkErrorLayout.setVisibility(View.GONE);
                                    // Runs once per unrestricted entry. Each run empties matches
                                    // and replaces the child listener, which rebuilds the list
                                    // from scratch.
                                    matches = new ArrayList<>();

                                    // Removing the previous listener before adding a new one keeps
                                    // two listeners from appending the same children to matches.
                                    if (childListener != null) {
                                        upcomingQuery.removeEventListener(childListener);
                                    }
                                    // A newly added child listener receives onChildAdded for every
                                    // existing child, so the list is rebuilt from the server data.
                                    upcomingQuery.addChildEventListener(childListener = new UpcomingChildListener(UpcomingFragment.this));
                                }
                            }
                        }
                    }
                }

                // Cancellation is ignored, so the progress bar keeps the state it had.
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removing both listeners here stops database callbacks from touching views of a destroyed
        // layout.
        restrictionQuery.removeEventListener(restrictionListener);
        if (childListener != null) {
            upcomingQuery.removeEventListener(childListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only unregisters if onCreateView ran far enough to obtain the monitor.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        super.onDestroy();
    }

    /**
     * Orders matches by mDt alone, parsed as yyyy-MM-dd; because Collections.sort is stable,
     * matches on the same day keep their current relative order.
     */
    public class DateComparator implements Comparator {
        public Date firstDate = null;
        public Date secondDate = null;

        @Override
        public int compare(Object lhs, Object rhs) {
            upcomingcricket first = (upcomingcricket)lhs;
            upcomingcricket second = (upcomingcricket)rhs;

            try {
                // Only the date part is read here; mTm plays no part in the order.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                firstDate = sdf.parse(first.getmDt());
                secondDate = sdf.parse(second.getmDt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return firstDate.compareTo(secondDate);
        }
    }

    public static void sortMatches(UpcomingFragment fragment) {
        // A new comparator is made for each sort, created through the fragment because
        // DateComparator is an inner class.
        UpcomingFragment.DateComparator comparator = fragment.new DateComparator();
        Collections.sort(fragment.matches, comparator);
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        try {
            // Availability is taken from AppUtils.isNetworkAvailable(context) at call time.
            if (AppUtils.isNetworkAvailable(context)) {
                AppUtils.hideLoading();
                networkErrorLayout.setVisibility(View.GONE);
                // A restricted app keeps showing only the message label.
                recyclerLayout.setVisibility(messageLabel.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            } else {
                // When offline, the spinner and list area are hidden and the network error layout
                // is shown.
                progressBar.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.VISIBLE);
                recyclerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception, such as from views that are not yet bound, is swallowed without
            // logging.
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        // No extra work on resume; data arrives through the database listeners set up in
        // onCreateView.
        super.onResume();
    }
}
