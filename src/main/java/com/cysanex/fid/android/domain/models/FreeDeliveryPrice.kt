/*
 * Carries a free-delivery bonus as a string; equality compares bonus only.
 */
package com.cysanex.fid.android.domain.models

data class FreeDeliveryPrice(
    val bonus: String,
    ) : ModelBase()
