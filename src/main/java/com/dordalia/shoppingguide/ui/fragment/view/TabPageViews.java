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
 * Views of a tabbed page: the pager and tab layout, the category grid, the header with its logo and
 * hot-search line, and the error-reload view, plus the BaseFragment that owns the page.
 */
public interface TabPageViews {
    LinearLayout getHeaderLayout();

    TextView getHotSearchText();

    ImageView getLogoView();

    Activity getHostActivity();

    BaseFragment getOwnerFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    GridView getGridView();

    LinearLayout getErrorLayout();
}
