/*
 * Getter-only contract through which a grid goods list obtains its host activity, tab name and the
 * views it drives. These cover the list with its grid manager, the refresh layout, the empty,
 * loading, header and footer layouts, and the retry button. It holds no state of its own.
 */
package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;

public interface GoodsListViews {

    Activity getActivity();

    String getTabName();

    BetterRecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getHeaderLayout();

    TextView getTopText();

    TextView getBottomText();

    LinearLayout getFooterLayout();

    Button getRetryButton();


}
