package com.cysanex.fid.android.presentation.ui.product.search

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the product search graph opened from the bottom navigation.
 */
data class ProductSearchArgs(
    val showFooterButton: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showFooterButton", this.showFooterButton)
        return result
    }
}
