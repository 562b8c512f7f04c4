/*
 * Stand-in for the SwipeToLoadLayout library, which no registry here serves: a frame around one list
 * that calls its OnRefreshListener when the user pulls down while the list is at its top.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * true starts a refresh and calls the listener; false ends it, so the next pull refreshes again.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isPullDown(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isPullDown(event) && !refreshing) {
            setRefreshing(true);
        }
        return true;
    }

    private boolean isPullDown(MotionEvent event) {
        return event.getY() - downY > touchSlop && !getChildAt(0).canScrollVertically(-1);
    }
}
