/*
 * Fragment that inflates fragment_index_ddq_td and holds its two title rows, the RecyclerView and
 * the refresh layout, which the base onCreateView binds. initData creates a LinearLayoutManager
 * from the shared static activity and keeps it in a field. lazyLoad and initView are empty, and
 * onDestroyView unbinds the views.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment {

    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Returns false only for KEYCODE_BACK and true for any other key code; event is unused.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {
        // The base onCreateView sets activity before it calls initData, so at this point it holds
        // this view's host.
        linearLayoutManager = new LinearLayoutManager(activity);
    }

    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container; the fragment manager attaches the returned rootView.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base has reset loaded, and nulls the four bound fields.
        ButterKnife.unbind(this);
    }
}
