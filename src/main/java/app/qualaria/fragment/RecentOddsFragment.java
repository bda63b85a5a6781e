/*
 * Shows the odds history of one match from the database node oddsHist1/<oddsHistId>, where two
 * team tabs pick child "0" or "1". onCreateView finds the views, reads the id from the arguments
 * and starts listening on child "0". Each tab tap detaches the current listener from query, points
 * query at its own child and attaches a new listener. Every snapshot is read as a list, reversed
 * and handed to a fresh adapter: RecentHintsAdapter for "0" and OverListAdapter for "1". A missing
 * value shows the record layout instead. Connectivity changes, registered in onResume and
 * unregistered in onDestroy, switch between the history and network-error layouts.
 */
package app.qualaria.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bowling.OverListAdapter;
import app.bowling.RecentHintsAdapter;
import app.network.ConnectivityListener;
import app.network.ConnectivityMonitor;
import app.ui.view.ViewUtils;

import butterknife.ButterKnife;

import com.MelneTra.ModelCricket.liveOddsHistory;
import com.MelneTra.ModelCricket.qualaria;
import com.MelneTra.R;
import com.firebase.client.Firebase;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.Collections;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public class RecentOddsFragment extends Fragment implements ConnectivityListener {
    /**
     * Match key placed under oddsHist1 in every database path. It is overwritten from the
     * arguments in onCreateView.
     */
    public String oddsHistId = "";
    public NestedScrollView layoutScroll;
    public Context context;
    public RelativeLayout errorLayout;
    public LinearLayout layoutRecord;
    public ConnectivityMonitor mConnectivityMonitor;
    public ArrayList<liveOddsHistory> oddHistory = new ArrayList<>();
    public FirebaseDatabase dbRef;
    /**
     * Current database location. The tab handlers reassign it, so removeEventListener must run on
     * the old value before the reassignment, or the old listener stays attached.
     */
    public Query query;
    /** The listener on query; a tab tap removes it before it listens to its own team. */
    public ValueEventListener oddsListener;
    /**
     * Adapter for team "0" rows, rebuilt on every snapshot from that path.
     */
    public RecentHintsAdapter adapterHistory;
    /**
     * Adapter for team "1" rows, built only by the listener that tvTeam2 attaches.
     */
    public OverListAdapter adapterMain;
    public RelativeLayout historyLayout;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public SpinKitView loadView;
    public RecyclerView oddsList;
    public View vTeam1;
    public View vTeam2;
    /**
     * Set to "0" or "1" by the tab handlers. It stays null until a tab is tapped, because the
     * first listener does not set it.
     */
    public String selectedTeam;

    public RecentOddsFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // Registration comes before super.onResume; onDestroy later unregisters through this same
        // field.
        this.mConnectivityMonitor = ConnectivityMonitor.getInstance();
        this.mConnectivityMonitor.registerListener(this);
        super.onResume();
    }

    @Nullable
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View rootView = inflater.inflate(R.layout.fragment_recent_odd_hints, container, false);
        ButterKnife.bind(this, rootView);
        // requireActivity throws when the fragment is not attached, so context is non-null from
        // here on.
        this.context = requireActivity();
        // getArguments() must be non-null and should carry "oddsHistid". A missing bundle throws
        // here, and a missing key leaves oddsHistId null for the paths built below.
        this.oddsHistId = getArguments().getString("oddsHistid");
        qualaria qualaRia = (qualaria) getArguments().getSerializable("live");
        Firebase.setAndroidContext(this.context);
        // The first listener watches team "0", the same path that a tvTeam1 tap rebuilds.
        this.query = FirebaseDatabase.getInstance().getReference("oddsHist1").child(this.oddsHistId).child("0");
        FirebaseDatabase.getInstance().getReference("oddsHist1").child(this.oddsHistId).child("1");
        this.loadView = rootView.findViewById(R.id.progress);
        this.errorLayout = rootView.findViewById(R.id.relnetworkerror);
        this.historyLayout = rootView.findViewById(R.id.rellivematch);
        this.tvTeam1 = rootView.findViewById(R.id.team1);
        this.tvTeam2 = rootView.findViewById(R.id.team2);
        this.vTeam1 = rootView.findViewById(R.id.view1);
        this.vTeam2 = rootView.findViewById(R.id.view12);
        this.oddsList = rootView.findViewById(R.id.lstodds);
        this.layoutScroll = rootView.findViewById(R.id.scroll);
        this.layoutRecord = rootView.findViewById(R.id.relrecord);
        // The listener is stored in oddsListener as it is attached, so a later tab tap can remove
        // this exact instance.
        this.query.addValueEventListener(oddsListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError firebaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    oddHistory = new ArrayList<>();
                    // The unchecked cast expects the node to hold a list. Any other shape makes
                    // the cast throw, and the catch prints the error before any view is changed.
                    ArrayList overs = (ArrayList) dataSnapshot.getValue();
                    if (overs != null) {
                        // Reverses in place, so the last database entry is shown first. For
                        // example, [o1, o2, o3] displays as o3, o2, o1.
                        Collections.reverse(overs);
                        layoutRecord.setVisibility(View.GONE);
                        oddsList.setVisibility(View.VISIBLE);
                        // A new adapter is created for every snapshot instead of updating the old
                        // one, so each change in the database redraws the whole list.
                        adapterHistory = new RecentHintsAdapter(context, overs, oddsList);
                        // Vertical, and false keeps the normal item order, so the reversal above
                        // decides what comes first.
                        oddsList.setLayoutManager(new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                        oddsList.setAdapter(adapterHistory);
                        // Turns off nested scrolling for the list. The initial and team "1"
                        // listeners make this call, but the team "0" tab listener does not.
                        oddsList.setNestedScrollingEnabled(false);
                    } else {
                        // The path has no value, so the empty-record layout replaces the list.
                        layoutRecord.setVisibility(View.VISIBLE);
                        oddsList.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // oddHistory is only ever replaced with empty lists in this class, so this always runs.
        // The record layout shows and the list hides until a non-null snapshot arrives.
        if (this.oddHistory.size() == 0) {
            this.layoutRecord.setVisibility(View.VISIBLE);
            this.oddsList.setVisibility(View.GONE);
        }
        this.tvTeam1.setOnClickListener(new View.OnClickListener() {
            @Override
            // android.view.View.OnClickListener
            public void onClick(View v) {
                Firebase.setAndroidContext(RecentOddsFragment.this.context);
                // Rebuilds the team "0" path and attaches a fresh listener on every tap of
                // tvTeam1, in place of the one before.
                query.removeEventListener(oddsListener);
                RecentOddsFragment.this.query = FirebaseDatabase.getInstance().getReference("oddsHist1").child(RecentOddsFragment.this.oddsHistId).child("0");
                RecentOddsFragment.this.selectedTeam = "0";
                // Team "0" styling goes through ViewUtils.setTextColorRes, while the team "1"
                // handler sets colours directly from getResources. Both use the same colour
                // resources.
                ViewUtils.setTextColorRes(RecentOddsFragment.this.context,R.color.started,tvTeam1);
                vTeam2.setBackgroundColor(RecentOddsFragment.this.context.getResources().getColor(R.color.started));
                ViewUtils.setTextColorRes(RecentOddsFragment.this.context,R.color.GreyText,tvTeam2);
                vTeam1.setBackgroundColor(RecentOddsFragment.this.context.getResources().getColor(R.color.trans));
                RecentOddsFragment.this.query.addValueEventListener(oddsListener = new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        try {
                            RecentOddsFragment.this.oddHistory = new ArrayList<>();
                            ArrayList overs = (ArrayList) dataSnapshot.getValue();
                            if (overs != null) {
                                Collections.reverse(overs);
                                layoutRecord.setVisibility(View.GONE);
                                oddsList.setVisibility(View.VISIBLE);
                                adapterHistory = new RecentHintsAdapter(context, overs, oddsList);
                                // getContext() is read when the snapshot arrives. After detach it
                                // returns null and this line throws, and the catch prints the
                                // error after the list has already been made visible.
                                oddsList.setLayoutManager(new LinearLayoutManager(RecentOddsFragment.this.getContext().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                oddsList.setAdapter(adapterHistory);
                                // Returning here skips the empty-state lines below, so they run
                                // only when overs is null.
                                return;
                            }
                            layoutRecord.setVisibility(View.VISIBLE);
                            oddsList.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Mirrors the tvTeam1 handler for child "1", with the same order of steps: remove the
        // listener, reassign query, then attach a new listener.
        this.tvTeam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Firebase.setAndroidContext(context);
                query.removeEventListener(oddsListener);
                // Team "1" path: oddsHist1/<oddsHistId>/1.
                query = FirebaseDatabase.getInstance().getReference("oddsHist1").child(oddsHistId).child("1");
                selectedTeam = "1";
                // Roles are swapped: tvTeam2 and vTeam1 take the started colour, tvTeam1 turns
                // grey and vTeam2 becomes transparent.
                tvTeam2.setTextColor(getResources().getColor(R.color.started));
                vTeam1.setBackgroundColor(getResources().getColor(R.color.started));
                tvTeam1.setTextColor(getResources().getColor(R.color.GreyText));
                vTeam2.setBackgroundColor(getResources().getColor(R.color.trans));
                query.addValueEventListener(oddsListener = new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError firebaseError) {
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        try {
                            oddHistory = new ArrayList<>();
                            ArrayList overs = (ArrayList) dataSnapshot.getValue();
                            if (overs != null) {
                                Collections.reverse(overs);
                                layoutRecord.setVisibility(View.GONE);
                                oddsList.setVisibility(View.VISIBLE);
                                // Team "1" rows go to OverListAdapter, not to the
                                // RecentHintsAdapter that team "0" uses.
                                adapterMain = new OverListAdapter(context, overs, oddsList);
                                oddsList.setLayoutManager(new LinearLayoutManager(RecentOddsFragment.this.getContext().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                                oddsList.setAdapter(adapterMain);
                                oddsList.setNestedScrollingEnabled(false);
                                return;
                            }
                            layoutRecord.setVisibility(View.VISIBLE);
                            oddsList.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed without ever resuming, when the monitor was
        // never fetched.
        if (this.mConnectivityMonitor != null) {
            this.mConnectivityMonitor.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        try {
            // The visibility switch follows the result of isNetworkAvailable on this.context, not the isConnected
            // argument.
            if (a.a.b.b.g.AppUtils.isNetworkAvailable(this.context)) {
                a.a.b.b.g.AppUtils.hideLoading();
                // When isNetworkAvailable is true, the history layout shows and the error layout hides.
                // Otherwise the two swap.
                this.historyLayout.setVisibility(View.VISIBLE);
                this.errorLayout.setVisibility(View.GONE);
                return;
            }
            this.historyLayout.setVisibility(View.GONE);
            this.errorLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // historyLayout and errorLayout stay null until onCreateView runs. An exception from an
            // earlier callback ends here and changes nothing.
            e.getMessage();
        }
    }
}
