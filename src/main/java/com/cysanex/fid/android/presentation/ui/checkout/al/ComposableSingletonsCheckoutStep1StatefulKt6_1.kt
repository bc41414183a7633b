/*
 * A no-argument action that does nothing when it is invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

internal val ComposableSingletonsCheckoutStep1StatefulKt6_1: () -> Unit = { }
