/*
 * ButterKnife binder for IndexDdqFragment. bind finds the two title rows, the RecyclerView with id
 * swipe_target and the SwipeToLoadLayout in source, casts each to its field type and assigns it;
 * unbind nulls the same four fields. A missing id or a view of the wrong class makes binding fail
 * with the quoted field name.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;

public class IndexDdqFragment$$ViewBinder<T extends IndexDdqFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
    target.linearTitleDdqToYtd = finder.castView(view, R.id.linear_title_ddq_to_ytd, "field 'linearTitleDdqToYtd'");
    view = finder.findRequiredView(source, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
    target.linearTitleDdqToTmr = finder.castView(view, R.id.linear_title_ddq_to_tmr, "field 'linearTitleDdqToTmr'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override public void unbind(T target) {
    target.linearTitleDdqToYtd = null;
    target.linearTitleDdqToTmr = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
  }
}
