/*
 * Builds the flash-sale screen: one DdqGoodsListFragment per title in ddq_round_title, paged in a
 * ViewPager with matching tabs. onCreate looks up the floating counter and "to top" views once and
 * keeps them in static fields. onDestroy clears them again, so the getters return null before
 * onCreate has run and after onDestroy.
 */
package com.dordalia.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.dordalia.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.dordalia.shoppingguide.ui.widget.tablayout.TabTitleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Flash sale: one page of goods per round, with the floating counter and "to top" views that every
 * round's page reaches through the static getters while this screen is alive.
 */
public class DdqActivity extends FragmentActivity {

    /**
     * These fields are static so code without a reference to this activity can reach the views;
     * each holds a view from the current instance's layout.
     */
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatNumLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatTopLayout;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatTopLayout() {
        return floatTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        floatBtnLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);

        String[] rounds = getResources().getStringArray(R.array.ddq_round_title);
        List<BaseFragment> pages = new ArrayList<>();
        List<TabTitleItem> items = new ArrayList<>();
        // The index i given to each fragment is the same index as its title here, so page i shows
        // round i.
        for (int i = 0; i < rounds.length; i++) {
            pages.add(DdqGoodsListFragment.newInstance(i));
            TabTitleItem item = new TabTitleItem();
            item.setTitle(rounds[i]);
            items.add(item);
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        // The same rounds array gives the pager its page titles, so tab i, page i and title i stay
        // in line.
        adapter.setData(Arrays.asList(rounds), pages);
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.custom_smart_text_tab)).setViewPager(pager, items);
    }

    @Override
    protected void onDestroy() {
        // Clearing the fields drops the references to this layout's views once the screen is gone.
        super.onDestroy();
        floatBtnLayout = null;
        floatNumLayout = null;
        currentNumText = null;
        totalNumText = null;
        floatTopLayout = null;
    }
}
