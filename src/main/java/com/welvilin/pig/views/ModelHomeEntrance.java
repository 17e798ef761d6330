package com.welvilin.pig.views;

/**
 * One entry of the home page's category menu: its name, icon resource and the category id it
 * opens.
 */
public class ModelHomeEntrance {
    private String name;
    private int image;
    private int id;

    public ModelHomeEntrance(String name, int image, int id) {
        this.name = name;
        this.image = image;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getId() {
        return id;
    }
}
