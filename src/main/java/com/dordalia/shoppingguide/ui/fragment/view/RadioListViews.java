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
 * Grid list views plus a RadioGroup and an error layout that sits alongside the loading and empty
 * layouts, so each state has its own view.
 */
public interface RadioListViews {

    Activity getHostActivity();

    String getTabName();

    BetterRecyclerView getRecyclerView();

    RadioGroup getRadioGroup();

    SwipeToLoadLayout getRefreshLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    LinearLayout getHeaderLayout();

    TextView getTopText();

    TextView getBottomText();

    LinearLayout getFooterLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getRetryButton();


}
