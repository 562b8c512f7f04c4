/*
 * Loads and shows the goods of one today category page through GoodsListPresenterBase, with the
 * tab name as the category and the radio group as the sort buttons. Setup is split in two:
 * initView attaches the adapter and scroll listener, and initListener wires retry and sorting. The
 * first load uses code 70002.
 */
package com.dordalia.shoppingguide.presenter.fragment;

import com.dordalia.shoppingguide.presenter.fragment.contract.RadioGridPresenter;
import com.dordalia.shoppingguide.ui.fragment.view.RadioGridViews;

/**
 * A today category page: the goods of its cid, in the order of the sort buttons.
 */
public class RadioGridPresenterImpl extends GoodsListPresenterBase implements RadioGridPresenter {

    private final RadioGridViews views;

    public RadioGridPresenterImpl(RadioGridViews views) {
        super(views.getHostActivity(), views.getRecyclerView(), views.getRefreshLayout(), views.getFloatBtnLayout(),
                views.getCurrentNumText(), views.getTotalNumText(), views.getFloatTopLayout(), views.getErrorLayout(),
                views.getLoadingLayout(), null, 70002);
        this.views = views;
    }

    @Override
    public void initView() {
        // Sets only the adapter and scroll listener; sort buttons and retry do nothing until
        // initListener has run.
        setupList();
    }

    @Override
    public void initListener() {
        setupListeners(views.getRetryButton(), views.getRadioGroup());
    }

    @Override
    public void setCurrentPosition(int position) {
        setCurrent(position);
    }

    @Override
    protected String getCategory() {
        return views.getTabName();
    }
}
