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
        super(views.getHostActivity(), views.getRecyclerView(), views.getRefreshLayout(), views.getErrorLayout(),
                views.getTitleText(), views.getSubtitleText(), views.getFirstLayout(), views.getSecondLayout(),
                views.getThirdLayout(), views.getEmptyLayout(), 70004);
        this.views = views;
    }

    @Override
    public void initList() {
        setupList();
        setupListeners(views.getActionButton(), null);
    }

    @Override
    public void updateCurrentPosition(int position) {
        setCurrent(position);
    }

    @Override
    protected String getCategory() {
        return activity.getResources().getStringArray(R.array.ddq_round_title)[views.getTabIndex()];
    }
}
