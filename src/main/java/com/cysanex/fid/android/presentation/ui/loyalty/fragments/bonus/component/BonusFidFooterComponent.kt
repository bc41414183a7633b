/*
 * Renders the bonus terms footer as a top-arranged, left-aligned column of grey body texts read
 * from string resources, with 16 dp gaps between them. It always shows two texts, and the caller's
 * flag decides whether a third one appears.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s

@Composable
internal fun BonusFidFooterComponent(showThirdPart: Boolean) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.bonus_fid_cgu_part_one),
            color = DsColor.greyDim,
            fontSize = 16.sp,
            style = body_s
        )

        // A fixed 16 dp gap separates the first and second texts. The same gap is repeated before
        // the third text only when that text is shown.
        Spacer(modifier = Modifier.size(16.dp))

        Text(
            text = stringResource(id = R.string.bonus_fid_cgu_part_two),
            color = DsColor.greyDim,
            fontSize = 16.sp,
            style = body_s
        )

        // When the flag is false, both the third text and its leading spacer are skipped, so no
        // gap is left after the second text.
        if (showThirdPart) {
            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = stringResource(id = R.string.bonus_fid_cgu_part_three),
                color = DsColor.greyDim,
                fontSize = 16.sp,
                style = body_s
            )
        }
    }
}

/**
 * This preview shows only the two-text variant. Pass true to see the third text.
 */
@Preview(showBackground = true)
@Composable
private fun BonusFidFooterComponentPreview() {
    OneAppThemeM3 {
        BonusFidFooterComponent(showThirdPart = false)
    }
}
