/*
 * Recipe theme settings nested under the recipes key of the server config; Gson fills the name,
 * value and active flag from the keys of the same names.
 */
package com.cysanex.carrefouretmoi.config.model.ws;

import com.google.gson.annotations.SerializedName;

public class RecipeThemeConfiguration
{
    @SerializedName("themeName")
    private String themeName;

    @SerializedName("themeValue")
    private String themeValue;

    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("active")
    private boolean active;

    public String getThemeName()
    {
        return themeName;
    }

    public void setThemeName(String themeName)
    {
        this.themeName = themeName;
    }

    public String getThemeValue()
    {
        return themeValue;
    }

    public void setThemeValue(String theme)
    {
        this.themeValue = theme;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }
}
