package com.cysanex.carrefouretmoi.carrefourapps;

import android.graphics.drawable.Drawable;

/**
 * One app of the group shown in the list: its title, description, web address (for those with no
 * app to open), picture and package.
 */
public class CarrefourAppsItems {

    private final String title;
    private final String description;
    private final String url;
    private final Drawable picture;
    public final String appId;

    public CarrefourAppsItems(String title, String description, String url, Drawable picture, String appId) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.picture = picture;
        this.appId = appId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Drawable getPicture() {
        return picture;
    }
}
