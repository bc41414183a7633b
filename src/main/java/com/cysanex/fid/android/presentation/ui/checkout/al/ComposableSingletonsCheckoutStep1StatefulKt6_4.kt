/*
 * Receives a Gtin code and does nothing with it when called.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.domain.models.product.Gtin

internal val ComposableSingletonsCheckoutStep1StatefulKt6_4: (Gtin) -> Unit = { code -> }
