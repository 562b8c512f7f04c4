/*
 * ButterKnife binder for IndexNineNineFragment. bind resolves the tab container, divider, tab row
 * and ViewPager from source and stores each on the target, casting where the field is narrower
 * than View; unbind nulls all four. The layout must contain every id, or binding fails naming the
 * field.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;

public class IndexNineNineFragment$$ViewBinder<T extends IndexNineNineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
    // No cast is needed because the field's type is View.
    target.viewCutLine = view;
    view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
    target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.tab = null;
    target.viewCutLine = null;
    target.linearTab = null;
    target.viewpager = null;
  }
}
