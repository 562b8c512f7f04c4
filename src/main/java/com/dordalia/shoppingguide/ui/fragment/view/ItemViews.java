package com.dordalia.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the personal centre: cache size, version name, version row and top logo.
 */
public interface ItemViews {
    Activity getHostActivity();

    TextView getCacheSizeText();

    TextView getVersionNameText();

    LinearLayout getVersionLayout();

    ImageView getLogoView();
}
