package com.dordalia.shoppingguide.presenter.fragment.contract;

/**
 * The presenter of a 9.9 page.
 */
public interface NineNineListPresenter {

    void initList();

    void loadData(int code);

    void updateCurrentPosition(int position);
}
