/*
 * Keeps a horizontally scrolling row of titles in step with a ViewPager. setViewPager inflates one
 * TextView per item into a LinearLayout strip and gives each title a click listener that sets the
 * pager's page. The view then listens for page changes, and onPageSelected marks the matching
 * title as selected and scrolls to centre it. The strip is the scroll view's only child, so the
 * titles sit side by side and scroll together.
 */
package com.dordalia.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;

import java.util.List;

/**
 * A scrolling row of tab titles over a ViewPager: a tap on a title shows its page, and the title of
 * the page shown is selected, which its colour tells apart.
 */
public class CustomTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabStrip;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        // HorizontalScrollView accepts one direct child, so every title goes into this strip
        // rather than into the scroll view itself.
        addView(tabStrip);
    }

    /**
     * Shows one title per item, replacing those of an earlier call.
     */
    public void setViewPager(final ViewPager viewPager, List<TabTitleItem> items) {
        // Clearing first lets setViewPager be called again with a new item list without stacking
        // the old titles in front of the new ones.
        tabStrip.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView title = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_tab_title, tabStrip, false);
            title.setText(items.get(i).getTitle());
            // This is an effectively final copy of i for the listener, so tapping the third title
            // sets page 2.
            final int position = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(title);
        }
        // Removing before adding keeps a single registration when setViewPager runs twice on one
        // pager, so each page change calls onPageSelected once.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // This marks the current page's title at once, because no page-change event arrives until
        // the pager moves.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // With five titles and position 2, only the third title is selected; a position past
            // the end selects none.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            // This centres the title: one at left 400 and 200 wide, in a view 600 wide, scrolls to
            // 400 - (600 - 200) / 2 = 200.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
