/*
 * Builds the today screen from string resources: one title list holding new arrivals first and
 * then each category name, plus a parallel cid array. setupTabs, initPages and setupDeployGrid all
 * read the same titles, so tab i, page i and grid cell i match. reloadPages calls initPages again,
 * which replaces every page with a fresh fragment.
 */
package com.dordalia.shoppingguide.presenter.impl;

import android.content.res.Resources;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.dordalia.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.dordalia.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.view.TabPageViews;
import com.dordalia.shoppingguide.ui.widget.tablayout.TabTitleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The today screen: its header, its pages (new arrivals, then one page per category, whose names and
 * cids stand in two string arrays in the same order), their tabs, and the category grid of the
 * drop-down, in page order.
 */
public class TodayNewsPresenter {

    private final TabPageViews views;
    private final List<String> titles = new ArrayList<>();
    /**
     * cids[i] belongs to titles[i + 1], because titles[0] is the new-arrivals title.
     */
    private final String[] cids;

    public TodayNewsPresenter(TabPageViews views) {
        this.views = views;
        Resources resources = views.getHostActivity().getResources();
        titles.add(resources.getString(R.string.today_new_arrival));
        titles.addAll(Arrays.asList(resources.getStringArray(R.array.today_category_name)));
        cids = resources.getStringArray(R.array.today_category_cid);
    }

    public void setupHeader() {
        views.getLogoView().setImageResource(R.drawable.logo);
        views.getHotSearchText().setText(R.string.today_hot_search);
    }

    public void setupTabs() {
        List<TabTitleItem> items = new ArrayList<>();
        for (String title : titles) {
            TabTitleItem item = new TabTitleItem();
            item.setTitle(title);
            items.add(item);
        }
        views.getTabLayout().setViewPager(views.getViewPager(), items);
    }

    public void initPages() {
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(TodayNewsArrivalFragment.newInstance(titles.get(0)));
        // The loop runs over cids, so the page count is cids.length + 1; for example, three cids
        // give four pages.
        for (int i = 0; i < cids.length; i++) {
            pages.add(TodayCategoryFragment.newInstance(titles.get(i + 1), cids[i]));
        }
        // The pages belong to the child fragment manager of the fragment that owns the pager.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(views.getOwnerFragment().getChildFragmentManager(),
                views.getHostActivity());
        adapter.setData(titles, pages);
        views.getViewPager().setAdapter(adapter);
    }

    /**
     * New pages take the place of the old, so each loads afresh.
     */
    public void reloadPages() {
        initPages();
        // The error view is hidden after the new adapter is set, and the new pages run their own
        // first loads when shown.
        views.getErrorLayout().setVisibility(View.GONE);
    }

    public void setupDeployGrid() {
        // This ArrayAdapter constructor shows each title's toString in item_tab_title, whose root
        // must be a TextView.
        views.getGridView().setAdapter(new ArrayAdapter<>(views.getHostActivity(),
                R.layout.item_tab_title, titles));
    }
}
