package com.cysanex.mobile.android.indoorgeolocation.domain;

import java.io.Serializable;
import java.util.List;

/**
 * The stores that have a plan, each with its floors' plans.
 */
public class InfoOfPlan implements Serializable {

    private List<Array> array;

    public List<Array> getArray() {
        return array;
    }

    /**
     * Whether the store of this code has a plan.
     */
    public boolean hasIndoorGeoloc(String anabelCode) {
        if (array != null && anabelCode != null) {
            for (Array store : array) {
                if (anabelCode.equals(store.getMagCode())) {
                    return true;
                }
            }
        }
        return false;
    }
}
