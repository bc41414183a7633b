/*
 * Shows the result screen after a card attach, either as a success or as a "card already attached"
 * error, for a pass card or a loyalty card. The stateful entry point collects the user name from
 * the view model and sends one screen-view event per error-flag value. It then hands rendering to
 * a stateless screen function, which picks the image, title, description and button text from the
 * flags and the origin. System back and the button both end in onValidateClick, but only the
 * button on success also sends a click event. Previews render the stateless screen with fixed
 * inputs.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachconfirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation.AttachCardConfirmationViewModel
import com.cysanex.fid.android.navigation.attachcard.AttachCardScreenOrigin

/**
 * The view model defaults to the Hilt-provided instance, so callers normally pass only the
 * navigation arguments and the callback.
 */
@Composable
internal fun AttachCardConfirmationStateful(
    viewModel: AttachCardConfirmationViewModel = hiltViewModel(),
    screenOrigin: AttachCardScreenOrigin,
    isPassCard: Boolean,
    isErrorCardAlreadyAttached: Boolean,
    onValidateClick: () -> Unit
) {
    // Each new user name recomposes the screen, but the name only appears in the pass and loyalty
    // success titles; the error and add-pass titles ignore it.
    val userName by viewModel.userNameState.collectAsState()

    // System back calls onValidateClick directly, so it leaves the screen like the button does but
    // never sends the success click event from the button lambda.
    BackHandler(onBack = onValidateClick)

    // Keyed only on the error flag, so the screen-view event fires when the screen first composes
    // and again only if that flag changes; a change to isPassCard alone does not resend it.
    LaunchedEffect(isErrorCardAlreadyAttached) {
        if (!isErrorCardAlreadyAttached) {
            viewModel.sendSuccessScreenView(isPassCard)
        } else {
            viewModel.sendErrorCardAlreadyAttachedScreenView(isPassCard)
        }
    }

    // The lambda sends the success click event before navigating, so the event goes out while the
    // screen is still shown; on the error screen only onValidateClick runs.
    AttachCardConfirmationScreen(userName, screenOrigin, isPassCard, isErrorCardAlreadyAttached, {
        if (!isErrorCardAlreadyAttached) {
            viewModel.sendSuccessValidateClick(isPassCard)
        }

        onValidateClick()
    })
}

@Composable
private fun AttachCardConfirmationScreen(
    userName: String,
    origin: AttachCardScreenOrigin,
    isPassCard: Boolean,
    isErrorCardAlreadyAttached: Boolean,
    onValidateClick: () -> Unit
) {
    // True only for the two listed origins when there is no error. For example,
    // HomePageAddPassCardBottomSheet with no error gives true, the same origin with an error gives
    // false, and CreateOrAttachCardScreen always gives false. isPassCard is not checked, so a
    // loyalty card from LoyaltyDashboardScreen also gets this layout.
    val isFromAddPassCard = listOf(
        AttachCardScreenOrigin.HomePageAddPassCardBottomSheet,
        AttachCardScreenOrigin.LoyaltyDashboardScreen
    ).contains(origin) && !isErrorCardAlreadyAttached

    // The two padding calls stack: the bottom inset is 32dp plus 16dp, so 48dp in all, and the
    // other sides get 16dp.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxHeight()
            .padding(bottom = 32.dp)
            .padding(16.dp)
    ) {
        // Each of the four flag combinations maps to its own drawable, and the else branch is
        // success with a loyalty card.
        val image = when {
            isErrorCardAlreadyAttached && isPassCard -> R.drawable.ic_pass_card_creation_error
            isErrorCardAlreadyAttached && !isPassCard -> R.drawable.ic_loyalty_card_creation_error
            !isErrorCardAlreadyAttached && isPassCard -> R.drawable.ic_pass_card_creation_success
            else -> R.drawable.ic_loyalty_card_creation_success
        }
        Image(
            painter = painterResource(image),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Branches are tried in order. The error title wins first, then the add-pass title, which
        // takes no arguments. Only the pass and loyalty success titles format userName into their
        // string.
        Text(
            text = when {
                isErrorCardAlreadyAttached -> stringResource(
                    R.string.attach_card_confirmation_error_title
                )

                isFromAddPassCard -> stringResource(
                    R.string.attach_card_confirmation_success_from_add_pass_card_title
                )

                isPassCard -> stringResource(
                    R.string.attach_card_confirmation_success_pass_title,
                    userName
                )

                else -> stringResource(
                    R.string.attach_card_confirmation_success_loyalty_title,
                    userName
                )
            },
            textAlign = TextAlign.Center,
            color = DsColor.mainPrimary,
            style = title_h3
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Error and plain success use a single unstyled string each. The add-pass variant joins
        // seven string parts with single spaces, puts a blank line after part three, and sets
        // parts two, five and seven in bold. The separating spaces come from this code, so the
        // parts are joined exactly as their resources read.
        val description = when {
            isErrorCardAlreadyAttached -> AnnotatedString(
                stringResource(R.string.attach_card_confirmation_error_description)
            )

            isFromAddPassCard -> buildAnnotatedString {
                append(stringResource(R.string.attach_card_confirmation_success_from_add_pass_card_description_part_one))
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.attach_card_confirmation_success_from_add_pass_card_description_part_two))
                }
                append(" ")
                append(stringResource(R.string.attach_card_confirmation_success_from_add_pass_card_description_part_three))
                append("\n\n")
                append(stringResource(R.string.attach_card_confirmation_success_from_add_pass_card_description_part_four))
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.attach_card_confirmation_success_from_add_pass_card_description_part_five))
                }
                append(" ")
                append(stringResource(R.string.attach_card_confirmation_success_from_add_pass_card_description_part_six))
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.attach_card_confirmation_success_from_add_pass_card_description_part_seven))
                }
            }

            else -> AnnotatedString(
                stringResource(R.string.attach_card_confirmation_success_description)
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The info icon and its 12dp gap appear only in the add-pass layout, where the
            // description sits beside the icon.
            if (isFromAddPassCard) {
                Icon(
                    painter = painterResource(R.drawable.ds_circle_info),
                    contentDescription = null,
                    tint = DsColor.primary,
                    modifier = Modifier.width(24.dp)
                )

                Spacer(modifier = Modifier.size(12.dp))
            }

            // Start alignment keeps multi-line text flush next to the icon; without the icon, the
            // text is centred like the title.
            Text(
                text = description,
                textAlign = if (isFromAddPassCard) TextAlign.Start else TextAlign.Center,
                color = DsColor.mainPrimary,
                lineHeight = 20.sp,
                style = body_m
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Both button labels trigger the same callback; only the label resource differs between
        // error and success.
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onValidateClick,
            type = ButtonType.Primary,
            text = if (isErrorCardAlreadyAttached) {
                stringResource(R.string.attach_card_confirmation_understand_cta)
            } else {
                stringResource(R.string.attach_card_confirmation_my_club_cta)
            }
        )
    }
}

