/*
 * Takes a new Boolean state and discards it without any effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

internal val ComposableSingletonsCheckoutStep1StatefulKt6_2: (Boolean) -> Unit = { newState: Boolean -> }
