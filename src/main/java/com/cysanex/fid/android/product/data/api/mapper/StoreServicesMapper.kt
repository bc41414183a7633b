package com.cysanex.fid.android.product.data.api.mapper

internal const val LAD_SERVICE_ID = "A1QD-151-4000"
internal const val MKP_FOOD = "mkp_food"

/**
 * Appends the home delivery service id to a store facility service id.
 *
 * The [LAD_SERVICE_ID] is appended (as a comma-separated segment) to the store/facility service id.
 *
 * @return a single-element list holding the combined service id (e.g. `"[store-service-id],A1QD-151-4000"`).
 */
internal fun String.addHomeDeliveryFacilityServiceId(): List<String> {
    // Example: "store1" becomes ["store1,A1QD-151-4000"].
    return listOf("$this,$LAD_SERVICE_ID")
}

/**
 * Appends the Marketplace facility id to the Store/Home delivery id.
 *
 * If [this] list of ids is empty, only the Marketplace facility id is returned.
 * If [this] list of ids is not empty and contains a [LAD_SERVICE_ID] element,
 * the Marketplace facility id is appended to it.
 * Otherwise, the Marketplace facility id is appended to the first element.
 *
 * @param isIdFromMarketplace Should the Marketplace facility id be appended.
 * @return the list of id elements with the Marketplace facility id, if requested.
 */
internal fun List<String>.addMarketplaceFacilityServiceId(isIdFromMarketplace: Boolean): List<String> {
    // The same list is returned unchanged when Marketplace is not requested.
    if (!isIdFromMarketplace) return this

    if (isEmpty()) return listOf(MKP_FOOD)

    // Changes go to a copy, so the receiver list is never mutated.
    val modifiedList = toMutableList()
    // Only the first element containing LAD_SERVICE_ID is changed, e.g. ["s1,A1QD-151-4000"]
    // becomes ["s1,A1QD-151-4000,mkp_food"].
    for (i in modifiedList.indices) {
        // If [LAD_SERVICE_ID] element is found, append [MKP_FOOD] and stop.
        if (modifiedList[i].contains(LAD_SERVICE_ID)) {
            // Only append [MKP_FOOD] if not found
            if (!modifiedList[i].contains(MKP_FOOD)) {
                modifiedList[i] += ",$MKP_FOOD"
            }
            return modifiedList
        }
    }
    // LAD element not found, append [MKP_FOOD] to first element
    // Only append [MKP_FOOD] if not found
    if (!modifiedList[0].contains(MKP_FOOD)) {
        modifiedList[0] += ",$MKP_FOOD"
    }
    return modifiedList
}
