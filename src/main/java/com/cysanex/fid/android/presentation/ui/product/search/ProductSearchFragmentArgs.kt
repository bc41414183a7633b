/*
 * Turns the screen's one flag into a Bundle and back; both directions use the key
 * "isSharedElementTransition", so renaming it on one side makes the flag read back as false.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the product search screen: whether it opens with the shared element
 * transition.
 */
data class ProductSearchFragmentArgs(
    val isSharedElementTransition: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSharedElementTransition", this.isSharedElementTransition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {
            bundle.setClassLoader(ProductSearchFragmentArgs::class.java.classLoader)
            // A missing key gives false, the same as the constructor default.
            return ProductSearchFragmentArgs(bundle.getBoolean("isSharedElementTransition", false))
        }
    }
}
