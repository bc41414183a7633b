package com.cysanex.fid.android.presentation.ui.checkout.al

// Action par defaut sans effet.
internal val CheckoutStep1Stateful13Empty: () -> Unit = {}
