/*
 * Stand-in for the ConvenientBanner library, which no registry here serves: its item click listener.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
