/*
 * Accepts a BasketProductConsolidated and returns without reading or changing it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import app.basket3.BasketProductConsolidated

internal val ComposableSingletonsCheckoutStep1StatefulKt6_5: (BasketProductConsolidated) -> Unit = { it: BasketProductConsolidated -> }
