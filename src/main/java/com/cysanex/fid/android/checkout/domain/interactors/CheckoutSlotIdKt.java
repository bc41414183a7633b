/*
 * Rewrites slot facility ids by replacing certain service segments, then passes the result through
 * FacilityServiceId.from.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId;

import kotlin.text.Regex;

public final class CheckoutSlotIdKt {
    public static final String replaceSlotServiceIds(String facilityId) {
        // For example, "x-309-y" becomes "x-150-y". In "-294-308-" only the first segment changes,
        // because two matches cannot share the same dash.
        return FacilityServiceId.from(new Regex("-(294|308|309|310)-").replace(facilityId, "-150-"));
    }

    public static final String normalizeSlotId(String facilityId) {
        return replaceSlotServiceIds(facilityId); }

}
