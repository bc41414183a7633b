package com.cysanex.mobile.android.indoorgeolocation.domain;

import java.io.Serializable;

/**
 * The point a floor's plan opens on; z is the floor.
 */
public class DefaultFocusPoint implements Serializable {

    private Float x;
    private Float y;
    private Integer z;

    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }

    public Integer getZ() {
        return z;
    }
}
