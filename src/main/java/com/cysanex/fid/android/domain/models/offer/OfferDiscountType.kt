/*
 * Maps discount type strings to enum constants, each carrying its own exact code.
 */
package com.cysanex.fid.android.domain.models.offer

enum class OfferDiscountType(
    val value: String,
) {
    PROMO("PROMO"),
    PF("PF"),
    RI("RI"),
    RD("RD"),
    TA("TA"),
    UNKNOWN("UNKNOWN"),
    BUNDLE("BUNDLE"),
    RD_OFFRE_PASS("RD_OFFRE_PASS"),
    RD_FID_MARKET("RD_FID_MARKET"),
    D("D"),
    I("I"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match on value; null or unrecognized strings fall back to UNKNOWN
         * rather than throwing.
         */
        fun get(value: String?): OfferDiscountType =
            OfferDiscountType.entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
