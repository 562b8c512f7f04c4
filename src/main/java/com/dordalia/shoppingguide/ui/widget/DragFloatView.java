package com.dordalia.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the today screen's floating advert image.
 */
public class DragFloatView extends FrameLayout {

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
