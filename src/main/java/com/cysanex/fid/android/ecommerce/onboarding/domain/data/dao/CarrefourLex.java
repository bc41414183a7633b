/*
 * Holds one postal code, read by Gson from a JSON field named "Code postal" and stored as an
 * immutable int.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao;

import com.google.gson.annotations.SerializedName;

public final class CarrefourLex {
    @SerializedName("Code postal")
    private final int postalCode;

    public CarrefourLex(int postalCode) {
        this.postalCode = postalCode;
    }

    public final int getPostalCode() {
        return postalCode;
    }
}
