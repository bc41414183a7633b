/*
 * Contract a home loyalty screen implements for secret-code navigation and service-error display.
 */
package com.cysanex.fid.android.loyalty.ui.contracts

interface IHomeLoyaltyView {

    fun goToInitSecretCode(requestCode: Int = 222)

    fun showWSError()
}
