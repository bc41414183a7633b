package com.cysanex.fid.android.presentation.ui.checkout.al

import app.basket3.BasketProductConsolidated

// Action par defaut sans effet recevant un produit du panier.
internal val CheckoutStep1Screen2: (BasketProductConsolidated) -> Unit = {}
