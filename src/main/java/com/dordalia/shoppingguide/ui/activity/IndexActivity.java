/*
 * Builds the home screen: six fragments in a ViewPager and one radio button per name in
 * index_tab_name, kept in step both ways. A checked tab moves the pager without animation, and a
 * selected page checks its tab. onKeyDown first passes each key to a static handler of the current
 * screen and only then to the default handling.
 */
package com.dordalia.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.adapter.BaseFragmentAdapter;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The home screen: six screens in a pager, chosen by a bottom bar of six tabs.
 */
public class IndexActivity extends FragmentActivity {

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        pager = (ViewPager) findViewById(R.id.index_pager);
        // Declared final so the two listeners below can use it.
        final RadioGroup tabGroup = (RadioGroup) findViewById(R.id.rgp_index_tab);

        // names needs at least six entries: indices 0, 1 and 5 name three screens, and every name
        // also becomes a page title and a tab.
        List<String> names = Arrays.asList(getResources().getStringArray(R.array.index_tab_name));
        List<BaseFragment> screens = Arrays.<BaseFragment>asList(IndexTodayNewsFragment.newInstance(names.get(0)),
                IndexNineNineFragment.newInstance(names.get(1)), new IndexDdqFragment(), new IndexBroadcastFragment(),
                new IndexShopCarFragment(), IndexPersonalFragment.newInstance(names.get(5)));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(names, screens);
        // Every screen stays alive, so a tab shows its screen as it was left.
        pager.setOffscreenPageLimit(screens.size() - 1);
        pager.setAdapter(adapter);

        for (String name : names) {
            // Inflated with the group as parent but not attached, so the group's layout params
            // apply; addView then attaches it.
            RadioButton tab = (RadioButton) getLayoutInflater().inflate(R.layout.item_index_tab, tabGroup, false);
            tab.setText(name);
            tabGroup.addView(tab);
        }
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab's place in the group is its page index, and false skips the scroll
                // animation. When onPageSelected checks a tab, this runs with that page already
                // current, which ends the round trip.
                pager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) tabGroup.getChildAt(position)).setChecked(true);
            }
        });
        ((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * The current screen's handler sees the key first; what it does not consume gets the default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // The cases follow the order of the screens list; page 1 has no handler and falls to the
        // default case.
        switch (pager.getCurrentItem()) {
            case 0:
                consumed = IndexTodayNewsFragment.onBackKey(keyCode, event);
                break;
            case 2:
                consumed = IndexDdqFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                consumed = IndexBroadcastFragment.isNotBackKey(keyCode, event);
                break;
            case 4:
                consumed = IndexShopCarFragment.onBackKey(keyCode, event);
                break;
            case 5:
                consumed = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
            default:
                consumed = false;
                break;
        }
        // The || short-circuits, so when the screen's handler returns true the activity's default
        // key handling is skipped.
        return consumed || super.onKeyDown(keyCode, event);
    }
}
