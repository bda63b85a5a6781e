/*
 * Replaces the parent's height limit with an unbounded AT_MOST spec before ListView measures, so
 * the list reports the full height of its rows; the width spec passes through unchanged.
 */
package com.MelneTra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that sits inside a scroll view, so it takes the height of all its rows and lets the
 * scroll view do the scrolling.
 */
public class ListViewUtil extends ListView {

    public ListViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a spec can carry makes the list measure every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
