/*
 * Decides whether a validity end date string lies strictly after the current moment.
 */
package com.cysanex.fid.android.catalogs.domain.helpers

import com.cysanex.fid.android.utils.DateUtils
import java.util.Date

object CatalogHelper {

    fun isValid(validityEndDate: String): Boolean {
        return try {
            val endDate = DateUtils.Companion.parseDate(validityEndDate)
            return endDate != null && endDate.after(Date())
        } catch (e: Exception) {
            // A parse that throws counts as invalid, the same as a null result.
            false
        }
    }
}
