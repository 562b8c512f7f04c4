package com.dordalia.shoppingguide.presenter.fragment.contract;

/**
 * The presenter of a today category page.
 */
public interface RadioGridPresenter {

    void initView();

    void initListener();

    void loadData(int code);

    void setCurrentPosition(int position);
}
