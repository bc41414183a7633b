/*
 * Holds one customer review and its order details. Name, both dates, title, text, rate and source
 * must be supplied; the other fields default to empty strings.
 */
package com.cysanex.fid.android.domain.models.product

data class ReviewComment(
    val lastnameInitialLetter: String = "",
    val firstname: String,
    val email: String = "",
    val individualBusinessKey: String = "",
    val orderBusinessKey: String = "",
    val orderCreationDate: String,
    val orderChannelName: String = "",
    val reviewCreationDate: String,
    val reviewTitle: String,
    val reviewDescription: String,
    val reviewRate: Double,
    val recordSourceName: String
) {
    /**
     * Rebuilt on each read. An empty initial still leaves a trailing space, so firstname "A" gives
     * "A ".
     */
    val fullName: String
        get() = firstname + " " + lastnameInitialLetter
}
