/*
 * Click action that, when invoked, passes the stored phone number to the phone callback.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

internal class PhysicalStoreContactPhoneClick(
    private val onPhoneClicked: (String) -> Unit,
    private val phoneNumber: String
) : Function0<Unit> {
    override fun invoke() {
        onPhoneClicked(phoneNumber)
    }
}
