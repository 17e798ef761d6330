// Stand-in (stubs/) for the FlycoTabLayout library, which no registry serves.
package com.flyco.tablayout.listener;

/** Stand-in for FlycoTabLayout's tab entity: a tab's title and its icons (0 for none). */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
