/*
 * Shows a modal message telling the user that a card is not activated. It comes in a pass or a
 * loyalty variant, chosen by isPass. The component keeps no visibility state: it shows for as long
 * as the caller keeps it in composition. A back press, a tap outside and the button all call
 * onDismiss, so the caller must use that callback to stop composing it. Two previews render each
 * variant inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4

@Composable
fun CardNotActivatedDialogComponent(isPass: Boolean, onDismiss: () -> Unit) {

    // Picks the icon, title and description together so they always match. For example, isPass =
    // true gives the pass icon with the pass title and description. stringResource is resolved
    // here in the composable scope rather than inside the Dialog lambda.
    val (iconResId, titleString, descString) =
        if (isPass) {
            Triple(
                R.drawable.ds_ic_unrecognized_pass_card,
                stringResource(id = R.string.attach_card_dialog_not_activated_pass_title),
                stringResource(id = R.string.attach_card_dialog_not_activated_pass_description)
            )
        } else {
            Triple(
                R.drawable.ds_ic_unrecognized_loyalty_card,
                stringResource(id = R.string.attach_card_dialog_not_activated_loyalty_title),
                stringResource(id = R.string.attach_card_dialog_not_activated_loyalty_description)
            )
        }

    // With usePlatformDefaultWidth = false the content can span the whole window width. The outer
    // Column's 16dp horizontal padding then sets the side margins instead of the platform's
    // default dialog width.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {

        // Padding comes before background in the modifier chain, so the white rounded card is
        // drawn inside the 16dp inset. If the order were swapped, the white would reach the window
        // edges.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                color = DsColor.white,
                shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this inner block gets the 16dp padding on every side. That lets the divider and
            // button below reach the full card width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative. The title text carries the meaning.
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(128.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = titleString,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = title_h4,
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = descString,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = bodyM,
                )
            }
            HorizontalDivider(color = DsColor.loyaltyDivider)

            // The button calls the same onDismiss as a back press or outside tap, so the caller
            // handles every way of closing the dialog in one place.
            SmallButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                onClick = { onDismiss() },
                text = stringResource(id = R.string.general_i_understand)
            )
        }
    }
}

/**
 * The onDismiss callback is empty here, so the dialog never closes in the preview.
 */
@Composable
@Preview(showBackground = true)
private fun CardNotActivatedDialogComponentLoyaltyPreview() {
    OneAppThemeM3 {
        CardNotActivatedDialogComponent(
            isPass = false,
            onDismiss = { }
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CardNotActivatedDialogComponentPassPreview() {
    OneAppThemeM3 {
        // Previews the pass variant, with the pass icon and pass strings.
        CardNotActivatedDialogComponent(
            isPass = true,
            onDismiss = { }
        )
    }
}
