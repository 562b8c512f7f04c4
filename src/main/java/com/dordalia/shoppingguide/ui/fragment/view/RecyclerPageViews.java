/*
 * Contract for a grid recycler page: the activity, list, grid layout manager, refresh layout,
 * divider, error layout and floating button views. Unlike the other view contracts here, it also
 * asks the implementer for an action, reload. Its list getter returns a plain RecyclerView rather
 * than BetterRecyclerView.
 */
package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerPageViews {
    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatTopLayout();

    View getDividerView();

    LinearLayout getErrorLayout();

    void reload();

    GridLayoutManager getLayoutManager();
}
