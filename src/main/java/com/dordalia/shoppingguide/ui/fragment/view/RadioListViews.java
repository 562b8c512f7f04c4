package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Grid list views plus a RadioGroup and an error layout that sits alongside the loading view, so
 * each state has its own view. The floating button, counter and "to top" views belong to the host.
 */
public interface RadioListViews {

    Activity getHostActivity();

    String getTabName();

    BetterRecyclerView getRecyclerView();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getRefreshLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getFloatTopLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getRetryButton();


}
