package com.dordalia.shoppingguide.presenter.fragment.contract;

/**
 * The presenter of a flash-sale round.
 */
public interface DdqGoodsListPresenter {

    void initList();

    void loadData(int code);

    void updateCurrentPosition(int position);
}
