/*
 * A section label paired with its positions on the plan; both are read-only once filled.
 */
package com.cysanex.mobile.android.indoorgeolocation.domain;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A section of the store and where it stands.
 */
public class Details implements Serializable {

    private String libelleRayon;

    /**
     * Gson reads this list through the adapter class named here instead of its default list
     * handling.
     */
    @JsonAdapter(DomainTypeAdpter.ForLocalisation.class)
    private List<Localisation> localisations;

    public String getLibelleRayon() {
        return libelleRayon;
    }

    public List<Localisation> getLocalisations() {
        return localisations;
    }
}
