package com.cysanex.mobile.android.indoorgeolocation.domain;

import java.io.Serializable;

/**
 * Where something stands on a store's plan: x and y (in the plan's picture), z the floor.
 */
public class Localisation implements Serializable {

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
