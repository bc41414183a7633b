/*
 * Callback with no parameters, passed as getNewNumber, that only returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

internal val TelephoneNumberComponentLambda6Callback = { 
    Unit
}
