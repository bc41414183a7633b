/*
 * Draws a two-line header title: the upper welcome line animates away as the header collapses,
 * while the lower line stays visible and starts login on tap. The caller passes collapsedFraction,
 * and only a value of 1f or more counts as fully collapsed. The component keeps no state of its
 * own, and the two previews render the collapsed and expanded ends of the range.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun HeaderTitleWelcomeComponent(
    collapsedFraction: Float,
    onLoginClick: () -> Unit
) {
    Column {
        // The welcome line stays visible for any fraction below 1f and animates out only at 1f or
        // more. For example, 0.99 keeps it shown and 1.0 hides it, so a partly collapsed header
        // still shows it.
        AnimatedVisibility(
            visible = collapsedFraction < 1f
        ) {
            Text(
                text = stringResource(
                    R.string.hp_small_title_welcome
                ),
                color = ColorPalette.color7,
                fontSize = Dimension2.textM,
                fontWeight = FontWeight.Normal,
                fontFamily = CarrefourTypography.fontFamily,
                textDecoration = TextDecoration.None,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Only this text is clickable, not the whole Column, so a tap on the welcome line does not
        // call onLoginClick.
        Text(
            modifier = Modifier.clickable(
                onClick = onLoginClick
            ),
            text = stringResource(
                R.string.hp_title_connect_to_beneficiate_services
            ),
            color = ColorPalette.color7,
            fontSize = Dimension2.textL,
            fontWeight = FontWeight.Normal,
            fontFamily = CarrefourTypography.fontFamily,
            textDecoration = TextDecoration.None,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun HeaderTitleWelcomeComponentCollapsedPreview() {
    // With collapsedFraction = 1f, the visibility condition is false, so this preview shows only
    // the login line.
    oneAppTheme {
        HeaderTitleWelcomeComponent(
            collapsedFraction = 1f,
            onLoginClick = {}
        )
    }
}

@Preview
@Composable
private fun HeaderTitleWelcomeComponentExpandedPreview() {
    // With collapsedFraction = 0f, the condition holds, so both the welcome line and the login
    // line appear.
    oneAppTheme {
        HeaderTitleWelcomeComponent(
            collapsedFraction = 0f,
            onLoginClick = {}
        )
    }
}
