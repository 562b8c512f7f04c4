/*
 * The calls a new-arrivals page makes on its presenter: set up the list, load it, and set the
 * position shown.
 */
package com.dordalia.shoppingguide.presenter.fragment.contract;

/**
 * The new-arrivals page's presenter.
 */
public interface RecyclerPagePresenter {

    void initView();

    void loadData(int code);

    void setCurrentPosition(int position);
}
