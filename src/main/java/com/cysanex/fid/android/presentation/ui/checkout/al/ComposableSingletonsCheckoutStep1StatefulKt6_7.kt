/*
 * An empty no-argument action; calling it changes no state whatsoever.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

internal val ComposableSingletonsCheckoutStep1StatefulKt6_7: () -> Unit = { }
