// Stand-in for com.facebook.accountkit.ui.SkinManager (Account Kit is discontinued and not served).
package com.facebook.accountkit.ui;

public class SkinManager implements UIManager {
    public enum Skin { CLASSIC }

    private final Skin skin;
    private final int primaryColor;

    public SkinManager(Skin skin, int primaryColor) {
        this.skin = skin;
        this.primaryColor = primaryColor;
    }
}
