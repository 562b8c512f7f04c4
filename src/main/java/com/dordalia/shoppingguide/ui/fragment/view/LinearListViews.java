/*
 * Getter-only contract that gives a linear list's controller its host activity and tab index. Its
 * views are the recycler view with its LinearLayoutManager and refresh layout, the empty, error
 * and loading layouts with a retry button, and the floating button group with its counter texts
 * and to-top row.
 */
package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;

public interface LinearListViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    LinearLayoutManager getLinearLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

    int getTabIndex();
}
