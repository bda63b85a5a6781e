/*
 * Keeps RecentMatchFragment in step with one match in Firebase. An added or changed child with the
 * matching key is read into a recentcricket, given its key plus the isCompleted, isSuperOver and
 * isTied flags from the snapshot's children, stored as fragment.recentMatch, bound, and followed
 * by showBannerHideText. Removal of the match finishes the hosting activity with the slide
 * animation. Moves and cancellations do nothing.
 */
package app.ui.recent;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Follows one match. Events whose key differs from the fragment's current match key are ignored.
 */
public class RecentCricketListener implements ChildEventListener {
    public final RecentMatchFragment fragment;

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        try{
            // fragment.recentMatch must be set and keyed before events arrive; otherwise the
            // NullPointerException is caught below and the event is dropped.
            if (fragment.recentMatch.getKey().equals(dataSnapshot.getKey())) {
                recentcricket recentMatch = dataSnapshot.getValue(recentcricket.class);

                // The activity is finished only when the removed data still parses into a
                // recentcricket, and fragment.context must be an Activity, or the cast fails and
                // is caught.
                if (recentMatch != null) {
                    if (dataSnapshot.getValue().toString() != null) {
                        recentMatch.setKey(dataSnapshot.getKey());
                    }

                    ((Activity)fragment.context).overridePendingTransition(R.anim.slide_enter, R.anim.slide_out);
                    ((Activity)fragment.context).finish();
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        try{
            if (fragment.recentMatch.getKey().equals(snapshot.getKey())) {
                    recentcricket recent = snapshot.getValue(recentcricket.class);

                    if (recent != null) {
                        recent.setKey(snapshot.getKey());
                        // isCompleted and isTied are cast straight from the child values: a
                        // missing child yields null, and a non-Boolean value throws
                        // ClassCastException, caught below before the fragment is updated.
                        recent.setCompleted((Boolean) snapshot.child("isCompleted").getValue());
                        // Only isSuperOver falls back to false when its child is absent.
                        if (snapshot.child("isSuperOver").getValue() != null) {
                            recent.setSuperOver((Boolean) snapshot.child("isSuperOver").getValue());
                        }
                        else{
                            recent.setSuperOver(false);
                        }
                        Boolean isTied=(Boolean) snapshot.child("isTied").getValue();
                        recent.setTied(isTied);

                    }
                    // The freshly parsed object replaces the previous one before rebinding, so
                    // bindMatch and later key checks see the same instance.
                    fragment.recentMatch = recent;
                    fragment.bindMatch(recent);
                    fragment.showBannerHideText();

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Mirrors onChildChanged field by field, so keep the two in step.
     */
    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
        try{
            // Firebase calls onChildAdded for each existing child when the listener is attached,
            // so this path binds the match's initial state.
            if (fragment.recentMatch.getKey().equals(dataSnapshot.getKey())) {
                recentcricket recentMatch = dataSnapshot.getValue(recentcricket.class);

                if (recentMatch != null) {
                    recentMatch.setKey(dataSnapshot.getKey());
                    recentMatch.setCompleted((Boolean) dataSnapshot.child("isCompleted").getValue());
                    if (dataSnapshot.child("isSuperOver").getValue() != null) {
                        recentMatch.setSuperOver((Boolean) dataSnapshot.child("isSuperOver").getValue());
                    }
                    else{
                        recentMatch.setSuperOver(false);
                    }
                    Boolean isTied=(Boolean) dataSnapshot.child("isTied").getValue();
                    recentMatch.setTied(isTied);
                }
                fragment.recentMatch = recentMatch;
                fragment.bindMatch(recentMatch);
                fragment.showBannerHideText();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {

    }
    /**
     * Read failures are ignored; the fragment keeps the match it last bound.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError firebaseError) {

    }
    public RecentCricketListener(RecentMatchFragment fragment) {
        this.fragment = fragment;
    }
}
