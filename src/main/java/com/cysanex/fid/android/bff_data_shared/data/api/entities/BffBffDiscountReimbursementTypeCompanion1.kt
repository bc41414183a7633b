/*
 * Returns a serializer for BffBffDiscount.ReimbursementType on each call. The file-level
 * suppression lets it use the library's internal enum serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/** Builds the enum serializer that maps each entry to its serial name. */
internal object BffBffDiscountReimbursementTypeCompanion1 : Function0<KSerializer<*>> {

    override operator fun invoke(): KSerializer<*> {
        // The names pair with values() by position, so their order and count must match the enum's
        // entries; the null array means no entry carries extra annotations.
        return createAnnotatedEnumSerializer("com.cysanex.fid.android.bff_data_shared.data.api.entities.BffBffDiscount.ReimbursementType", BffBffDiscount.ReimbursementType.values(), arrayOf(
            "D", 
            "I"), arrayOfNulls<Array<Annotation>>(2), null)
    }
}