/**
 * Origin CreateOrAttachCardScreen keeps isFromAddPassCard false, so these previews show the plain success and
 * error layouts.
 */
@Preview(showBackground = true)
@Composable
private fun AttachCardConfirmationScreenLoyaltyPreview() {
    OneAppThemeM3 {
        AttachCardConfirmationScreen(
            userName = "Alex",
            origin = AttachCardScreenOrigin.CreateOrAttachCardScreen,
            isPassCard = false,
            isErrorCardAlreadyAttached = false,
            onValidateClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AttachCardConfirmationScreenPassPreview() {
    OneAppThemeM3 {
        AttachCardConfirmationScreen(
            userName = "Alex",
            origin = AttachCardScreenOrigin.CreateOrAttachCardScreen,
            isPassCard = true,
            isErrorCardAlreadyAttached = false,
            onValidateClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AttachCardConfirmationScreenLoyaltyErrorPreview() {
    OneAppThemeM3 {
        AttachCardConfirmationScreen(
            userName = "Alex",
            origin = AttachCardScreenOrigin.CreateOrAttachCardScreen,
            isPassCard = false,
            isErrorCardAlreadyAttached = true,
            onValidateClick = {}
        )
    }
}

/**
 * With an error, the isPassCard flag picks ic_pass_card_creation_error here, and the title and
 * description are the shared error strings.
 */
@Preview(showBackground = true)
@Composable
private fun AttachCardConfirmationScreenPassErrorPreview() {
    OneAppThemeM3 {
        AttachCardConfirmationScreen(
            userName = "Alex",
            origin = AttachCardScreenOrigin.CreateOrAttachCardScreen,
            isPassCard = true,
            isErrorCardAlreadyAttached = true,
            onValidateClick = {}
        )
    }
}

/**
 * HomePageAddPassCardBottomSheet with no error makes isFromAddPassCard true, so this preview is
 * the only one that shows the icon row, the bold multi-part description and the add-pass title
 * without the user name.
 */
@Preview(showBackground = true)
@Composable
private fun AttachCardConfirmationScreenFromHomePageAddPassCardPreview() {
    OneAppThemeM3 {
        AttachCardConfirmationScreen(
            userName = "Alex",
            origin = AttachCardScreenOrigin.HomePageAddPassCardBottomSheet,
            isPassCard = true,
            isErrorCardAlreadyAttached = false,
            onValidateClick = {}
        )
    }
}
