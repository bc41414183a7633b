/*
 * Holds one boolean that Gson reads from the JSON key "eligible", and @Keep stops shrinking from
 * renaming it.
 */
package com.cysanex.fid.android.cms.data.entities;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Eligibility {
    @SerializedName("eligible")
    private final boolean eligible;

    public Eligibility(boolean eligible) {
        this.eligible = eligible;
    }

    public final boolean getEligible() {
        return this.eligible;
    }
}
