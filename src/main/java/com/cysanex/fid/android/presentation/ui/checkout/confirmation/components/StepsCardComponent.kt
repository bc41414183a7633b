package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4

/**
 * A card composable that contains a header of an icon and title and a list of numbered steps.
 *
 * @param modifier [Modifier] to be applied to the root of the composable.
 * @param iconRes the [DrawableRes] to be displayed at the start of the header.
 * @param titleRes the [StringRes] to be displayed at the start of the header.
 * @param steps the List of [StringRes] with the steps to diplay.
 * @param subtitleRes the [StringRes] of the subtitle text under the header. Null means no subtitle is displayed.
 * @param onClick the action it performs when the subtitle's box is tapped. Null means no subtitle is displayed.
 */
@Composable
fun StepsCardComponent(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes steps: List<Int>,
    @StringRes subtitleRes: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier is applied first, so the card always fills the width even if the
    // caller sets its own size.
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, DsColor.loyaltyDivider)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null description makes accessibility services treat the icon as decorative;
                // the title text carries the meaning.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(titleRes),
                    color = DsColor.mainPrimary,
                    style = title_h4,
                )
            }
            // The subtitle box appears only when both subtitleRes and onClick are non-null; if
            // either is null, nothing is drawn here.
            subtitleRes?.let { subtitle ->
                onClick?.let { onClick ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                DsColor.borderMainPrimary,
                                shape = RoundedCornerShape(4.dp),
                            )
                            .clickable(onClick = onClick)
                            .padding(vertical = 8.dp),
                    ) {
                        Text(
                            stringResource(subtitle),
                            modifier = Modifier.padding(4.dp),
                            color = DsColor.greyDim,
                            style = bodyM,
                        )
                    }
                }
            }
            // Steps are numbered from 1 (index 0 shows "1"). An empty list draws no steps, and
            // each step, including the last, is followed by a 4.dp gap.
            steps.forEachIndexed { index, step ->
                StepComponent(index + 1, stringResource(step))
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}

@DevicePreviews
@Composable
private fun StepsCardComponentPreview() {
    OneAppThemeM3 {
        // Both optional arguments are set so the preview shows the subtitle box.
        StepsCardComponent(
            iconRes = R.drawable.ic_check_outlined,
            titleRes = R.string.checkout_confirmation_how_to_tap_title,
            subtitleRes = R.string.content_scaffol_preview,
            steps = intArrayOf(
                R.string.checkout_confirmation_how_to_tap_generate_qr_code_step,
                R.string.checkout_confirmation_how_to_tap_present_to_cashier_step,
            ).toList(),
            onClick = {},
        )
    }
}
