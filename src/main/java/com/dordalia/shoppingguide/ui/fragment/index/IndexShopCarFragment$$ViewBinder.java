/*
 * Finds the four shop-car header, label and progress views in source, casts each one into the
 * matching IndexShopCarFragment field, and throws on any missing id. unbind sets the same four
 * fields back to null.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;

/**
 * 描述：购物车配置
 */

public class IndexShopCarFragment$$ViewBinder<T extends IndexShopCarFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.linearShopCarTopRefresh = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'"), R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        // The field is linearShopCarTopReload, but its id is linear_shop_car_top_load_base, which
        // is also the id the fragment's onClick switches on.
        target.linearShopCarTopReload = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'"), R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        target.tvFix = finder.castView(finder.<View>findRequiredView(source,
                R.id.tv_fix, "field 'tvFix'"), R.id.tv_fix, "field 'tvFix'");
        target.progressShopCar = finder.castView(finder.<View>findRequiredView(source,
                R.id.progress_shop_car, "field 'progressShopCar'"), R.id.progress_shop_car, "field 'progressShopCar'");
    }

    @Override
    public void unbind(T target) {
        target.linearShopCarTopRefresh = null;
        target.linearShopCarTopReload = null;
        target.tvFix = null;
        target.progressShopCar = null;
    }
}
