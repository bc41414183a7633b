/*
 * Gson model of one search hit that maps the JSON keys Title_Drive, Vignette, Resume_Drive and
 * IdProduit_Drive onto four string fields with plain getters and setters.
 */
package com.cysanex.android.wishlist.model;

import com.google.gson.annotations.SerializedName;

public class ProductHit {

    @SerializedName("Title_Drive")
    public String title;

    @SerializedName("Vignette")
    public String vignette;

    @SerializedName("Resume_Drive")
    public String resume;

    /**
     * Unlike the three public fields above, this one is private and reachable only through its
     * accessors; SearchResponse.getText reads title directly instead.
     */
    @SerializedName("IdProduit_Drive")
    private String idProductDrive;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVignette() {
        return vignette;
    }

    public void setVignette(String vignette) {
        this.vignette = vignette;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getIdProductDrive() {
        return idProductDrive;
    }

    public void setIdProductDrive(String idProductDrive) {
        this.idProductDrive = idProductDrive;
    }
}
