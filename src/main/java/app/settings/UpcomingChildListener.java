/*
 * Keeps an UpcomingFragment's list of upcoming cricket matches in step with child events from the
 * database. Each added, changed or removed child is read as an upcomingcricket and tagged with its
 * snapshot key. Its date and time strings are compared with the current minute to decide whether
 * it belongs in the list. After a change the list is sorted by date, a new UpcomingMatchAdapter is
 * set on the RecyclerView, and either the list or the empty layout is shown. It edits
 * fragment.matches in place, sharing that list with the fragment; moves and cancellations are
 * ignored.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cricket.matches.UpcomingMatchAdapter;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import com.MelneTra.ModelCricket.upcomingcricket;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UpcomingChildListener implements ChildEventListener {
    /**
     * The fragment whose matches list, views and context every callback reads and writes; set once
     * in the constructor.
     */
    public final UpcomingFragment fragment;

    public UpcomingChildListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

        // Any exception thrown while handling the event is printed, and the rest of the handler,
        // including the view updates, is skipped.
        try {
            upcomingcricket mUpcomingMatch = dataSnapshot.getValue(upcomingcricket.class);
            if (mUpcomingMatch != null) {
                if (dataSnapshot.getKey() != null) {
                    // The key is what later lookups match on, so a snapshot without a key keeps
                    // whatever key the deserialized object carried.
                    mUpcomingMatch.setKey(dataSnapshot.getKey());
                }
                if (fragment.matches != null) {
                    Date now = Calendar.getInstance().getTime();
                    // Formatting now and parsing it back drops seconds and milliseconds, so the
                    // comparison is made to the minute: at 14:30:45 currentMinute is 14:30:00.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    String formattedDate = df.format(now);
                    Date currentMinute = null;
                    try {
                        currentMinute = df.parse(formattedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // mDt and mTm must join into "yyyy-MM-dd HH:mm". If parsing fails, startTime
                    // stays null and the match counts as already started.
                    String dt = mUpcomingMatch.getmDt() + " " + mUpcomingMatch.getmTm();
                    Date startTime = null;
                    try {
                        startTime = df.parse(dt);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // after() is strict, so a match starting at 14:30, checked at 14:30:45, counts
                    // as started and goes down the removal branch.
                    if (startTime != null && startTime.after(currentMinute)) {
                        // Still upcoming: replace the stored entry with the same key
                        ArrayList<upcomingcricket> listCopy = new ArrayList<>(fragment.matches);
                        // Only an entry already in the list is replaced; a changed match whose key
                        // is not listed is not added here.
                        for (int i = 0; i < listCopy.size(); i++) {
                            if (listCopy.get(i).getKey().equals(mUpcomingMatch.getKey())) {
                                // Removing and then inserting at index i swaps the entry in place,
                                // so the list size and positions stay the same before the sort.
                                fragment.matches.remove(i);
                                fragment.matches.add(i, mUpcomingMatch);
                            }
                        }
                    } else {
                        // Already started: drop the entry with the same key
                        ArrayList<upcomingcricket> listCopy = new ArrayList<>(fragment.matches);
                        for (int i = 0; i < listCopy.size(); i++) {
                            // A changed match that is no longer upcoming is dropped and not
                            // re-added, so it disappears from the screen on this event.
                            if (listCopy.get(i).getKey().equals(mUpcomingMatch.getKey())) {
                                fragment.matches.remove(i);
                            }
                        }
                    }

                    // Sorting runs before the adapter is rebuilt so the new adapter sees matches
                    // in date order.
                    UpcomingFragment.sortMatches(fragment);

                    fragment.matchList.setLayoutManager(new GridLayoutManager(fragment.context, 1, GridLayoutManager.VERTICAL, false));
                    fragment.matchList.setHasFixedSize(true);
                    // Each event builds a new adapter over the shared matches list and sets it, so
                    // every row is bound again.
                    fragment.adapter = new UpcomingMatchAdapter(fragment.context, fragment.matches);
                    // The view cache is sized to the current match count, so every row can stay
                    // cached while scrolling.
                    fragment.matchList.setItemViewCacheSize(fragment.matches.size());
                    fragment.matchList.setAdapter(fragment.adapter);

                    // The empty layout and the list swap visibility depending on whether any match
                    // remains.
                    if (fragment.matches.isEmpty() || fragment.matches.size() <= 0 || fragment.matches == null || fragment.matches.equals("")) {
                        fragment.emptyLayout.setVisibility(View.VISIBLE);
                        fragment.matchList.setVisibility(View.GONE);
                    } else {
                        fragment.emptyLayout.setVisibility(View.GONE);
                        fragment.matchList.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // When the snapshot cannot be read as a match, only the visibility of the list and
                // the empty layout is refreshed.
                if (fragment.matches.isEmpty() || fragment.matches.size() <= 0 || fragment.matches == null || fragment.matches.equals("")) {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.matchList.setVisibility(View.GONE);
                } else {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.matchList.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
        try {
            // Parsed and keyed the same way as in onChildChanged, but here the match is appended
            // without looking for an existing entry with its key.
            upcomingcricket mUpcomingMatch = dataSnapshot.getValue(upcomingcricket.class);
            if (mUpcomingMatch != null) {
                if (dataSnapshot.getKey() != null) {
                    mUpcomingMatch.setKey(dataSnapshot.getKey());
                }

                // currentMinute is the present time cut to the minute, as in onChildChanged, so a
                // match starting later in the current minute is skipped.
                Date now = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                String formattedDate = df.format(now);
                Date currentMinute = null;
                try {
                    currentMinute = df.parse(formattedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String dt = mUpcomingMatch.getmDt() + " " + mUpcomingMatch.getmTm();
                Date startTime = null;
                try {
                    startTime = df.parse(dt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only a match that parses and starts after the current minute is added; one whose
                // mDt and mTm do not join into the yyyy-MM-dd HH:mm pattern is skipped.
                if (startTime != null && startTime.after(currentMinute)) {
                    // The list is sorted and the adapter rebuilt only when a match is actually
                    // appended; otherwise the current adapter stays in place.
                    fragment.matches.add(mUpcomingMatch);
                    UpcomingFragment.sortMatches(fragment);

                    fragment.matchList.setLayoutManager(new GridLayoutManager(fragment.context, 1, GridLayoutManager.VERTICAL, false));
                    fragment.matchList.setHasFixedSize(true);
                    fragment.adapter = new UpcomingMatchAdapter(fragment.context, fragment.matches);
                    fragment.matchList.setItemViewCacheSize(fragment.matches.size());
                    fragment.matchList.setAdapter(fragment.adapter);
                }
                // The progress bar hides on every added child. A parsed match that has already
                // started is not listed, and the list or the empty layout shows as before.
                fragment.progressBar.setVisibility(View.GONE);
                // This check runs for every added child, so after the first one the screen leaves
                // the loading state for either the list or the empty layout.
                if (fragment.matches.isEmpty() || fragment.matches.size() <= 0 || fragment.matches == null || fragment.matches.equals("")) {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.matchList.setVisibility(View.GONE);
                } else {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.matchList.setVisibility(View.VISIBLE);
                }
            } else {
                // The progress bar also hides when the snapshot cannot be read as a match.
                fragment.progressBar.setVisibility(View.GONE);
                if (fragment.matches.isEmpty() || fragment.matches.size() <= 0 || fragment.matches == null || fragment.matches.equals("")) {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.matchList.setVisibility(View.GONE);
                } else {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.matchList.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        try {
            // A removed match is taken out whether or not its start has passed.
            upcomingcricket mUpcomingMatch = dataSnapshot.getValue(upcomingcricket.class);
            // A snapshot that cannot be read as a match is ignored entirely, with no change to the
            // list or views.
            if (mUpcomingMatch != null) {
                if (dataSnapshot.getKey() != null) {
                    mUpcomingMatch.setKey(dataSnapshot.getKey());
                }
                if (fragment.matches != null) {
                    Date now = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    String formattedDate = df.format(now);
                    Date currentMinute = null;
                    try {
                        currentMinute = df.parse(formattedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    String dt = mUpcomingMatch.getmDt() + " " + mUpcomingMatch.getmTm();
                    Date startTime = null;
                    try {
                        startTime = df.parse(dt);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    ArrayList<upcomingcricket> listCopy = new ArrayList<>(fragment.matches);
                    // Entries are matched on key alone, so only the removed child's key matters,
                    // not its other fields.
                    for (int i = 0; i < listCopy.size(); i++) {
                        if (listCopy.get(i).getKey().equals(mUpcomingMatch.getKey())) {
                            fragment.matches.remove(i);
                        }
                    }

                    // The empty layout shows in place of the list once the list is empty.
                    fragment.matchList.setVisibility(fragment.matches.isEmpty() ? View.GONE : View.VISIBLE);
                    fragment.emptyLayout.setVisibility(fragment.matches.isEmpty() ? View.VISIBLE : View.GONE);

                    // Visibility is set before the sort and rebind, and depends only on whether
                    // anything remains after the removal.
                    UpcomingFragment.sortMatches(fragment);

                    fragment.matchList.setLayoutManager(new GridLayoutManager(fragment.context, 1, GridLayoutManager.VERTICAL, false));
                    fragment.matchList.setHasFixedSize(true);
                    fragment.adapter = new UpcomingMatchAdapter(fragment.context, fragment.matches);
                    fragment.matchList.setItemViewCacheSize(fragment.matches.size());
                    // The adapter is rebuilt even when the list is now empty, so the RecyclerView
                    // shows no stale rows.
                    fragment.matchList.setAdapter(fragment.adapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves are ignored; the displayed order comes only from sortMatches.
     */
    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

    }

    /**
     * Cancellation is ignored, so a failed listen leaves the progress bar and list in whatever
     * state they had.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {

    }
}
