/*
 * Pairs a list item with whether its mixing overlay should be shown.
 */
package app.catalog.mapping

import app.plp.model.PlpItemData

data class PresentationProductModel(
    val plpItemData: PlpItemData,
    val showMixingOverlay: Boolean,
)
