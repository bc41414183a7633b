package com.cysanex.fid.android.product.presentation.ui.details.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

/**
 * Navigation arguments of the video offer details graph: the offer shown, under the key that
 * NonFoodProductDetailsViewModel reads ("offerIdentifier").
 */
data class NalProductDetailsArgs(
    val offerIdentifier: OfferIdentifier
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("offerIdentifier", this.offerIdentifier)
        return result
    }
}
