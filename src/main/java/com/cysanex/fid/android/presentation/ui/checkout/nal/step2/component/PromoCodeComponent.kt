/*
 * Renders the promo-code part of a checkout step. PromoCodeComponent wraps an expandable
 * container; only while it is expanded does it show the entry form, plus a row naming the applied
 * coupon when one exists. The form keeps the typed text in its own remembered state. It hands that
 * text to onCodeValidation from either the keyboard Done action or the validate button, each first
 * hiding the keyboard and clearing focus. The caller owns the applied coupon, error text and
 * loading flag, and the field and validate button are disabled while currentCouponCode is
 * non-null.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.components.compose.ExpandButtonPosition
import com.cysanex.fid.android.design.components.compose.ExpandableComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Holds no state of its own: everything shown comes from parameters, and user actions leave
 * through callbacks. The content lambda draws nothing while expanded is false, so PromoCodeForm
 * leaves composition on collapse and its remembered text is lost; reopening starts from an empty
 * field. The expand and collapse labels are passed as empty strings, so the section header relies
 * on the title and the plus and minus icons.
 */
@Composable
internal fun PromoCodeComponent(
    currentCouponCode: String?,
    errorMessage: String?,
    isLoading: Boolean,
    onCodeValidation: (String) -> Unit,
    onCodeRemove: () -> Unit,
    onFocusTextField: () -> Unit,
    onAddPromoCodeClicked: () -> Unit
) {
    // Title
    val title = stringResource(R.string.checkout_step2_promo_code_title)
    // Only an expansion is forwarded; collapsing the section is never reported.
    ExpandableComponent(
        title = title,
        labelMore = "",
        labelLess = "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        expandButtonPosition = ExpandButtonPosition.Top,
        expandButtonIcon = R.drawable.ds_ic_symbol_plus,
        collapseButtonIcon = R.drawable.ds_ic_symbol_minus,
        onMoreOrLessComponentClicked = { if (it) onAddPromoCodeClicked() }
    ) { expanded ->
        if (expanded) {
            // Form
            PromoCodeForm(
                currentCouponCode = currentCouponCode,
                errorMessage = errorMessage,
                isLoading = isLoading,
                onCodeValidation = onCodeValidation,
                onFocusTextField = onFocusTextField
            )

            // Coupon used
            if (currentCouponCode != null) {
                // Drawn below the form rather than instead of it, so with a coupon applied the
                // user sees the disabled form and this row together. Removing an applied coupon is
                // reachable only through this row's button.
                PromoCodeUsed(
                    currentCouponCode = currentCouponCode,
                    onCodeRemove = onCodeRemove
                )
            }
        }
    }
}

/**
 * The typed text starts empty and is never seeded from currentCouponCode, so the field shows what
 * the user entered, not the applied coupon. That text reaches onCodeValidation exactly as typed,
 * with no trimming or emptiness check here. KeyboardCapitalization.Characters is only a hint to
 * the soft keyboard and does not uppercase the stored value.
 */
