/*
 * Parses KPI entries under the kpi key and totals the values of the orderCount entries.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffKpisResponse (@SerialName("kpi") val kpiList: List<Kpi>) {
    fun getOrderCount() = kpiList.sumOf {
        if (it.kpiCode == "orderCount")
            // Non-numeric values count as zero, so "3" plus "x" gives 3.
            it.kpiValue.toIntOrNull() ?: 0
        else
            0
    }
}
