/*
 * Renders the signed-out landing screen: a decorative image, title and subtitle, login and sign-up
 * buttons, an optional login-without-OTP entry, and a footer with an optional legal link and the
 * version label. Every user action is passed up through caller lambdas. The only local state is
 * whether the login-without-OTP dialog is open. The OTP-less button sets that flag, and submitting
 * or cancelling the dialog clears it. The caller-supplied loginWithoutOtpState drives the button's
 * loading indicator and an inline error line.
 */
package com.cysanex.fid.android.account.presentation.ui.signin.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.presentation.viewmodels.signin.SignInState
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LoginWithoutOTPButton
import com.cysanex.fid.android.design.components.compose.LoginWithoutOTPDialogComponent
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.R as AppResources

/**
 * The opt-in marker is needed because the version label uses combinedClickable, and it makes
 * callers of this composable opt in as well.
 */
@ExperimentalFoundationApi
@Composable
fun LoginOrSignupComponent(
    modifier: Modifier = Modifier,
    versionName: String = "",
    displayLoginWithoutOtpButton : Boolean,
    loginWithoutOtpState: SignInState = SignInState.Uninitialized,
    onLoginPressed: ()-> Unit,
    onSignUpPressed: ()-> Unit,
    onVersionInfoPressed: () -> Unit = {},
    onLegalInfoPressed: () -> Unit = {},
    onLoginWithoutOtpPressed: (String, String) -> Unit, showLegalInfoBtn: Boolean = false
) {
    // remember keeps the flag across recompositions but not across configuration changes or
    // process recreation, so an open dialog closes in those cases.
    var showLoginWithoutOtpForm by remember { mutableStateOf(false) }

    // The Box lets the dialog composed at the end draw over the page content, and it supplies the
    // BoxScope needed for align(BottomCenter).
    Box(contentAlignment = Alignment.Center) {
        // Only this outer column receives the caller's modifier, so its size constraints decide
        // whether the weighted spacer below can push the footer to the bottom.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(AppResources.drawable.login_or_signup_decorative_picture),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    stringResource(AppResources.string.login_or_signup_backdrop_title),
                    textAlign = TextAlign.Center,
                    style = title_h4
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    stringResource(AppResources.string.login_or_signup_backdrop_subtitle),
                    textAlign = TextAlign.Center,
                    style = body_m
                )
                Spacer(modifier = Modifier.height(24.dp))
                LargeButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = { onLoginPressed() },
                    type = ButtonType.Primary,
                    text = stringResource(AppResources.string.login_or_signup_backdrop_login)
                )
                Spacer(modifier = Modifier.height(16.dp))
                LargeButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = { onSignUpPressed() },
                    type = ButtonType.Secondary,
                    text = stringResource(AppResources.string.login_or_signup_backdrop_signup)
                )
                Spacer(modifier = Modifier.height(16.dp))
                // When this flag is false, neither the button nor the error text appears, even if
                // loginWithoutOtpState is an Error.
                if (displayLoginWithoutOtpButton) {
                    LoginWithoutOTPButton(
                        isLoading = loginWithoutOtpState is SignInState.Loading,
                        onButtonClicked = { showLoginWithoutOtpForm = true }
                    )
                    // The `is` check smart-casts the state, which is what allows errorMsg to be
                    // read in the message below.
                    if (loginWithoutOtpState is SignInState.Error) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "Erreur connexion sans OTP: ${loginWithoutOtpState.errorMsg}",
                        color = DsColor.negative,
                        style = body_s.copy(fontFamily = appFontFamily)
                    )
                }
                }
                Spacer(modifier = Modifier.height(48.dp))
            }
            // The weight takes whatever height is left between the header block and the footer,
            // pinning the footer to the bottom of a bounded parent.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Bottom
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When the legal link is hidden, the Row holds only the spacer and the version
                    // label.
                    if (showLegalInfoBtn) {
                    Text(
                        stringResource(AppResources.string.account_not_logged_link_info_legale),
                        modifier = Modifier.clickable {
                            onLegalInfoPressed()
                        },
                        color = DsColor.primary,
                        style = body_s.copy(fontFamily = appFontFamily)
                    )
                    }
                    // This weighted spacer fills the remaining row width, so the version label
                    // sits at the right edge whether or not the legal link is shown.
                    Spacer(modifier = Modifier.weight(1f))
                    // A plain tap does nothing; a long press opens the version info
                    Text(
                        versionName,
                        modifier = Modifier.combinedClickable(
                            onLongClick = onVersionInfoPressed,
                            onClick = {}
                        ),
                        maxLines = 1,
                        style = body_m
                    )
                }
            }
        }
        // The dialog is composed after the column, so it draws on top of it, aligned to the bottom
        // centre of the Box.
        if(showLoginWithoutOtpForm){
            LoginWithoutOTPDialogComponent(
                modifier = Modifier.align(Alignment.BottomCenter),
                onLoginClicked = { email, password ->
                    onLoginWithoutOtpPressed(email, password)
                    showLoginWithoutOtpForm=false
                },
                onCancelClicked = { showLoginWithoutOtpForm = false },
            )
        }
    }
}
