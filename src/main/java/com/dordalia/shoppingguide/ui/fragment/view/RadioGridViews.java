package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Adds the sort bar and a divider view to the radio list set. It does not extend RadioListViews,
 * so an implementer of one is not an implementer of the other.
 */
public interface RadioGridViews {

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

    LinearLayout getOrderLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

    View getDividerView();

}
