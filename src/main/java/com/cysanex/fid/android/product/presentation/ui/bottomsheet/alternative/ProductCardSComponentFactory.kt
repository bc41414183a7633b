/*
 * Singleton factory function that builds a new ProductCardSComponent from the given Context on
 * every call, so callers never share an instance.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import android.content.Context
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent

object ProductCardSComponentFactory : (Context) -> ProductCardSComponent {

    override fun invoke(
        context: Context
    ): ProductCardSComponent {
        return ProductCardSComponent(context)
    }
}
