/*
 * Draws the phone update form into a column: a subtitle, an input for the current number, an input
 * for the new number and, when the feature flag is on and the new number's country code differs
 * from defaultCode, an informational notice. The class keeps no state of its own. Every value
 * comes in through the constructor, and every edit, clear or country-code tap goes straight back
 * out through the callbacks, so the caller must hold the state and rebuild this content with fresh
 * values. Country-code taps are tagged with the field they came from, so one callback serves both
 * inputs.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import phone.defaultCode
import com.cysanex.fid.android.R as AppResources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.account.presentation.ui.account.component.PhoneEditTextComponent
import com.cysanex.fid.android.account.presentation.ui.phoneupdate.sheet.AccountPhoneUpdateField
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeComponent
import com.cysanex.fid.android.design.components.compose.FunctionalNoticePriorityLevel
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeType
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Holds two parallel sets of inputs, one for the current number and one for the new number.
 * isFeatureFlagOn is passed to both inputs and also decides whether the notice can appear.
 */
private class AccountPhoneUpdateScaffoldContent(
    private val phone: String,
    private val phoneHasError: Boolean,
    private val phoneCode: String,
    private val isFeatureFlagOn: Boolean,
    private val onPhoneValueChange: (String) -> Unit,
    private val onClearPhonePress: () -> Unit,
    private val onCountryCodeClicked: (AccountPhoneUpdateField) -> Unit,
    private val newPhone: String,
    private val newPhoneHasError: Boolean,
    private val newPhoneCode: String,
    private val onNewPhoneValueChange: (String) -> Unit,
    private val onClearNewPhonePress: () -> Unit,
) {
    /**
     * As an operator invoke, an instance is called like a composable function, content(scope); it
     * must run inside composition because it calls stringResource.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // One modifier is shared by the subtitle and both inputs, so each sits 24dp below the
        // element above it.
        val phoneEditTextModifier = Modifier.padding(top = 24.dp)
        Text(
            text = stringResource(AppResources.string.account_update_user_phone_sub_title),
            modifier = phoneEditTextModifier,
            color = ColorPalette.color4,
            fontSize = 16.sp,
            fontFamily = AppTypography.fontFamily,
            fontWeight = FontWeight.m(),
            lineHeight = 24.sp,
            textAlign = TextAlign.a()
        )
        // Current-number input. It is the only input marked isCurrentPhone, and its country-code
        // tap reports PHONE so the caller knows which code to change.
        PhoneEditTextComponent(
            modifier = phoneEditTextModifier,
            phone = phone,
            labelRes = AppResources.string.account_update_user_phone_old_number,
            labelArg = AppResources.string.account_update_user_phone_old_number,
            contentDescriptionRes = AppResources.string.account_phone_delete_description,
            errorRes = AppResources.string.account_update_user_phone_old_number_error,
            hasError = phoneHasError,
            phoneCode = phoneCode,
            isFeatureFlagOn = isFeatureFlagOn,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.m(),
                imeAction = ImeAction.c()
            ),
            isCurrentPhone = true,
            onPhoneValueChange = { value ->
                // Input longer than 20 characters is ignored
                if (value.length <= 20) {
                    // A 20-character value reaches the callback and a 21-character one does not;
                    // because the field shows phone, it keeps whatever value the caller last
                    // stored.
                    onPhoneValueChange(value)
                }
            },
            onClear = onClearPhonePress,
            onCountryCodeClicked = {
                onCountryCodeClicked(AccountPhoneUpdateField.PHONE)
            }
        )

        // New-number input with the same setup as above but its own labels, error text and state;
        // its country-code tap reports NEW_PHONE.
        PhoneEditTextComponent(
            modifier = phoneEditTextModifier,
            phone = newPhone,
            labelRes = AppResources.string.account_update_user_phone_new_number,
            labelArg = AppResources.string.account_update_user_phone_new_number,
            contentDescriptionRes = AppResources.string.account_phone_delete_description,
            errorRes = AppResources.string.account_update_user_phone_new_number_error,
            hasError = newPhoneHasError,
            phoneCode = newPhoneCode,
            isFeatureFlagOn = isFeatureFlagOn,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.m(),
                imeAction = ImeAction.c()
            ),
            onPhoneValueChange = { value ->
                // Input longer than 20 characters is ignored
                if (value.length <= 20) {
                    onNewPhoneValueChange(value)
                }
            },
            onClear = onClearNewPhonePress,
            onCountryCodeClicked = {
                onCountryCodeClicked(AccountPhoneUpdateField.NEW_PHONE)
            })
        // Notice shown when the new number uses a country code other than the default one
        if (isFeatureFlagOn && newPhoneCode != defaultCode) {
            // Puts 16dp between the new-number input and the notice; both appear or disappear
            // together.
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // Low-priority information notice whose visible text is the foreign phone description
            // resource.
            FunctionalNoticeComponent(
                priority = FunctionalNoticePriorityLevel.Low(
                    message = "",
                    description = stringResource(AppResources.string.account_info_foreign_phone_description)
                ),
                noticeType = FunctionalNoticeType.INFORMATION
            )
        }
    }
}
