package com.dordalia.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages fragments with their titles. As a FragmentPagerAdapter it sets each page's user-visible
 * hint, which starts the page's lazy load.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager);
    }

    public void setData(List<String> titles, List<BaseFragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * One id per fragment, so that a new adapter with new fragments on the same pager shows them and
     * not the fragments of the adapter before.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
