/*
 * Supplies the fragment's arguments bundle as a no-argument function, and throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment

class CheckoutStep2NavArgsBundleProducer(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
