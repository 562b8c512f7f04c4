/*
 * Looks up each view that NineNineListFragment needs in the given source by resource id, casts it
 * to its field's type and assigns it. On unbind it sets the same thirteen fields back to null.
 * Besides the list, refresh, error and loading views, it binds the four sort radio buttons, the
 * radio group that holds them and the order bar. The layout must therefore contain every one of
 * those ids.
 */
package com.dordalia.shoppingguide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * ButterKnife passes in the fragment as target and the view to search as source. The fields are
 * valid only between bind and unbind.
 */
public class NineNineListFragment$$ViewBinder<T extends NineNineListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this order and stop at the first id the layout lacks, with an error naming
    // the quoted field. Fields bound before that point stay set when a later lookup fails.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
    target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
    view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
    view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
    view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
    // Each of the four sort options and the group holding them is required. A layout without the
    // order bar cannot be bound by this class.
    view = finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
    target.rbtOrderByAverage = finder.castView(view, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
    target.rbtOrderByLatest = finder.castView(view, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
    target.rbtOrderBySell = finder.castView(view, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
    view = finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
    target.rbtOrderByPrice = finder.castView(view, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
    // The group is bound separately from its buttons because the fragment hands it to the
    // presenter through getRadioGroup.
    view = finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
    target.rgpGoodsListOrderBy = finder.castView(view, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
    view = finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'");
    target.linearOrder = finder.castView(view, R.id.linear_order, "field 'linearOrder'");
    view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigns, one for one, so after unbind all of these views read as
    // null on the fragment.
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.imageErrorReminder = null;
    target.tvErrorReminder = null;
    target.btnErrorReload = null;
    target.linearErrorReload = null;
    target.rbtOrderByAverage = null;
    target.rbtOrderByLatest = null;
    target.rbtOrderBySell = null;
    target.rbtOrderByPrice = null;
    target.rgpGoodsListOrderBy = null;
    target.linearOrder = null;
    target.linearLoading = null;
  }
}
