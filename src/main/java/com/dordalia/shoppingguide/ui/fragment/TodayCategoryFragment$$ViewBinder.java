/*
 * Copies the views of a TodayCategoryFragment's inflated layout into the fragment's bound fields,
 * and later clears them. bind looks up each id under source with findRequiredView, which fails
 * with the given description if the view is absent. castView then converts the view to the field's
 * declared type. unbind sets all thirteen of those fields back to null. The fragment drives both
 * through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.dordalia.shoppingguide.ui.fragment;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;

public class TodayCategoryFragment$$ViewBinder<T extends TodayCategoryFragment> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind( final ButterKnife.Finder finder, final T target, Object source )
	{
		// The id and the quoted field name go to both calls, so a missing view or a view of the
		// wrong type is reported against this field.
		target.recyclerGoodsList = finder.castView(
				finder.findRequiredView( source, R.id.swipe_target, "field 'recyclerGoodsList'" ),
				R.id.swipe_target, "field 'recyclerGoodsList'" );
		target.mSwipeToLoadLayout = finder.castView( finder.findRequiredView( source,
				R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'" ), R.id.swipeToLoadLayout,
				"field 'mSwipeToLoadLayout'" );
		// The group and each of its four order buttons are bound separately, so the layout must
		// contain all five ids. The assignments run in order, and a failure stops binding before
		// any later field is set.
		target.rgpGoodsListOrderBy = finder.castView( finder.findRequiredView( source,
				R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'" ), R.id.rgp_goods_list_order_by,
				"field 'rgpGoodsListOrderBy'" );
		target.rbt_order_by_average = finder.castView( finder.findRequiredView( source,
				R.id.rbt_order_by_average, "field 'rbt_order_by_average'" ), R.id.rbt_order_by_average,
				"field 'rbt_order_by_average'" );
		target.rbt_order_by_latest = finder.castView( finder.findRequiredView( source,
				R.id.rbt_order_by_latest, "field 'rbt_order_by_latest'" ), R.id.rbt_order_by_latest,
				"field 'rbt_order_by_latest'" );
		target.rbt_order_by_sell = finder.castView( finder.findRequiredView( source,
				R.id.rbt_order_by_sell, "field 'rbt_order_by_sell'" ), R.id.rbt_order_by_sell,
				"field 'rbt_order_by_sell'" );
		target.rbt_order_by_price = finder.castView( finder.findRequiredView( source,
				R.id.rbt_order_by_price, "field 'rbt_order_by_price'" ), R.id.rbt_order_by_price,
				"field 'rbt_order_by_price'" );
		target.linearOrder = finder.castView(
				finder.findRequiredView( source, R.id.linear_order, "field 'linearOrder'" ),
				R.id.linear_order, "field 'linearOrder'" );
		target.imageErrorReminder = finder.castView( finder.findRequiredView( source,
				R.id.image_error_reminder, "field 'imageErrorReminder'" ), R.id.image_error_reminder,
				"field 'imageErrorReminder'" );
		target.tvErrorReminder = finder
				.castView( finder.findRequiredView( source, R.id.tv_error_reminder, "field 'tvErrorReminder'" ),
						R.id.tv_error_reminder, "field 'tvErrorReminder'" );
		target.btnErrorReload = finder
				.castView( finder.findRequiredView( source, R.id.btn_error_reload, "field 'btnErrorReload'" ),
						R.id.btn_error_reload, "field 'btnErrorReload'" );
		target.linearErrorReload = finder.castView( finder.findRequiredView( source,
				R.id.linear_error_reload, "field 'linearErrorReload'" ), R.id.linear_error_reload,
				"field 'linearErrorReload'" );
		target.linearLoading = finder.castView(
				finder.findRequiredView( source, R.id.linear_loading, "field 'linearLoading'" ),
				R.id.linear_loading, "field 'linearLoading'" );
	}

	/**
	 * Must null exactly the fields that bind assigns. A field added to bind but not here keeps its
	 * view referenced after the view is destroyed.
	 */
	@Override
	public void unbind( T target )
	{
		target.recyclerGoodsList = null;
		target.mSwipeToLoadLayout = null;
		target.rgpGoodsListOrderBy = null;
		target.rbt_order_by_average = null;
		target.rbt_order_by_latest = null;
		target.rbt_order_by_sell = null;
		target.rbt_order_by_price = null;
		target.linearOrder = null;
		target.imageErrorReminder = null;
		target.tvErrorReminder = null;
		target.btnErrorReload = null;
		target.linearErrorReload = null;
		target.linearLoading = null;
	}
}
