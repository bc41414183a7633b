/*
 * Holds one image entry that Gson fills from a coupon's JSON, and it is Serializable so whole
 * lists of it fit in a single ECoupon column.
 */
package com.cysanex.c4ecoupon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Image dans un coupon
 */
public class ECImage implements Serializable{

    /**
     * Compared by ECImageOrganizer against size strings such as "225X225".
     */
    @SerializedName("style_size")
    private String styleSize;

    @SerializedName("image_pattern_id")
    private String imagePatternId;

    @SerializedName("image_name")
    private String imageName;


    //region getters
    public String getStyleSize(){
        return  styleSize;
    }

    public String getImagePatternId(){
        return  imagePatternId;
    }

    public String getImageName(){
        return  imageName;
    }
    //endregion
}
