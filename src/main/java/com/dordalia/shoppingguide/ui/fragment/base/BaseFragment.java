/*
 * Base for the app's fragments. onCreateView has the subclass inflate rootView in createView,
 * stores the host activity, binds the @Bind fields to rootView with ButterKnife, then calls
 * initView and initData before returning rootView. setUserVisibleHint records the hint in visible
 * and routes it to onVisible, which runs lazyLoad, or to onInvisible.
 */
package com.dordalia.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    /**
     * 是否可见状态
     */
    protected boolean visible;

    protected boolean loaded;

    /**
     * Static, so one value is shared by every instance of every subclass; each onCreateView
     * overwrites it with its own host.
     */
    protected static Activity activity;

    protected View rootView;

    public final String className = this.getClass().getName();

    protected abstract void lazyLoad();

    protected abstract void initData();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first: createView has to assign rootView, which the bind and the return below
        // use.
        createView(inflater, container, savedInstanceState);
        activity = getActivity();
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    protected abstract void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are gone: lazyLoad waits for initData of the next view.
        loaded = false;
    }

    /**
     * 当前Fragment不可见时调用
     */
    protected void onInvisible() {

    }

    /**
     * 当前Fragment可见时调用
     */
    protected void onVisible() {
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible = true;
            onVisible();
        } else {
            visible = false;
            onInvisible();
        }
    }

}
