/*
 * Holds the text of one tab title, which stays null until setTitle is called.
 */
package com.dordalia.shoppingguide.ui.widget.tablayout;

/**
 * One tab of a CustomTabLayout.
 */
public class TabTitleItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
