package com.cysanex.fid.android.domain.utilities

/**
 * Model object representing the OneAdItem from the Response
 */
abstract class OneAdItem {

    /**
     * Defines the type of ads being returned
     */
    abstract val type: String?

    /**
     * Sponsor entity. In this case, it should be constant for flat ads, and the brand name for dynamic ads.
     */
    abstract val title: String?

    /**
     * List of products returned for the advertisements returned, contains the url, ean, images, prices and any other details about the product
     */
    abstract val products: List<OneAdProducts>?

    /**
     * Amount of products included in the list.
     */
    abstract val quantity: Int?

    /**
     * Image of the Advertisement.
     */
    abstract val imageUrl: String?

    /**
     * Target link.
     */
    abstract val link: String?

    /**
     * Beacons to be used to track all the OneAd related triggers
     */
    abstract val beacon: OneAdBeacon?

    /**
     * Object with the provider meta data for the search.
     */
    abstract val provider: Provider?

}
