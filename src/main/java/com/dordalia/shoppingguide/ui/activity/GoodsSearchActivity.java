package com.dordalia.shoppingguide.ui.activity;

import android.app.Activity;

/**
 * The goods search screen, opened from the today screen's search entry; it shows its title only.
 */
public class GoodsSearchActivity extends Activity {
}
