package app.ui.recent;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.MelneTra.ModelCricket.recentcricket;
import com.MelneTra.R;

import c.e.d.o.b_2;
import c.e.d.o.c_2;
import c.e.d.o.d_2;

/**
 * Follows one match. Events whose c() differs from the fragment's current match key are ignored.
 */
public class RecentCricketListener implements b_2 {
    public final RecentMatchFragment fragment;

    /**
     * A matching snapshot that parses closes the hosting activity with the slide transition.
     * fragment.context must be an Activity, or the cast throws and is caught below.
     */
    @Override
    public void e(@NonNull c_2 dataSnapshot) {
        try{
            if (fragment.recentMatch.getKey().equals(dataSnapshot.c())) {
                recentcricket recentMatch = c.e.d.o.u.y0.m.a_2.b(dataSnapshot.a.m.getValue(), recentcricket.class);

                if (recentMatch != null) {
                    if (dataSnapshot.d().toString() != null) {
                        recentMatch.setKey(dataSnapshot.c());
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
    public void b(@NonNull c_2 snapshot, @Nullable String previousChildName) {
        try{
            if (fragment.recentMatch.getKey().equals(snapshot.c())) {
                    recentcricket recent = c.e.d.o.u.y0.m.a_2.b(snapshot.a.m.getValue(), recentcricket.class);

                    if (recent != null) {
                        recent.setKey(snapshot.c());
                        // A non-Boolean isCompleted throws here, and the rest of the update is
                        // skipped.
                        recent.setCompleted((Boolean) snapshot.a("isCompleted").d());
                        // isSuperOver may be absent. It then defaults to false rather than staying
                        // unset.
                        if (snapshot.a("isSuperOver").d() != null) {
                            recent.setSuperOver((Boolean) snapshot.a("isSuperOver").d());
                        }
                        else{
                            recent.setSuperOver(false);
                        }
                        Boolean isTied=(Boolean) snapshot.a("isTied").d();
                        recent.setTied(isTied);

                    }
                    // The match is replaced and rebound even when parsing returned null.
                    fragment.recentMatch = recent;
                    fragment.bindMatch(recent);
                    fragment.showBannerHideText();

            }
        }
        catch (Exception e){
            // Any failure is printed, and the screen keeps the last match that was bound.
            e.printStackTrace();
        }


    }

    /**
     * Mirrors b() field by field, so keep the two in step.
     */
    @Override
    public void c(@NonNull c_2 dataSnapshot, @Nullable String previousChildName) {
        try{
            if (fragment.recentMatch.getKey().equals(dataSnapshot.c())) {
                recentcricket recentMatch = c.e.d.o.u.y0.m.a_2.b(dataSnapshot.a.m.getValue(), recentcricket.class);

                if (recentMatch != null) {
                    recentMatch.setKey(dataSnapshot.c());
                    recentMatch.setCompleted((Boolean) dataSnapshot.a("isCompleted").d());
                    if (dataSnapshot.a("isSuperOver").d() != null) {
                        recentMatch.setSuperOver((Boolean) dataSnapshot.a("isSuperOver").d());
                    }
                    else{
                        recentMatch.setSuperOver(false);
                    }
                    Boolean isTied=(Boolean) dataSnapshot.a("isTied").d();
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

    /**
     * Left empty: these events change nothing on screen.
     */
    @Override
    public void d(@NonNull c_2 dataSnapshot, @Nullable String previousChildName) {

    }
    @Override
    public void a(@NonNull d_2 firebaseError) {

    }
    public RecentCricketListener(RecentMatchFragment fragment) {
        this.fragment = fragment;
    }
}
