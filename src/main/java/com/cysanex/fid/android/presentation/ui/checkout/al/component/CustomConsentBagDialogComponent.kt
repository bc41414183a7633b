/*
 * Shows a full-width consent dialog while the view model's observed visibility flag is true, and
 * hides it by setting that flag to false. Back press, an outside tap, the close control and the
 * validate control all hide it the same way. Only validation also calls the caller's
 * onValidateConsent.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep3ViewModel

@Composable
fun CustomConsentBagDialogComponent(
    viewModel: CheckoutStep3ViewModel = hiltViewModel(),
    onValidateConsent: () -> Unit = {}
) {

    // Collecting as state recomposes this function when the flag changes, so setting it false
    // removes the Dialog from composition.
    val showConsentBagDialog by viewModel.isConsentBagVisible.collectAsState()

    if (showConsentBagDialog) {
        // Turning off the platform default width lets the dialog span the screen. Back press and
        // outside taps both go through onDismissRequest.
        Dialog(
            onDismissRequest = {
                viewModel.updateConsentBagVisibility(false)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // Padding comes before background, so the rounded surface is drawn inside a 16dp side
            // margin.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(ThemeColors.surface, RoundedCornerShape(8.dp))
            ) {
                CloseConsentBagComponent(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClickExit = {
                        viewModel.updateConsentBagVisibility(false)
                    }
                )

                // An unfilled weight lets the description shrink into the leftover height without
                // stretching to fill it, so the close and validate controls stay on screen when
                // the text is long.
                ConsentBagInnerDescriptionComponent(
                    modifier = Modifier.weight(1f, false)
                )

                // The flag is cleared before the caller's callback runs, so the callback sees it
                // already false.
                ValidateConsentBagComponent(
                    onValidate = {
                        viewModel.updateConsentBagVisibility(false)
                        onValidateConsent()
                    }
                )
            }
        }
    }
}
