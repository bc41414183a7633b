package com.cysanex.fid.android.product.presentation.ui.details.nal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the delivery choice info screen: whether the offer can be delivered to
 * a relay point.
 */
data class DeliveryChoiceInfoFragmentArgs(
    val relayPointEligible: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("relayPointEligible", this.relayPointEligible)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryChoiceInfoFragmentArgs {
            bundle.setClassLoader(DeliveryChoiceInfoFragmentArgs::class.java.classLoader)
            return DeliveryChoiceInfoFragmentArgs(bundle.getBoolean("relayPointEligible", false))
        }
    }
}
