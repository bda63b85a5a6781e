/*
 * Page turns come from one Runnable that reposts itself every interval ms on the view's own
 * message queue. startAutoScroll sets autoScroll and schedules it, and dispatchTouchEvent cancels
 * and reschedules it around a touch. nextPage reads interval on each repost, so a new setInterval
 * value applies from the next turn.
 */
package com.MelneTra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns its own pages once startAutoScroll runs: one page every interval ms,
 * wrapping from the last page to the first while cycling, and pausing while it is touched when
 * setStopScrollWhenTouch(true) was set.
 */
public class AutoScrollViewPager extends ViewPager {
    public long interval = 3000;
    public boolean cycle = false;
    public boolean stopScrollWhenTouch = true;
    public boolean autoScroll = false;
    public final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing any pending run first keeps a repeated start from queuing a second chain of
        // turns.
        removeCallbacks(nextPage);
        postDelayed(nextPage, interval);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    /**
     * Moves to the next page; past the last one it goes back to the first only while cycling.
     */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        // With four pages at index 3, next is 4: while cycling it jumps to 0 without animation,
        // otherwise the pager stays on the last page.
        int next = getCurrentItem() + 1;
        if (next < adapter.getCount()) {
            setCurrentItem(next, true);
        } else if (cycle) {
            setCurrentItem(0, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch && autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(nextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // A release restarts the full interval instead of resuming the countdown that was
                // cut off.
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
