/*
 * Loads and shows the goods of one flash-sale round through the shared list logic of
 * GoodsListPresenterBase. The category sent to the server is the round title found at the page's
 * tab index in ddq_round_title. The first load and retry use code 70004, an empty view is passed
 * in, and no sort group is attached, so sort stays 0.
 */
package com.dordalia.shoppingguide.presenter.fragment;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.contract.DdqGoodsListPresenter;
import com.dordalia.shoppingguide.ui.fragment.view.LinearListViews;

/**
 * A flash-sale round: the goods of the round whose title stands at the page's tab index.
 */
public class DdqGoodsListPresenterImpl extends GoodsListPresenterBase implements DdqGoodsListPresenter {

    private final LinearListViews views;

    public DdqGoodsListPresenterImpl(LinearListViews views) {
        super(views.getHostActivity(), views.getRecyclerView(), views.getRefreshLayout(), views.getFloatBtnLayout(),
                views.getCurrentNumText(), views.getTotalNumText(), views.getFloatTopLayout(), views.getErrorLayout(),
                views.getLoadingLayout(), views.getEmptyLayout(), 70004);
        this.views = views;
    }

    @Override
    public void initList() {
        setupList();
        setupListeners(views.getRetryButton(), null);
    }

    @Override
    public void updateCurrentPosition(int position) {
        setCurrent(position);
    }

    @Override
    protected String getCategory() {
        // Tab index 0 asks for the first round title; an index past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        return activity.getResources().getStringArray(R.array.ddq_round_title)[views.getTabIndex()];
    }
}
