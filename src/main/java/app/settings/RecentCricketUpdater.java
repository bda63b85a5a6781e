/*
 * Keeps the fragment's recent-match list in step with Firebase child events for recentcricket
 * nodes. Each added, changed or removed snapshot is decoded and given its snapshot key. It is then
 * applied to frag.matches, the list the fragment shares with this listener. The handler then
 * builds a new one-column grid layout manager and a new RecentResultsAdapter over that same list,
 * and calls RecentMatchesFragment.updateList. Entries are matched to updates by key, so their keys
 * must stay as set here. Moves and cancellations are ignored. An exception inside a handler is
 * printed and swallowed, leaving the views as far as that handler got.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.matches.RecentResultsAdapter;

import com.MelneTra.ModelCricket.recentcricket;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Child listener for {@link recentcricket} nodes that keeps the list and adapter
 * of {@link RecentMatchesFragment} up to date.
 */
public class RecentCricketUpdater implements ChildEventListener {

    /**
     * The fragment's matches, recyclerView, emptyLayout, progressBar and context must all be set
     * before the first event arrives.
     */
    public final RecentMatchesFragment frag;

    public RecentCricketUpdater(RecentMatchesFragment frag) {
        this.frag = frag;
    }

    // Child changed: replace the entry with the same key.
    @Override
    public void onChildChanged(DataSnapshot snapshot, String prevChildKey) {
        try {
            // A snapshot that decodes to null leaves the list and the views untouched.
            recentcricket update = snapshot.getValue(recentcricket.class);

            if (update != null) {
                if (snapshot.getKey() != null) {
                    // The loop below finds the entry to replace by this key; setKey is skipped
                    // only when the snapshot has no key.
                    update.setKey(snapshot.getKey());
                }

                if (frag.matches != null) {
                    // Replacing in place keeps the list's size, so indexes in the copy stay
                    // aligned with frag.matches. For example, if entries 0 and 3 both have key k,
                    // both become the update.
                    List<recentcricket> listCopy = new ArrayList<>(frag.matches);
                    for (int i = 0; i < listCopy.size(); i++) {
                        recentcricket listed = listCopy.get(i);
                        if (listed.getKey().equals(update.getKey())) {
                            frag.matches.remove(i);
                            frag.matches.add(i, update);
                        }
                    }
                }

                frag.recyclerView.setVisibility(View.VISIBLE);
                frag.emptyLayout.setVisibility(View.GONE);

                // The layout manager and adapter are rebuilt on every event instead of the
                // existing adapter being notified. The view cache is sized to the whole list, so
                // 12 matches cache 12 views.
                frag.recyclerView.setLayoutManager(new GridLayoutManager(frag.context, 1, RecyclerView.VERTICAL, false));
                frag.recyclerView.setHasFixedSize(true);

                frag.adapter = new RecentResultsAdapter(frag.context, frag.matches);
                frag.recyclerView.setItemViewCacheSize(frag.matches.size());
                frag.recyclerView.setAdapter(frag.adapter);
                // updateList runs only after the new adapter is attached.
                RecentMatchesFragment.updateList(frag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Child added: append the entry and toggle the empty view.
    @Override
    public void onChildAdded(DataSnapshot snapshot, String prevChildKey) {
        try {
            recentcricket update = snapshot.getValue(recentcricket.class);

            if (update != null) {
                if (snapshot.getKey() != null) {
                    update.setKey(snapshot.getKey());
                }
                // No key check is made here, so each add event appends exactly one entry, in
                // arrival order.
                frag.matches.add(update);

                frag.recyclerView.setLayoutManager(new GridLayoutManager(frag.context, 1, RecyclerView.VERTICAL, false));
                frag.recyclerView.setHasFixedSize(true);

                frag.adapter = new RecentResultsAdapter(frag.context, frag.matches);
                frag.recyclerView.setItemViewCacheSize(frag.matches.size());
                frag.recyclerView.setAdapter(frag.adapter);
                // The loading indicator is hidden once the first child arrives, whether it decodes
                // or not.
                frag.progressBar.setVisibility(View.GONE);
                RecentMatchesFragment.updateList(frag);

                // Right after an add, the list holds at least one entry, so this takes the branch
                // that shows the recycler.
                if (frag.matches.isEmpty() || frag.matches.size() <= 0) {
                    frag.emptyLayout.setVisibility(View.VISIBLE);
                    frag.recyclerView.setVisibility(View.GONE);
                } else {
                    frag.emptyLayout.setVisibility(View.GONE);
                    frag.recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                // A child that decodes to null still ends loading, and the empty layout shows if
                // nothing has been listed yet.
                frag.progressBar.setVisibility(View.GONE);
                if (frag.matches.isEmpty() || frag.matches.size() <= 0) {
                    frag.emptyLayout.setVisibility(View.VISIBLE);
                    frag.recyclerView.setVisibility(View.GONE);
                } else {
                    frag.emptyLayout.setVisibility(View.GONE);
                    frag.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Child removed: drop the entry with the same key.
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        try {
            recentcricket update = snapshot.getValue(recentcricket.class);

            if (update != null) {
                if (snapshot.getKey() != null) {
                    update.setKey(snapshot.getKey());
                }

                if (frag.matches != null) {
                    // With unique keys, at most one entry matches, so the index taken from the
                    // copy is still that entry's position in frag.matches.
                    List<recentcricket> listCopy = new ArrayList<>(frag.matches);
                    for (int i = 0; i < listCopy.size(); i++) {
                        recentcricket listed = listCopy.get(i);
                        if (listed.getKey().equals(update.getKey())) {
                            frag.matches.remove(i);
                        }
                    }
                }

                // The empty layout shows in place of the recycler once this removal empties the list.
                frag.recyclerView.setVisibility(frag.matches.isEmpty() ? View.GONE : View.VISIBLE);
                frag.emptyLayout.setVisibility(frag.matches.isEmpty() ? View.VISIBLE : View.GONE);

                // The same rebuild as in the other handlers runs after the visibility update, even
                // when the list is now empty.
                frag.recyclerView.setLayoutManager(new GridLayoutManager(frag.context, 1, RecyclerView.VERTICAL, false));
                frag.recyclerView.setHasFixedSize(true);

                frag.adapter = new RecentResultsAdapter(frag.context, frag.matches);
                frag.recyclerView.setItemViewCacheSize(frag.matches.size());
                frag.recyclerView.setAdapter(frag.adapter);
                RecentMatchesFragment.updateList(frag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Move events are ignored, so frag.matches keeps arrival order rather than database order.
     */
    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
    }

    /**
     * Cancellation is not reported; the list and views keep their last state.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError error) {
    }
}