@Composable
private fun PromoCodeForm(
    currentCouponCode: String?,
    errorMessage: String?,
    isLoading: Boolean,
    onCodeValidation: (String) -> Unit,
    onFocusTextField: () -> Unit
) {
    // Local state
    var couponCode by remember { mutableStateOf("") }

    // System Manager
    val keyboard = LocalSoftwareKeyboardController.current
    // The keyboard controller can be null, hence the safe calls below. Clearing focus after
    // submitting matters for onFocusTextField: focus events fire only on changes, so the next tap
    // on the field reports a new focus gain.
    val focusManager = LocalFocusManager.current


    // Coupon code form
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        // Coupon code textfield and validate button
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Coupon code textfield
            OutlinedTextField(
                modifier = Modifier
                    .weight(8f)
                    .onFocusChanged { state ->
                        if (state.isFocused) {
                            // onFocusChanged also reports the unfocused state and focus losses.
                            // Only gains are forwarded, so onFocusTextField runs once per time the
                            // field takes focus, not on every recomposition.
                            onFocusTextField()
                        }
                    },
                value = couponCode,
                onValueChange = { couponCode = it },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = ColorPalette.backgroundPrimary,
                    focusedBorderColor = ColorPalette.accent,
                    unfocusedBorderColor = ColorPalette.textPrimary
                ),
                placeholder = {
                    Text(text = stringResource(R.string.checkout_step2_promo_code_title))
                },
                trailingIcon = {
                    if (couponCode.isNotEmpty()) {
                        // Clearing empties only the local text. It does not call onCodeRemove, and
                        // it changes neither the applied coupon nor the caller's error message,
                        // which stays shown until the caller replaces it.
                        IconButton(
                            onClick = { couponCode = "" }
                        ) {
                            // With a coupon applied, the IconButton is still composed whenever the
                            // field holds text, but it draws no icon.
                            if (currentCouponCode == null) {
                                // The tint follows the same condition as the field's isError flag:
                                // the palette error color when errorMessage is non-null, otherwise
                                // textPrimary. This keeps the icon in step with the border.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_close_one_app),
                                    contentDescription = stringResource(R.string.checkout_step2_promo_code_delete_description),
                                    tint = if (errorMessage != null) ColorPalette.error else ColorPalette.textPrimary
                                )
                            }
                        }
                    }
                },
                enabled = currentCouponCode == null,
                singleLine = true,
                isError = errorMessage != null,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    autoCorrect = false,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboard?.hide()
                        focusManager.clearFocus()
                        onCodeValidation(couponCode)
                    }
                )

            )

            // Spacer
            Spacer(modifier = Modifier
                .width(16.dp))

            // Validate button
            DsButton(
                modifier = Modifier
                    .weight(4f),
                onClick = {
                    keyboard?.hide()
                    focusManager.clearFocus()
                    onCodeValidation(couponCode)
                },
                text = stringResource(R.string.general_validate),
                isEnabled = currentCouponCode == null,
                isLoading = isLoading
            )
        }

        // Error message
        if (errorMessage != null) {

            // Error
            Text(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(),
                text = errorMessage,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * [PromoCodeUsed] is a composable function that displays a promotional code that has been used and a button to remove it.
 *
 * @param currentCouponCode The current coupon code.
 * @param onCodeRemove The callback to handle the removal of the code.
 */
@Composable
private fun PromoCodeUsed(
    currentCouponCode: String,
    onCodeRemove: () -> Unit
) {
    // SpaceBetween pushes the message to the start and the remove button to the end. The message
    // is formatted from a string resource with currentCouponCode as its argument, and maxLines = 2
    // stops a long code from growing the row without limit.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Code accepted
        Text(
            text = stringResource(R.string.checkout_step2_promo_code_used, currentCouponCode),
            style = MaterialTheme.typography.subtitle2,
            color = ColorPalette.textSecondary,
            maxLines = 2
        )

        // Remove code button
        Button(
            onClick = { onCodeRemove() },
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close remove code"
                )
            }
        )
    }
}

/**
 * [CouponCodeComponentPreview] is a preview function that displays the PromoCodeComponent composable.
 */
@Preview(device = "id:Nexus S")
@Composable
private fun CouponCodeComponentPreview() {
    // Supplies a sample applied coupon with no error and no loading. When expanded, this would
    // show the disabled form together with the applied-code row.
    oneAppTheme {
        PromoCodeComponent(
            currentCouponCode = "FOOBAR",
            errorMessage = null,
            isLoading = false,
            onCodeValidation = {},
            onFocusTextField = {},
            onAddPromoCodeClicked = {},
            onCodeRemove = {}
        )
    }
}

/**
 * [CouponCodeFormPreview] is a preview function that displays the PromoCodeForm composable.
 */
@Preview(device = "id:Nexus S")
@Composable
private fun CouponCodeFormPreview(){
    oneAppTheme {
        // With currentCouponCode set, this preview shows the field and validate button disabled.
        // The field is empty, because the local text never comes from the coupon.
        PromoCodeForm(
            currentCouponCode = "FOOBAR",
            onCodeValidation = {},
            onFocusTextField = {},
            errorMessage = null,
            isLoading = false
        )
    }
}

/**
 * [CouponCodeUsedPreview] is a preview function that displays the PromoCodeUsed composable.
 */
@Preview
@Composable
private fun CouponCodeUsedPreview() {
    oneAppTheme {
        // Renders the applied-code row alone with a sample code, so its wrapping and button
        // placement can be checked without the expandable container.
        PromoCodeUsed(
            currentCouponCode = "FOOBAR",
            onCodeRemove = {}
        )
    }
}
