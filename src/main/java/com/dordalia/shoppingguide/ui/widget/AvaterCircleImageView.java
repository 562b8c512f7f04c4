package com.dordalia.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of a user's avatar.
 */
public class AvaterCircleImageView extends ImageView {

    public AvaterCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
