/*
 * Supplies a shared callback that accepts a birth date string and discards it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

internal object BirthDateNoOpStringHandler : (String) -> Unit  {
    override fun invoke(it: String) = Unit
}
