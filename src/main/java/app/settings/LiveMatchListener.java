/*
 * Keeps LiveMatchesFragment's match list in step with child additions and removals under the live
 * match node. Each event reads and writes the fragment's public fields directly: it edits matches,
 * toggles emptyLayout and recyclerView, builds a new LiveMatchesAdapter over the list and sorts it
 * with the fragment's LiveDateComparator. The fragment's views must exist before any event
 * arrives; LiveMatchesFragment attaches this listener only from a callback set up after its views
 * are found. Changes and moves are ignored, so an edited match keeps its old data on screen until
 * it is removed and added again.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.MelneTra.ModelCricket.qualaria;

import java.util.ArrayList;
import java.util.Collections;

import app.cricket.matches.LiveMatchesAdapter;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

//Listener for live cricket matches
public class LiveMatchListener implements ChildEventListener {
    /**
     * Owner of every view and list this listener touches; it is also the outer instance for the
     * comparator.
     */
    public final LiveMatchesFragment fragment;

    public LiveMatchListener(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Deserializes the child into a qualaria, stamps its key, appends it, then rebuilds the layout
     * manager and adapter and sorts the list by date. Every add repeats the full rebuild, so n
     * children cause n adapter creations.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        try {
            fragment.progressBar.setVisibility(View.VISIBLE);
            // getValue gives null for a snapshot without data; then only the progress bar is
            // hidden.
            qualaria cricket = dataSnapshot.getValue(qualaria.class);
            if (cricket != null) {
                if (dataSnapshot.getKey() != null) {
                    // The database key is copied onto the model so that onChildRemoved can find
                    // this entry by key later.
                    cricket.setKey(dataSnapshot.getKey());
                }
                fragment.matches.add(cricket);

                // Set the visibility of views based on whether there are matches or not
                if (fragment.matches.isEmpty() || fragment.matches.size() <= 0) {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                } else {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                }

                // Set up RecyclerView with LiveMatchesAdapter
                fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.context, 1, GridLayoutManager.VERTICAL, false));
                fragment.recyclerView.setHasFixedSize(true);
                fragment.adapter = new LiveMatchesAdapter(fragment.context, fragment.matches);
                fragment.recyclerView.setAdapter(fragment.adapter);
                // The view cache size matches the list size, so every row's view can stay cached
                // instead of being rebound.
                fragment.recyclerView.setItemViewCacheSize(fragment.matches.size());

                // Hide the progress bar and sort the matches based on date
                fragment.progressBar.setVisibility(View.GONE);
                // Sorts ascending by the yyyy-MM-dd date from getmDt, so the earliest match comes
                // first.
                Collections.sort(fragment.matches,fragment.new LiveDateComparator());
            } else {
                fragment.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure, such as a conversion error, is printed and that event is dropped
            // without retry.
            e.printStackTrace();
        }
    }

    /**
     * Finds entries whose key equals the removed child's key, drops them, then rebuilds the views
     * the same way as an add.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        try {
            qualaria cricket = dataSnapshot.getValue(qualaria.class);
            if (cricket != null) {
                if (dataSnapshot.getKey() != null) {
                    cricket.setKey(dataSnapshot.getKey());
                }

                // Remove the previous match with the same key, if it exists
                if (fragment.matches != null) {
                    // The loop walks a copy, so its bound and its reads stay fixed while entries
                    // are removed by index from the real list.
                    ArrayList<qualaria> listClone = new ArrayList<>(fragment.matches);
                    for (int i = 0; i < listClone.size(); i++) {
                        // Every entry must have a key; a null key on a list entry throws here and
                        // the catch drops the event.
                        if (listClone.get(i).getKey().equals(cricket.getKey())) {
                            fragment.matches.remove(i);
                        }
                    }
                }

                // Set up RecyclerView with LiveMatchesAdapter; an emptied list shows the empty layout
                fragment.recyclerView.setVisibility(fragment.matches.isEmpty() ? View.GONE : View.VISIBLE);
                fragment.emptyLayout.setVisibility(fragment.matches.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.context, 1, GridLayoutManager.VERTICAL, false));
                fragment.recyclerView.setHasFixedSize(true);
                fragment.adapter = new LiveMatchesAdapter(fragment.context, fragment.matches);
                fragment.recyclerView.setAdapter(fragment.adapter);
                fragment.recyclerView.setItemViewCacheSize(fragment.matches.size());

                // Hide the progress bar and sort the matches based on date
                fragment.progressBar.setVisibility(View.GONE);
                Collections.sort(fragment.matches,fragment.new LiveDateComparator());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancellation, change and move events are ignored.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // Method intentionally left blank
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        // Method intentionally left blank
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
        // Method intentionally left blank
    }
}
