/*
 * Gson model of one double-page spread, pairing an optional left and right CGPage under a spread
 * number held as text.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CGDoublePage implements Serializable {

    @SerializedName("num")
    private String num;

    /**
     * Public as well as reachable by getter; Catalog.getAllPages reads rightPage and leftPage
     * directly and skips either side when it is null.
     */
    @SerializedName("right_page")
    public CGPage rightPage;

    @SerializedName("left_page")
    public CGPage leftPage;

    public CGPage getRightPage() {
        return rightPage;
    }

    public void setRightPage(CGPage rigthPage) {
        this.rightPage = rigthPage;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public CGPage getLeftPage() {
        return leftPage;
    }

    public void setLeftPage(CGPage leftPage) {
        this.leftPage = leftPage;
    }
}
