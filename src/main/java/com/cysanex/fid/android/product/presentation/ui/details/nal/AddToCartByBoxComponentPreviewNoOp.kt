/*
 * A do-nothing callback of shape (FacilityServiceId?, ProductPdp) -> Unit, for callers needing an
 * add-to-cart-by-box handler without effect.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

internal object AddToCartByBoxComponentPreviewNoOp : (FacilityServiceId?, ProductPdp) -> Unit {
    override fun invoke(serviceId: FacilityServiceId?, productPdp: ProductPdp) = Unit
}
