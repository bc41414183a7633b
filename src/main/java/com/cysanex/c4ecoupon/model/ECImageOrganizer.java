/*
 * Sorts a coupon's image list into four slots by the exact style size string of each image, and
 * leaves the other images out. Each slot keeps the last image in the list with that size, so
 * duplicates overwrite earlier ones. A getter returns null when the list had no image of that
 * size.
 */
package com.cysanex.c4ecoupon.model;

import java.io.Serializable;
import java.util.List;

/**
 * Classe organisant les images récupérées dans leur taille correspondante
 */
public class ECImageOrganizer implements Serializable{

    /**
     * Matching is case-sensitive, so "65x65" fills no slot.
     */
    private final static String IMAGE_SMALL_FLAG = "65X65";
    private final static String IMAGE_MEDIUM_FLAG = "73X73";
    private final static String IMAGE_HIGH_FLAG = "225X225";
    private final static String IMAGE_XHIGH_FLAG = "1500X1500";

    private ECImage smallImage;
    private ECImage mediumImage;
    private ECImage highImage;
    private ECImage xhighImage;

    /**
     * The list must not be null because it is iterated directly; an empty list leaves all four
     * slots null.
     */
    public ECImageOrganizer (List<ECImage> lisImages){

        for (ECImage image : lisImages) {
        if( IMAGE_SMALL_FLAG.equals(image.getStyleSize())){
            smallImage = image;
        }
        if( IMAGE_MEDIUM_FLAG.equals(image.getStyleSize())){
            mediumImage = image;
        }
        if( IMAGE_HIGH_FLAG.equals(image.getStyleSize())){
            highImage = image;
        }
        if( IMAGE_XHIGH_FLAG.equals(image.getStyleSize())){
            xhighImage = image;
        }
        }
    }

    //region getters

    public ECImage getSmallImage() {
        return smallImage;
    }

    public ECImage getMediumImage() {
        return mediumImage;
    }

    public ECImage getHighImage() {
        return highImage;
    }

    public ECImage getXHighImage() {return xhighImage;}

    //endregion
}
