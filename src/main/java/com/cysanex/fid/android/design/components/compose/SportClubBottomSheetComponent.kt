/*
 * Renders the sport club bottom sheet, whose texts, rule list and button actions all depend on the
 * SportClubSheetPage value passed in. The sheet stacks a close button, a banner, a title and a
 * description, then a rounded block of numbered rules, then two full-width buttons. For
 * NotConnected, a fixed extra rule comes first and the buttons call sign-in and sign-up. For any
 * other page, the buttons call attach-card and create-card. RuleText draws each numbered line, and
 * two previews render NotConnected and NoLoyaltyCard inside oneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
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
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.cysanex.fid.android.design.theme.bodyStyleRegular
import com.cysanex.fid.android.design.theme.displayStyleMediumBold
import com.cysanex.fid.android.design.theme.displayStyleSmall
import com.cysanex.fid.android.design.theme.oneAppTheme
import app.design.config.R

/**
 * Draws one rule as a bold number with a trailing period, so ruleNumber 2 shows "2.", followed by
 * the rule text in the smaller display style, both in color3.
 */
@Composable
private fun RuleText(ruleNumber: Int, rule: String) {
    Row {
            Text(
                text = "$ruleNumber.",
                color = ColorPalette.color3,
                style = ( MaterialTheme.typography.displayStyleMediumBold)
            )
            // Keeps a fixed 4 dp gap between the number and the rule text so every rule lines up
            // the same way.
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = rule,
                color = ColorPalette.color3,
                style = ( MaterialTheme.typography.displayStyleSmall)
            )
        }
}

/**
 * The four action callbacks default to no-ops, so callers pass only the ones their page uses.
 * onDismiss has no default because the close button is always shown.
 */
@Composable
fun SportClubBottomSheet(
    bottomSheet: SportClubSheetPage,
    onSignInClicked: () -> Unit = {},
    onSignUpClicked: () -> Unit = {},
    onAttachCardClicked: () -> Unit = {},
    onCreateCardClicked: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // The white background is set on the outer full-width box so the whole sheet is opaque behind
    // the centered column.
    Box(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // X button outside rounded surface
            Box(modifier = Modifier.fillMaxWidth()) {
                // Aligning to TopEnd inside its own full-width box puts the close icon at the
                // right edge, even though the parent column centers its children.
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(
                        painter = painterResource(R.drawable.ds_ic_cross),
                        contentDescription = "",
                        tint = ColorPalette.color6,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(R.drawable.ds_ic_jo_banner),
                contentDescription = "",
                modifier = Modifier.size(96.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(bottomSheet.titleRes),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = ( MaterialTheme.typography.h6)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(bottomSheet.descriptionRes),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = ( MaterialTheme.typography.bodyStyleRegular)
            )
            // Rounded block below
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                    .background(ColorPalette.color2, RoundedCornerShape(8.dp))
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    // The equality check matches only NotConnected, so every other page takes the
                    // else branch. For NotConnected, the fixed home-sheet rule is number 1 and the
                    // page's two rules become 2 and 3. Otherwise, the page's rules are numbered 1
                    // and 2.
                    if (bottomSheet == SportClubSheetPage.NotConnected) {
                        RuleText(1,stringResource(R.string.club_sport_home_sheet_rule))
                        Spacer(modifier = Modifier.height(8.dp))
                        RuleText(2,stringResource(bottomSheet.firstRuleRes))
                        Spacer(modifier = Modifier.height(8.dp))
                        RuleText(3,stringResource(bottomSheet.secondRuleRes))
                    } else {
                        RuleText(1,stringResource(bottomSheet.firstRuleRes))
                        Spacer(modifier = Modifier.height(8.dp))
                        RuleText(2,stringResource(bottomSheet.secondRuleRes))
                    }
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The remember keys are the page and the two callbacks this lambda can call. A change
            // to any of them rebuilds the lambda, so it never keeps calling an old callback.
            // Otherwise the same instance is reused across recompositions.
            val onPrimaryClick = remember(bottomSheet, onSignInClicked, onAttachCardClicked) {
                {
                    if (bottomSheet == SportClubSheetPage.NotConnected) {
                        onSignInClicked()
                    } else {
                        onAttachCardClicked()
                    }
                }
            }
            // The label comes from the page's primaryButtonRes, so the text and the routed action
            // both follow the same page value.
            LargeButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onPrimaryClick,
                type = ButtonType.Primary,
                text = stringResource(bottomSheet.primaryButtonRes)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Follows the same keyed pattern as the primary action. NotConnected routes to
            // sign-up, and any other page routes to create-card.
            val onSecondaryClick = remember(bottomSheet, onSignUpClicked, onCreateCardClicked) {
                {
                    if (bottomSheet == SportClubSheetPage.NotConnected) {
                        onSignUpClicked()
                    } else {
                        onCreateCardClicked()
                    }
                }
            }
            // Uses ButtonType.Secondary so this action is styled apart from the primary button
            // above it, while its label comes from secondaryButtonRes.
            LargeButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSecondaryClick,
                type = ButtonType.Secondary,
                text = stringResource(bottomSheet.secondaryButtonRes)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview
@Composable
private fun SportClubNotConnectedBottomSheetPreview() {
    oneAppTheme {
        // Only onDismiss is passed because the other callbacks fall back to their no-op defaults.
        // This preview shows three rules and the sign-in and sign-up labels.
        SportClubBottomSheet(SportClubSheetPage.NotConnected, onDismiss = {})
    }
}

@Preview
@Composable
private fun SportClubNoLoyaltyCardBottomSheetPreview() {
    oneAppTheme {
        // NoLoyaltyCard takes the non-NotConnected branches, so this preview shows two rules and
        // the attach-card and create-card actions.
        SportClubBottomSheet(SportClubSheetPage.NoLoyaltyCard, onDismiss = {})
    }
}
