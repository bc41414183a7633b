/*
 * Carries a delivery fee price as an unparsed string value.
 */
package com.cysanex.fid.android.domain.models

data class FeesDeliveryPrice(
    val price: String,
    ) : ModelBase()
