/*
 * Shows recent match results using the same restriction check as the live screen. onCreateView
 * finds the views, shows the progress overlay, registers for connectivity changes and listens to
 * the restriction node. Each row with a false status resets matches and attaches a new
 * RecentCricketUpdater, given this fragment, to the recent match node. updateList sorts matches
 * newest first and installs a new RecentResultsAdapter over them. Database listeners are removed
 * in onDestroyView, and the connectivity registration is removed in onDestroy.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;
import com.firebase.client.Firebase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import app.cricket.matches.RecentResultsAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import a.a.b.b.g.AppUtils;

public class RecentMatchesFragment extends Fragment implements ConnectivityListener {
    public ArrayList<HashMap<String, Object>> rows;

    public Context context;
    public RecentResultsAdapter adapter;
    /**
     * A RelativeLayout used as the loading overlay. It is shown when the view is created and
     * hidden by a true restriction status or by a connectivity callback.
     */
    public RelativeLayout progressBar;
    public LinearLayout emptyLayout;
    /**
     * Replaced with an empty list on each false restriction status, before the new updater is
     * attached.
     */
    public ArrayList<recentcricket> matches;
    public RecyclerView recyclerView;
    public RelativeLayout networkErrorLayout;
    public RelativeLayout matchLayout;
    public Query recentQuery;
    public Query restrictionQuery;
    /** The listeners on restrictionQuery and recentQuery, removed with the view. */
    public ValueEventListener restrictionListener;
    /**
     * Stored so that the updater can be detached before a new one is added, and again when the
     * view is destroyed.
     */
    public RecentCricketUpdater recentListener;
    public TextView messageText;
    public View rootView;

    public ConnectivityMonitor connectivityMonitor;

    public RecentMatchesFragment() {
        matches = new ArrayList<>();
        this.rows = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        rootView = layoutinflater.inflate(R.layout.fragment_recent, viewgroup, false);
        context = requireActivity();
        Firebase.setAndroidContext(context);
        // getRef drops the orderByChild ordering, so updateList supplies the order.
        recentQuery = FirebaseDatabase.getInstance().getReference("matchdata").child("recent").orderByChild("matchStartDateTime").getRef();
        restrictionQuery = FirebaseDatabase.getInstance().getReference("apprestriction").child("YOUR_FIREBASE_APP_ID");
        progressBar = rootView.findViewById(R.id.progress_bar);
        networkErrorLayout = rootView.findViewById(R.id.relnetworkerror);
        recyclerView = rootView.findViewById(R.id.rvRecentResults);
        emptyLayout = rootView.findViewById(R.id.lnempty);
        matchLayout = rootView.findViewById(R.id.relrec);
        messageText = rootView.findViewById(R.id.lblmessage);
        FragmentActivity activity = requireActivity();
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.registerListener(this);
        progressBar.setVisibility(View.VISIBLE);
        if (activity != null) {
            restrictionQuery.addValueEventListener(restrictionListener = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    rows = new ArrayList<>();
                    Object document = dataSnapshot.getValue();
                    // A list arrives for sequential integer child keys and a map otherwise; both
                    // shapes become rows, and any null list entries are skipped below.
                    if (document instanceof ArrayList) {
                        rows = (ArrayList<HashMap<String, Object>>) dataSnapshot.getValue();
                    } else if (document instanceof HashMap) {
                        HashMap<String, HashMap<String, Object>> hashMapHashMap = (HashMap<String, HashMap<String, Object>>) dataSnapshot.getValue();
                        Set<String> keys = hashMapHashMap.keySet();
                        for (String key : keys) {
                            rows.add(hashMapHashMap.get(key));
                        }
                    }
                    if (rows != null) {
                        for (int i = 0; i < rows.size(); i++) {
                            HashMap<String, Object> map = rows.get(i);
                            if (map != null) {
                                // status is unboxed, so a missing or non-Boolean status throws. A
                                // false status resets matches and replaces the
                                // RecentCricketUpdater. The last row decides what stays visible.
                                if ((Boolean) map.get("status")) {
                                    matchLayout.setVisibility(View.INVISIBLE);
                                    messageText.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                } else {
                                    matchLayout.setVisibility(View.VISIBLE);
                                    messageText.setVisibility(View.GONE);
                                    matches = new ArrayList<>();
                                    networkErrorLayout.setVisibility(View.GONE);
                                    // Detaching first leaves at most one updater attached, even
                                    // when several false rows arrive.
                                    if (recentListener != null) {
                                        recentQuery.removeEventListener(recentListener);
                                    }
                                    recentQuery.addChildEventListener(recentListener = new RecentCricketUpdater(RecentMatchesFragment.this));
                                }
                            }
                        }
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The stored instances are required here, since removal matches the exact listener object.
        restrictionQuery.removeEventListener(restrictionListener);
        if (recentListener != null) {
            recentQuery.removeEventListener(recentListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Null only if onCreateView never ran.
        if (connectivityMonitor != null) {
            connectivityMonitor.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onInternetConnectivityChanged(boolean connected) {
        // The connected argument is not used. The result of AppUtils.isNetworkAvailable(context) decides which layouts
        // are shown.
        if (AppUtils.isNetworkAvailable(context)) {
            AppUtils.hideLoading();
            networkErrorLayout.setVisibility(View.GONE);
            // A restricted app keeps showing only the message text.
            matchLayout.setVisibility(messageText.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
            matchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sorts ascending by date and then reverses, giving newest first. For example, dates d1 < d2 <
     * d3 end up as d3, d2, d1. The sort is stable, so matches with equal dates end up in the
     * reverse of their insertion order. A new adapter is built on every call.
     */
    public static void updateList(RecentMatchesFragment recentMatchesFragment) {
        Collections.sort(recentMatchesFragment.matches, recentMatchesFragment.new RecentDateComparator());
        Collections.reverse(recentMatchesFragment.matches);
        recentMatchesFragment.recyclerView.setLayoutManager(new GridLayoutManager(recentMatchesFragment.context, 1, GridLayoutManager.VERTICAL, false));
        recentMatchesFragment.recyclerView.setHasFixedSize(true);
        recentMatchesFragment.adapter = new RecentResultsAdapter(recentMatchesFragment.context, recentMatchesFragment.matches);
        recentMatchesFragment.recyclerView.setItemViewCacheSize(recentMatchesFragment.matches.size());
        recentMatchesFragment.recyclerView.setAdapter(recentMatchesFragment.adapter);
    }

    /**
     * Parses getmDt as yyyy-MM-dd for both matches. If parsing fails, the previous comparison's
     * date (or null on the first call) is compared.
     */
    public class RecentDateComparator implements Comparator {
        public Date startDate;
        public Date endDate;

        @Override
        public int compare(Object object1, Object object2) {
            recentcricket firstMatch = (recentcricket) object1;
            recentcricket secondMatch = (recentcricket) object2;
            try {
                startDate = new SimpleDateFormat("yyyy-MM-dd").parse(firstMatch.getmDt());
                endDate = new SimpleDateFormat("yyyy-MM-dd").parse(secondMatch.getmDt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return this.startDate.compareTo(this.endDate);
        }
    }

}
