// Stand-in (stubs/) for the jwenfeng pull-to-refresh library, which no registry serves.
package com.jwenfeng.library.pulltorefresh;

/** Stand-in for the pull-to-refresh library's listener: called when the user pulls down or up. */
public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
