// Stand-in (stubs/) for the EasyBarrage library, which no registry serves.
package com.kd.easybarrage;

/** Stand-in for EasyBarrage's item: a text with its text and background colour resources. */
public class Barrage {

    private final String content;
    private final int textColor;
    private final int backgroundColor;

    public Barrage(String content, int textColor, int backgroundColor) {
        this.content = content;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public String getContent() {
        return content;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
