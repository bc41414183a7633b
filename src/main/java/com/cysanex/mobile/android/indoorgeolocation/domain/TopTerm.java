package com.cysanex.mobile.android.indoorgeolocation.domain;

import java.io.Serializable;

/**
 * A term counted among the products found (a brand, a section, the promotion flag), with where it
 * stands.
 */
public class TopTerm implements Serializable {

    private String term;
    private int count;
    private String datailLibelleRayonToUpper;
    private Details details;

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getCount() {
        return count;
    }

    public String getDatailLibelleRayonToUpper() {
        return datailLibelleRayonToUpper;
    }

    public Details getDetails() {
        return details;
    }
}
