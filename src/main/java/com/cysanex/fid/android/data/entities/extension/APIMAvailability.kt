package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.APIMAvailability

/**
 * Returns whether a slot is available according to `realAvailability`.
 * slotId ranges from 1a to 7b, e.g: 1a
 */
fun APIMAvailability.isSlotAvailable(slotId: String): Boolean {
    val regex = Regex("[1-7][ab]", RegexOption.IGNORE_CASE)
    if (!slotId.matches(regex) || realAvailability.isBlank()) return false

    if (realAvailability.contains("1")) {
        if (!realAvailability.contains("0")) {
            // all available
            return true
        } else {
            // only parts available, need to calculate if the slot is available
            var slotPosition = slotId.substring(0, 1).toInt() * 2 -2 // zero index for strings
            // Day N maps to index 2N-2 for a, plus one for b, so 3b gives 4+1 = 5.
            if(!slotId.substring(1, 2).equals("a", true)) {
                slotPosition++
            }
            // A position past the end yields null, whose string is never "1", so the slot reads
            // unavailable.
            return realAvailability.getOrNull(slotPosition).toString() == "1"
        }
    }

    return false
}
