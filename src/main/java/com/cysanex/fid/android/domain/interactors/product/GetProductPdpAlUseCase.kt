/*
 * Declares a suspending use case contract that turns a Gtin, wrapped in the immutable Param, into
 * a ProductOfferSelection; @Parcelize generates Param's Parcelable code from its one property.
 */
package com.cysanex.fid.android.domain.interactors.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.product.Gtin
import product.offer.ProductOfferSelection
import kotlinx.parcelize.Parcelize

interface GetProductPdpAlUseCase : SuspendUnaryFunction<GetProductPdpAlUseCase.Param, ProductOfferSelection> {
    @Parcelize
    @Immutable
    data class Param(
        val gtin: Gtin,
    ) : Parcelable
}
