package com.dordalia.shoppingguide.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the items of a goods list. Type 10010 is a one-column list; the other types (10001, 10003,
 * 10006) are two-column grids, whose inner edges get half the space each.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final int TYPE_LIST = 10010;

    private final int type;
    private final int space;

    public SpaceItemDecoration(int type, int spaceDp) {
        this.type = type;
        this.space = Math.round(spaceDp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (type == TYPE_LIST) {
            outRect.set(space, position == 0 ? space : 0, space, space);
            return;
        }
        boolean leftColumn = position % 2 == 0;
        outRect.set(leftColumn ? space : space / 2, position < 2 ? space : 0, leftColumn ? space / 2 : space, space);
    }
}
