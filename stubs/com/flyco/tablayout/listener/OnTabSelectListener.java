// Stand-in (stubs/) for the FlycoTabLayout library, which no registry serves.
package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's listener: a tap on another tab, or on the selected one again. */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
