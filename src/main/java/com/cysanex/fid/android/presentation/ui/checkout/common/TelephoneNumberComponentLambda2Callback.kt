/*
 * Change handler that ignores each entered string and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

internal val TelephoneNumberComponentLambda2Callback = { value:kotlin.String ->
    Unit
}
