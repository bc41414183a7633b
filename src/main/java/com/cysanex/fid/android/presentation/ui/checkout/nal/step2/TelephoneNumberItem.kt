/*
 * Renders the telephone lazy list item: the phone field, with the phone code as its hint, followed
 * by a divider. A click on the field's action calls onMyPhoneClicked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider
import com.cysanex.fid.android.presentation.ui.checkout.common.telephoneNumberComponentWithAction

internal class TelephoneNumberItem(
    private val telephone: String,
    private val phoneCode: String,
    private val onMyPhoneClicked: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // This item gets no actioner, so its only interaction goes through onMyPhoneClicked.
        telephoneNumberComponentWithAction(
            phoneValue = telephone,
            phoneHintLabel = phoneCode,
            onMyPhoneClicked = onMyPhoneClicked,
        )

        BlockDivider()
    }
}
