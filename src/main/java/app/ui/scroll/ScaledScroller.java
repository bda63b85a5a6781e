/*
 * A Scroller whose startScroll multiplies each requested duration by durationScale, so a caller
 * can slow down or speed up scroll animations.
 */
package app.ui.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
    /**
     * Multiplier applied on each startScroll; 1.0 keeps durations as given.
     */
    public double durationScale = 1.0d;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated toward zero: 333 ms at scale 0.5 gives 166.
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationScale));
    }
}
