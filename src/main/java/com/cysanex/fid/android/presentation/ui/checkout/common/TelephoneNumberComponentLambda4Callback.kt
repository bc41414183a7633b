/*
 * Change handler that discards every entered string and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

internal val TelephoneNumberComponentLambda4Callback = { value:kotlin.String ->
    Unit
}
