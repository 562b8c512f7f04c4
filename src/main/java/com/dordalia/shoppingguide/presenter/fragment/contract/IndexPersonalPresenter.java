package com.dordalia.shoppingguide.presenter.fragment.contract;

/**
 * The personal centre's presenter.
 */
public interface IndexPersonalPresenter {

    void loadPersonalData();

    void clearCache();

    void share();

    void checkUpdate();

    /**
     * @param code 20005 footprint, 20006 suggestion, 20007 service, 20008 about us
     */
    void toPersonalPage(int code);

    /**
     * @param code 30001 cart, 30002 orders, 30003 logistics, 30004 after-sale
     */
    void toTradePage(int code);
}
