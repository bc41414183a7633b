/*
 * Supplies a shared departement change callback that ignores whatever string it receives.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

internal object DepartementNoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
