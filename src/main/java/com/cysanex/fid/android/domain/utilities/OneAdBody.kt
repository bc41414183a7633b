package com.cysanex.fid.android.domain.utilities

/**
 * Model object representing the geolocation facilityServiceIds option used to search for Advertisements
 * along with the search filters or the search terms
 */
data class OneAdBody(
    /**
     * The list of store service identifiers for which the integration wants to get advertisements results
     */
    val facilityServiceIds: List<String>? = null,
    /**
     * The slot id for which the integration wants to get advertisements results
     */
    val slotId: String? = null,
    /**
     * The search term used to check ads compliance for page search
     */
    val searchTerm: String? = null,
    /**
     * The list of categories used to search for Advertisements
     */
    val categories: List<String>? = null,
    /**
     * The list of search filters to be applied to the advertisement search
     */
    val productFilters: List<OneAdProductFilters>? = null,
    /**
     * The options to set up ADS
     */
    val options: List<Options>? = null,
    val consents: Consent? = null

)
