package app.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.MelneTra.ModelCricket.qualaria;

import java.util.ArrayList;
import java.util.Collections;

import app.cricket.matches.LiveMatchesAdapter;
import c.e.d.o.b_2;
import c.e.d.o.c_2;
import c.e.d.o.d_2;
import c.e.d.o.u.y0.m.a_2;

//Listener for live cricket matches
public class LiveMatchListener implements b_2 {
    /**
     * The listener writes straight into the fragment's matches list and views.
     */
    public final LiveMatchesFragment fragment;

    public LiveMatchListener(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(c_2 dataSnapshot, String s) {
        try {
            fragment.progressBar.setVisibility(View.VISIBLE);
            qualaria cricket = a_2.b(dataSnapshot.a.m.getValue(), qualaria.class);
            if (cricket != null) {
                if (dataSnapshot.c() != null) {
                    cricket.setKey(dataSnapshot.c());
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
                // The cache size equals the list size, so every row's view is kept.
                fragment.recyclerView.setItemViewCacheSize(fragment.matches.size());

                // Hide the progress bar and sort the matches based on date
                fragment.progressBar.setVisibility(View.GONE);
                Collections.sort(fragment.matches,fragment.new LiveDateComparator());
            } else {
                fragment.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void e(c_2 dataSnapshot) {
        try {
            qualaria cricket = a_2.b(dataSnapshot.a.m.getValue(), qualaria.class);
            if (cricket != null) {
                if (dataSnapshot.c() != null) {
                    cricket.setKey(dataSnapshot.c());
                }

                // Remove the previous match with the same key, if it exists
                if (fragment.matches != null) {
                    // The loop walks a copy, so removing from fragment.matches does not change the
                    // bounds being iterated.
                    ArrayList<qualaria> listClone = new ArrayList<>(fragment.matches);
                    for (int i = 0; i < listClone.size(); i++) {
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

    @Override
    public void a(@NonNull d_2 databaseError) {
        // Method intentionally left blank
    }

    @Override
    public void b(c_2 dataSnapshot, String previousChildName) {
        // Method intentionally left blank
    }

    @Override
    public void d(@NonNull c_2 dataSnapshot, @Nullable String s) {
        // Method intentionally left blank
    }
}
