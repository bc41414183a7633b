package com.cysanex.fid.android.presentation.ui.checkout.al

import app.basket3.BasketProductConsolidated

// Action par defaut sans effet pour une interaction avec un produit du panier.
internal val CheckoutStep1Screen1 =
    { _: Int, _: Int, _: Boolean, _: Boolean, _: Int, _: BasketProductConsolidated -> Unit }
