/*
 * Gson-mapped reply to a coupon update: a count, plus a list of colon-separated strings that
 * getECupdates turns into ECUpdate objects, one per well-formed entry.
 */
package com.cysanex.c4ecoupon.model.ws;

import android.util.Log;

import com.cysanex.c4ecoupon.model.ECUpdate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ECUpdateResp implements Serializable {
    @SerializedName("number of ecoupons updated")
    private int numberOfUpdate;

    @SerializedName("coupons")
    private List<String> coupons;

    public List<ECUpdate> getECupdates() {
        List<ECUpdate> retour = new ArrayList<>();
        for (String coupon : coupons) {
            try {
                // Example: "a:b:c" splits into [a, b, c] and only a and b are used. An entry
                // without a colon gives a one-element array, so tab[1] throws; the catch logs it
                // and skips that entry while the rest are still kept.
                String tab[] = coupon.split(":");
                retour.add(new ECUpdate().setStatus(tab[0], tab[1]));
            } catch (Exception e) {
                Log.e("ECUpdateResp", "getECupdates", e);
            }

        }
        return retour;
    }

    public int getNumberOfUpdate() {
        return numberOfUpdate;
    }
}
