package com.dordalia.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView that the goods lists are laid out with.
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
