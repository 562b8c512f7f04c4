package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a single item: title, subtitle, container and image.
 */
public interface ItemViews {
    Activity getHostActivity();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getContainerLayout();

    ImageView getImageView();
}
