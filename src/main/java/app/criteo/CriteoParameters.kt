/*
 * Carries the values for one Criteo event, and only page type and event type lack defaults.
 */
package app.criteo

import com.cysanex.fid.android.domain.models.criteo.CriteoEventType
import com.cysanex.fid.android.domain.models.criteo.CriteoPageType

data class CriteoParameters(
    val pageType: CriteoPageType,
    val eventType: CriteoEventType,
    val keyWords: String? = "",
    val items: List<String>? = null,
    val categories: List<String>? = emptyList(),
    val prices: List<Double>? = emptyList(),
    val listPrices: List<Double>? = emptyList(),
    val quantities: List<Int>? = emptyList(),
    val listSize: Int? = null,
    val pageNumber: Int? = null,
    val availability: Boolean? = null,
    val transactionId: String? = null,
    val isCriteoEnabled: Boolean = false,
    val isCriteoFlagshipEnabled: Boolean = false,
    val isCriteoAccepted: Boolean = false,
)
