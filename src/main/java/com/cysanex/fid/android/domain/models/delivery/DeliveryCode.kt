package com.cysanex.fid.android.domain.models.delivery

/**
 * The constant names are the delivery modes the basket API sends.
 */
enum class DeliveryCode {
    AXL,
    AXS,
    XXL,
    EXS,
    PRC,
    PRE
}
