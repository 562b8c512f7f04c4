/*
 * Loads and shows the goods of one 9.9 page through GoodsListPresenterBase. It asks for the
 * category named by the page's tab, in the sort picked in its radio group. The first load and
 * retry use code 70002, and no empty view is passed in.
 */
package com.dordalia.shoppingguide.presenter.fragment;

import com.dordalia.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.dordalia.shoppingguide.ui.fragment.view.RadioListViews;

/**
 * A 9.9 page: the goods of the category named as its tab, in the order of the sort buttons.
 */
public class NineNineListPresenterImpl extends GoodsListPresenterBase implements NineNineListPresenter {

    private final RadioListViews views;

    public NineNineListPresenterImpl(RadioListViews views) {
        super(views.getHostActivity(), views.getRecyclerView(), views.getRefreshLayout(), views.getFloatBtnLayout(),
                views.getCurrentNumText(), views.getTotalNumText(), views.getFloatTopLayout(), views.getErrorLayout(),
                views.getLoadingLayout(), null, 70002);
        this.views = views;
    }

    @Override
    public void initList() {
        setupList();
        // Passing the radio group means a checked sort button sets sort and loads again.
        setupListeners(views.getRetryButton(), views.getRadioGroup());
    }

    @Override
    public void updateCurrentPosition(int position) {
        setCurrent(position);
    }

    @Override
    protected String getCategory() {
        return views.getTabName();
    }
}
