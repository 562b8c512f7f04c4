/*
 * Loads the new-arrivals list through GoodsListPresenterBase with an empty category, sort 1
 * (newest first) and code 60003 for the first load, passing neither a loading view nor an empty
 * view. The retry override hands the reload to the views' reload instead of calling loadData.
 */
package com.dordalia.shoppingguide.presenter.fragment;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.contract.RecyclerPagePresenter;
import com.dordalia.shoppingguide.ui.fragment.view.RecyclerPageViews;

/**
 * New arrivals: all goods, newest first. Its reload button rebuilds the whole today screen.
 */
public class RecyclerPagePresenterImpl extends GoodsListPresenterBase implements RecyclerPagePresenter {

    private final RecyclerPageViews views;

    public RecyclerPagePresenterImpl(RecyclerPageViews views) {
        super(views.getHostActivity(), views.getRecyclerView(), views.getRefreshLayout(), views.getFloatBtnLayout(),
                views.getCurrentNumText(), views.getTotalNumText(), views.getFloatTopLayout(), views.getErrorLayout(), null,
                null, 60003);
        this.views = views;
        // Set after super so every load asks for newest first; no sort group is attached, so sort
        // never changes.
        sort = 1;
    }

    @Override
    public void initView() {
        setupList();
        setupListeners(views.getErrorLayout().findViewById(R.id.btn_error_reload), null);
    }

    @Override
    public void setCurrentPosition(int position) {
        setCurrent(position);
    }

    @Override
    protected String getCategory() {
        return "";
    }

    @Override
    protected void retry() {
        views.reload();
    }
}
