/*
 * Takes an index, a quantity, two deletion flags, a trolley-only quantity and a consolidated
 * product, and uses none of them.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import app.basket3.BasketProductConsolidated

internal val ComposableSingletonsCheckoutStep1StatefulKt6_3: (Int, Int, Boolean, Boolean, Int, BasketProductConsolidated) -> Unit = { index, quantity, deletedFromFridge, deletedFromBasket, quantityOnlyInTrolley, offerState -> }
