/*
 * Does nothing when called; it takes no arguments and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

internal val ComposableSingletonsCheckoutStep1StatefulKt6_9: () -> Unit = { }
