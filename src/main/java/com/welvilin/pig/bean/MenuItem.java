/*
 * A mutable holder with no constructor, so the text, style and listener stay null until their
 * setters run. Callers fill it field by field and read back only the text and the listener.
 */
package com.welvilin.pig.bean;

import com.welvilin.pig.listener.MenuItemOnClickListener;

/**
 * One row of a BottomMenuFragment: its text, its style and what it does when tapped.
 */
public class MenuItem {

    /**
     * COMMON is the only style value defined.
     */
    public enum MenuItemStyle {
        COMMON
    }

    private String text;
    private MenuItemStyle style;
    private MenuItemOnClickListener menuItemOnClickListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public MenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
