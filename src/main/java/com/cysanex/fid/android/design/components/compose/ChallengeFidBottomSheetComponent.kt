/*
 * Renders a full-width white bottom sheet whose title, description, rules and button labels all
 * come from string resources on the given ChallengeFidSheetPage. A single `when` on the page picks
 * two things: the NotConnected page shows an extra fixed first rule and sends its buttons to
 * sign-in and sign-up, while every other page shows two rules and sends its buttons to attaching
 * or creating a card. RuleText draws each numbered rule line, and two previews show the
 * NotConnected and NoCard pages inside the app theme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme
import app.design.config.R

/**
 * Only onDismiss is required; the other four callbacks default to no-ops, so a caller must pass
 * the pair its page uses. For NotConnected the buttons call onSignInClicked and onSignUpClicked.
 * For any other page, NoCard for example, they call onAttachCardClicked and onCreateCardClicked.
 */
@Composable
fun ChallengeFidBottomSheet(
    bottomSheet: ChallengeFidSheetPage,
    onSignInClicked: () -> Unit = {},
    onSignUpClicked: () -> Unit = {},
    onAttachCardClicked: () -> Unit = {},
    onCreateCardClicked: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // The white background is drawn on the outer Box before the column's 16dp padding, so the
    // padding area is white as well.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Close button in the top end corner
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Aligning to TopEnd inside a full-width Box puts the close button at the right
                // edge, even though the column centers its other children.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.close),
                        tint = ColorPalette.color1
                    )
                }
            }

            // The 96dp illustration is the same for every page; only the texts below it change.
            Image(
                painterResource(R.drawable.ds_ic_challenge_fid),
                contentDescription = "",
                modifier = Modifier.size(96.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The explicit 20sp size and bold weight override the values from the h6 style.
            Text(
                text = stringResource(bottomSheet.titleRes),
                style = MaterialTheme.typography.h6,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(bottomSheet.descriptionRes),
                style = CarrefourTypography.bodyStyleRegular(MaterialTheme.typography),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Rule box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .background(ColorPalette.color3, RoundedCornerShape(8.dp))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    // Rule numbers are passed explicitly rather than counted. On NotConnected the
                    // fixed resource takes "1.", so the page's firstRuleRes shows as "2." and
                    // secondRuleRes as "3.". Any other page shows only its own two rules, as "1."
                    // and "2.".
                    when (bottomSheet) {
                        ChallengeFidSheetPage.NotConnected -> {
                            RuleText(1, stringResource(R.string.challenge_fid_sheet_not_connected_rule))
                            Spacer(modifier = Modifier.height(8.dp))
                            RuleText(2, stringResource(bottomSheet.firstRuleRes))
                            Spacer(modifier = Modifier.height(8.dp))
                            RuleText(3, stringResource(bottomSheet.secondRuleRes))
                        }

                        else -> {
                            RuleText(1, stringResource(bottomSheet.firstRuleRes))
                            Spacer(modifier = Modifier.height(8.dp))
                            RuleText(2, stringResource(bottomSheet.secondRuleRes))
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The label comes from the page, but the action is chosen by a separate `when`. A
            // page's primaryButtonRes must therefore match the action of its branch: sign-in for
            // NotConnected, attach-card for all others.
            LargeButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    when (bottomSheet) {
                        ChallengeFidSheetPage.NotConnected -> onSignInClicked()
                        else -> onAttachCardClicked()
                    }
                },
                type = ButtonType.Primary,
                text = stringResource(bottomSheet.primaryButtonRes)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // This follows the same split as the primary button: sign-up for NotConnected and
            // create-card otherwise, labelled by secondaryButtonRes.
            LargeButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    when (bottomSheet) {
                        ChallengeFidSheetPage.NotConnected -> onSignUpClicked()
                        else -> onCreateCardClicked()
                    }
                },
                type = ButtonType.Secondary,
                text = stringResource(bottomSheet.secondaryButtonRes)
            )

            // The 8dp bottom spacer adds to the column's 16dp padding, leaving extra space under
            // the last button.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Draws the number followed by a period, so 3 becomes "3.", in the bold display style. A 4dp gap
 * follows, then the rule in the regular display style, with both texts in the same color. The rule
 * text has no weight modifier, so a long rule wraps in the width left after the number.
 */
@Composable
private fun RuleText(ruleNumber: Int, rule: String) {
    Row {
        Text(
            text = "$ruleNumber.",
            style = CarrefourTypography.displayStyleMediumBold(MaterialTheme.typography),
            color = ColorPalette.color25
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = rule,
            style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography),
            color = ColorPalette.color25
        )
    }
}

/**
 * This preview fixes the page to NotConnected and passes only onDismiss, so both buttons fall back
 * to the default no-op callbacks.
 */
@Preview
@Composable
fun ChallengeFidNotConnectedBottomSheetPreview() {
    oneAppTheme {
        ChallengeFidBottomSheet(
            bottomSheet = ChallengeFidSheetPage.NotConnected,
            onDismiss = {}
        )
    }
}

/**
 * The NoCard page exercises the `else` branches: two rules, and the attach-card and create-card
 * actions, which are no-ops here.
 */
@Preview
@Composable
fun ChallengeFidNoLoyaltyCardBottomSheetPreview() {
    oneAppTheme {
        ChallengeFidBottomSheet(
            bottomSheet = ChallengeFidSheetPage.NoCard,
            onDismiss = {}
        )
    }
}
