/*
 * Renders an information card that lists the secret-code rules for a new loyalty card. An info
 * icon sits beside a column with a bold title and four bulleted rule lines, all read from string
 * resources. The caller's modifier comes first, and full width, a light blue rounded background
 * and inner padding are added after it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m

@Composable
fun CodeInstructionInfoComponent(
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the rounded colour also fills the 16dp padding area.
    // Swapping the order would shrink the coloured area to the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(DsColor.blueExtraLight, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With a null contentDescription, screen readers skip the icon and the title text carries
        // the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_info_filled),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Column {
            Text(
                text = stringResource(R.string.loyalty_new_card_secret_code_rules_title),
                color = DsColor.mainPrimary,
                fontWeight = FontWeight.Bold,
                style = body_m
            )

            // The list order sets the display order. A new rule needs its own string resource and
            // an entry here.
            val rules = listOf(
                stringResource(R.string.loyalty_new_card_secret_code_rule_one),
                stringResource(R.string.loyalty_new_card_secret_code_rule_two),
                stringResource(R.string.loyalty_new_card_secret_code_rule_three),
                stringResource(R.string.loyalty_new_card_secret_code_rule_four)
            )

            // One bulleted row per rule
            rules.forEach { rule ->

                Row(
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp)
                ) {
                    // The bullet has no explicit colour, so it may differ from the grey7 rule text
                    // beside it.
                    Text(
                        text = "•",
                        modifier = Modifier.padding(end = 8.dp),
                        style = body_m
                    )
                    // The fixed 20.sp line height keeps wrapped rule lines evenly spaced.
                    Text(
                        text = rule,
                        color = DsColor.grey7,
                        lineHeight = 20.sp,
                        style = body_m
                    )
                }
            }
        }

    }
}

@Preview
@Composable
private fun CodeInstructionInfoComponentPreview() {
    OneAppThemeM3 {

        // Uses the default modifier, so the preview shows the card at full width.
        CodeInstructionInfoComponent(
        )
    }
}
