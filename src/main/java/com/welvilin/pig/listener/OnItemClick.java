package com.welvilin.pig.listener;

/**
 * Called with the index of the tapped item in a row of tags.
 */
public interface OnItemClick {

    void onClick(int index);
}
