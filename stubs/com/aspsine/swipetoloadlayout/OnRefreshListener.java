/*
 * Stand-in for the SwipeToLoadLayout library, which no registry here serves: the listener that
 * SwipeToLoadLayout calls when the user pulls the list down.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
