/*
 * Shows a phone number and code through telephoneNumberComponent, turning a null phone or null
 * fields into empty strings.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.presentation.ui.checkout.common.telephoneNumberComponent

@Composable
internal fun PhoneSectionContent(
    phone: Phone?
) {
    telephoneNumberComponent(
        phoneNumber = phone?.numberValue.orEmpty(),
        phoneCode = phone?.codeValue.orEmpty()
    )
}
