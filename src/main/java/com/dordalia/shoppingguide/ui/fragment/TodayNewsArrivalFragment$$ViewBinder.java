/*
 * Copies the six views of a TodayNewsArrivalFragment's layout into its bound fields on bind, and
 * sets the same six fields to null on unbind. Each lookup goes through findRequiredView, so a
 * layout lacking any of these ids fails binding. castView converts each view to its field's type.
 */
package com.dordalia.shoppingguide.ui.fragment;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;

public class TodayNewsArrivalFragment$$ViewBinder<T extends TodayNewsArrivalFragment>
		implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind( final ButterKnife.Finder finder, final T target, Object source )
	{
		// castView casts to the field's plain RecyclerView type. It throws if swipe_target is not a
		// RecyclerView.
		target.recyclerNewsArrival = finder.castView(
				finder.findRequiredView( source, R.id.swipe_target, "field 'recyclerNewsArrival'" ),
				R.id.swipe_target, "field 'recyclerNewsArrival'" );
		// Assignments run in order, so a failure here leaves recyclerNewsArrival already set and
		// the later fields unset.
		target.mSwipeToLoadLayout = finder.castView( finder.findRequiredView( source,
				R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'" ), R.id.swipeToLoadLayout,
				"field 'mSwipeToLoadLayout'" );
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
	}

	/**
	 * Clears exactly the fields that bind sets. The fragment reaches this through
	 * ButterKnife.unbind in onDestroyView.
	 */
	@Override
	public void unbind( T target )
	{
		target.recyclerNewsArrival = null;
		target.mSwipeToLoadLayout = null;
		target.imageErrorReminder = null;
		target.tvErrorReminder = null;
		target.btnErrorReload = null;
		target.linearErrorReload = null;
	}
}
