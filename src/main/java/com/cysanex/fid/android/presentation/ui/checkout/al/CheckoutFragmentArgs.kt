/*
 * A hand-written NavArgs holding one flag. toBundle and fromBundle use the same "isNonFood" key,
 * so a bundle made by one reads back unchanged in the other. A bundle without the key reads as
 * false, the same as the constructor's default.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The checkout host's argument: "isNonFood" chooses the non-food checkout graph.
 */
data class CheckoutFragmentArgs(val isNonFood: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNonFood", this.isNonFood)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
            return CheckoutFragmentArgs(bundle.getBoolean("isNonFood", false))
        }
    }
}
