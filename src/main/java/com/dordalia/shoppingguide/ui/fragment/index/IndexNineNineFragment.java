/*
 * Fragment that hosts a two-page tab screen. createView inflates the layout and publishes its
 * floating-button views through static fields and getters, then the base binds the @Bind views.
 * initData inflates the tab indicator into the tab container and builds two NineNineListFragment
 * pages from the first two names in nine_nine_tab_name. It hands the titles and pages to a
 * BaseFragmentAdapter on the ViewPager and links the CustomTabLayout to that pager. onDestroyView
 * unbinds and clears the static views.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.dordalia.shoppingguide.ui.fragment.NineNineListFragment;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.dordalia.shoppingguide.ui.widget.tablayout.TabTitleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private CustomTabLayout tabLayout;
    private List<TabTitleItem> tabItems = new ArrayList<>();
    private String[] tabTitles;
    private List<BaseFragment> pageFragments = new ArrayList<>();
    private BaseFragmentAdapter pagerAdapter;


    /**
     * Static so other code can reach the floating buttons without a reference to this fragment.
     * Each createView call overwrites them with the newest views, and onDestroyView clears them.
     */
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatNumLayout;
    private static LinearLayout toTopLayout;
    private static RelativeLayout floatBtnLayout;

    /**
     * Each of these getters returns null before the first createView and after onDestroyView.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }


    /**
     * The name is stored under the "tag" argument key; nothing in this class reads it back.
     */
    public static IndexNineNineFragment newInstance(String name) {

        Bundle args = new Bundle();
        args.putString("tag", name);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // tab is passed only to supply layout params; the view is added explicitly next, so it is
        // tab's child before findViewById searches tab.
        View view = inflater.inflate(R.layout.layout_indicator_tab_nine, tab, false);
        tab.addView(view);
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        // The array must hold at least two names: indexes 0 and 1 are read directly, and a shorter
        // array throws ArrayIndexOutOfBoundsException.
        tabTitles = getResources().getStringArray(R.array.nine_nine_tab_name);
        pageFragments.add(NineNineListFragment.newInstance(tabTitles[0]));
        pageFragments.add(NineNineListFragment.newInstance(tabTitles[1]));
        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        List<String> stringList = Arrays.asList(tabTitles);
        pagerAdapter.setData(stringList, pageFragments);
        // The tab items below are built from the same stringList that feeds the adapter, so tab i
        // and page i share a title.
        viewpager.setAdapter(pagerAdapter);
        for (String s : stringList) {
            TabTitleItem item = new TabTitleItem();
            item.setTitle(s);
            tabItems.add(item);
        }
        tabLayout.setViewPager(viewpager, tabItems);
        // With two pages, a limit of 2 keeps both page fragments alive while either one is shown.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        // Looked up with findViewById, not @Bind, so ButterKnife.unbind leaves these set: onDestroyView() clears them.
        currentNumText = rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);
    }

    /**
     * This class never passes itself to setOnClickListener, so this method does nothing here.
     */
    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the statics stops the getters from handing out views of a destroyed layout;
        // callers get null until the next createView.
        currentNumText = null;
        totalNumText = null;
        floatNumLayout = null;
        toTopLayout = null;
        floatBtnLayout = null;
    }

}
