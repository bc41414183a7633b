/*
 * Holds the list of Store entries for a facility, which defaults to an empty list rather than
 * null.
 */
package com.cysanex.fid.android.domain.models.service.models

data class StoreFacility(
    val storeList: List<Store> = emptyList()
)
