/*
 * Takes a possibly null string code and ignores it, null included.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

internal val ComposableSingletonsCheckoutStep1StatefulKt6_6: (String?) -> Unit = { code -> }
