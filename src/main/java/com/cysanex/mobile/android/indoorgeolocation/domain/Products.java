/*
 * Holds the products found and three lists of counted terms, by brand, promotion and section
 * label. getProductsForStair walks the hits and each hit's positions to keep those on one floor.
 */
package com.cysanex.mobile.android.indoorgeolocation.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The products found, with the brands, sections and promotion flags counted among them.
 */
public class Products implements Serializable {

    private List<Hit> hits;
    private List<TopTerm> marqueTerms;
    private List<TopTerm> promoTerms;
    private List<TopTerm> sectionLabelTerms;

    public List<Hit> getHits() {
        return hits;
    }

    public List<TopTerm> getMarqueTerms() {
        return marqueTerms;
    }

    public List<TopTerm> getPromoTerms() {
        return promoTerms;
    }

    public List<TopTerm> getSectionLabelTerms() {
        return sectionLabelTerms;
    }

    /**
     * The products standing on the floor given.
     */
    public List<Hit> getProductsForStair(Integer stair) {
        // Builds a new list on each call, in hit order. It is empty, never null, when hits is
        // null, stair is null or nothing matches.
        List<Hit> onStair = new ArrayList<>();
        if (hits != null) {
            for (Hit hit : hits) {
                if (hit.getLocalisations() != null) {
                    for (Localisation localisation : hit.getLocalisations()) {
                        // Calls equals on stair so that a null z in a position simply fails the
                        // match. Boxed Integers compare by value here, not by reference.
                        if (stair != null && stair.equals(localisation.getZ())) {
                            onStair.add(hit);
                            // Stops at the first matching position, so a hit with two positions on
                            // the same floor is added once.
                            break;
                        }
                    }
                }
            }
        }
        return onStair;
    }
}
