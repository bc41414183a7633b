/*
 * Renders the phone-number form inside a caller's Column: a title and description on the
 * profile-fields screen only, then the phone field, a verification line and, when it applies, a
 * foreign-number notice. All state arrives as constructor values, and edits go back through
 * callbacks. Typed text passes through PhoneValueChangeHandler, which forwards it only when it has
 * at most 20 characters. Country-code clicks go through CountryCodeClickHandler, while clear
 * presses reach the caller unwrapped. Nothing is stored here, so showing new phone, error or code
 * values means building a new instance and calling renderForm again.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.account.presentation.navigation.NoPhoneScreenType
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountPhoneVerificationComponent
import com.cysanex.fid.android.account.presentation.ui.account.component.PhoneEditTextComponent
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticePriorityLevel
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeType
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import app.phone.defaultCode

/**
 * Every constructor value is read on each call to renderForm; phone, hasError and phoneCode go to
 * the field exactly as given, with no formatting or checks here.
 */
internal class AccountPhoneFormContent(private val screenType: NoPhoneScreenType,
                              private val phone: String,
                              private val hasError: Boolean,
                              private val phoneCode: String,
                              private val isFeatureFlagOn: Boolean,
                              private val onValueChange: (String) -> Unit,
                              private val onClearPress: () -> Unit,
                              private val onCountryCodeClicked: () -> Unit) {
    /**
     * As a ColumnScope extension, renderForm can only be called inside a Column, and each child it
     * emits stacks vertically in the order written below.
     */
    @Composable
    fun ColumnScope.renderForm() {
        // On any other screen type the form starts directly with the phone field, so that field's
        // 24dp top padding is measured from the top of the column.
        if (screenType == NoPhoneScreenType.FromProfileFields) {
            Text(
                text = stringResource(id = R.string.account_add_user_phone_protect),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = ColorPalette.contentPrimary,
                fontSize = 24.sp,
                fontFamily = AppTypography.getFontFamily(),
                textAlign = TextAlign.Center
            )
            // The description uses the same colour, font and centring as the title, at 16sp
            // instead of 24sp, and sits 16dp below it.
            Text(
                text = stringResource(id = R.string.account_add_user_phone_protect_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = ColorPalette.contentPrimary,
                fontSize = 16.sp,
                fontFamily = AppTypography.getFontFamily(),
                textAlign = TextAlign.Center
            )
        }
        // remember is keyed on each callback, so a wrapper is reused across recompositions and
        // rebuilt only when the caller passes a different lambda instance; without it, every
        // recomposition would hand the field a new listener object.
        val handleValueChange = remember(onValueChange) { PhoneValueChangeHandler(onValueChange) }
        val handleCountryCodeClick = remember(onCountryCodeClicked) { CountryCodeClickHandler(onCountryCodeClicked) }
        // hasError shows the telephone error text, phoneCode and isFeatureFlagOn go to the field
        // unchanged, and the keyboard options request a phone keypad with a Done action.
        PhoneEditTextComponent(
            modifier = Modifier.padding(top = 24.dp),
            text = phone,
            titleRes = R.string.account_info_my_number_title,
            placeholderRes = R.string.account_form_address_telephone_placeholder,
            contentDescriptionCloseRes = R.string.account_phone_delete_description,
            textErrorRes = R.string.account_form_address_telephone_error,
            hasError = hasError,
            phoneCode = phoneCode,
            isFeatureFlagOn = isFeatureFlagOn,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            onValueChange = handleValueChange,
            onClearPress = onClearPress,
            onCountryCodeClick = handleCountryCodeClick
        )
        // isVerified is passed as false on every render, whatever the constructor values are.
        AccountPhoneVerificationComponent(
            modifier = Modifier.padding(top = 8.dp),
            isVerified = false
        )
        // The foreign-number notice needs both the flag on, which also shows the code picker, and
        // a code other than defaultCode. The Spacer adds a 16dp gap before it.
        if(isFeatureFlagOn && phoneCode != defaultCode) {
            Spacer(modifier = Modifier.height(16.dp))
            // The notice uses Low priority with the INFORMATION type, and its text is the
            // foreign-phone description string.
            FunctionalNoticeComponent(
                FunctionalNoticePriorityLevel.Low(
                    description = stringResource(id = R.string.account_info_foreign_phone_description)
                ),
                FunctionalNoticeType.INFORMATION
            )
        }
    }
}
