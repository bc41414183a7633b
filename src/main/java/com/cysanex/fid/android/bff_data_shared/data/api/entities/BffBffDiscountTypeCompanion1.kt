/*
 * Returns a serializer for BffBffDiscount.Type on each call. The suppression lets it reach the
 * internal enum factory of kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/** Builds the enum serializer that maps each entry to its serial name. */
internal object BffBffDiscountTypeCompanion1 : Function0<KSerializer<*>> {

    override operator fun invoke(): KSerializer<*> {
        // The seven names pair with values() by position, so any added or reordered enum entry
        // needs the same change here, and the array size of seven must follow.
        return createAnnotatedEnumSerializer("com.cysanex.fid.android.bff_data_shared.data.api.entities.BffBffDiscount.Type", BffBffDiscount.Type.values(), arrayOf(
            "promo", 
            "ri", 
            "rd", 
            "pf", 
            "ta", 
            "coupon", 
            "UNKNOWN"), arrayOfNulls<Array<Annotation>>(7), null)
    }
}
