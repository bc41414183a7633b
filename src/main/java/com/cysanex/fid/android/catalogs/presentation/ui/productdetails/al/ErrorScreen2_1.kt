/*
 * Provides a product-checked callback that ignores both of its arguments.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import com.cysanex.fid.android.domain.models.product.MixingProduct

internal val onProductChecked: (MixingProduct, Boolean) -> Unit = { _, _ ->
        }
