package com.cysanex.fid.android.domain.models.offer

/**
 * The constant names are the promotion types the APIs send (matched by name).
 */
enum class PromoType {
    RD,
    RI,
    PROMO,
    PF,
    TA,
    BUNDLE,
    RD_OFFRE_PASS,
    RD_FID_MARKET,
    I,
    D,
    UNKNOWN
}
