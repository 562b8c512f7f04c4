package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.widget.HackyViewPager;
import com.dordalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * Views of a tabbed page: the pager and tab layout, a grid, header and footer, plus the
 * BaseFragment that owns the page.
 */
public interface TabPageViews {
    LinearLayout getHeaderLayout();

    TextView getCountText();

    ImageView getImageView();

    Activity getHostActivity();

    BaseFragment getOwnerFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getGridView();

    LinearLayout getFooterLayout();
}
