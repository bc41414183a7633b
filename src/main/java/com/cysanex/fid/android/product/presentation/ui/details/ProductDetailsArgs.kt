package com.cysanex.fid.android.product.presentation.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

/**
 * Navigation arguments of the product details graph: the offer shown, under the key that the
 * details view models read ("offerIdentifier").
 */
data class ProductDetailsArgs(
    val offerIdentifier: OfferIdentifier
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("offerIdentifier", this.offerIdentifier)
        return result
    }
}
