/*
 * Receives a non-null String and discards it without any side effects.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

internal val ComposableSingletonsCheckoutStep1StatefulKt6_8: (String) -> Unit = { it: String -> }
