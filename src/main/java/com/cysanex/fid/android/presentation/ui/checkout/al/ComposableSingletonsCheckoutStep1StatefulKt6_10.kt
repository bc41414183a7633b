/*
 * Another empty no-argument action; invoking it has no effect at all.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

internal val ComposableSingletonsCheckoutStep1StatefulKt6_10: () -> Unit = { }
