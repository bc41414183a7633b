/*
 * Builds one Material 3 button from a size, a look and a colour choice. The size sets the height
 * and the text style, the colour choice maps to one theme colour, and the look picks Button,
 * OutlinedButton or TextButton. LargeButton and SmallButton are the public entry points: each
 * fixes the size and passes every other argument through, in order, to the private DsButton. The
 * icon-and-text content is built once and shared by all three looks, so a change to it shows in
 * each of them.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.button_m
import com.cysanex.fid.android.design.theme.m3.button_s

/**
 * The design system's Material 3 button. [type] picks the look (none is Primary): Primary is filled with [color],
 * Secondary is outlined in it, Tertiary is text in it. A loading button is disabled, and a
 * Primary one shows a spinner in place of its content.
 */
@Composable
private fun DsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    size: ButtonSize = ButtonSize.Small,
    type: ButtonType? = ButtonType.Primary,
    color: ButtonColor = ButtonColor.Primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leftIcon: Int? = null
) {
    // Large is 56dp and Small is 40dp. The spinner below is sized from this same value.
    val height = when (size) {
        ButtonSize.Large -> 56.dp
        ButtonSize.Small -> 40.dp
    }
    // The text style follows the size, so a Large button uses button_m and a Small one uses
    // button_s.
    val textStyle = when (size) {
        ButtonSize.Large -> button_m
        ButtonSize.Small -> button_s
    }
    // Each colour choice maps to exactly one theme colour. It fills a Primary button, and it is
    // the border and text colour of the other two looks.
    val mainColor = when (color) {
        ButtonColor.Primary -> DsColor.primary
        ButtonColor.Accent -> DsColor.primaryAlternative
        ButtonColor.Warning -> DsColor.redPigment
        ButtonColor.MainPrimary -> DsColor.mainPrimary
    }
    // Loading overrides the caller's flag. For example, enabled = true with isLoading = true gives
    // false, so taps are ignored and the disabled colours apply while loading.
    val isEnabled = enabled && !isLoading
    // Built once as a lambda and reused by every look. The optional icon comes before the text,
    // and the text is held to one line.
    val content: @Composable () -> Unit = {
        leftIcon?.let {
            // The icon is decorative, with no content description. It is 24dp, with an 8dp gap
            // before the text.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp)
            )
        }
        Text(text = text, maxLines = 1, style = textStyle)
    }

    // A null type falls back to Primary, the same as the default.
    when (type ?: ButtonType.Primary) {
        // This is the filled look. Its grey60 container and grey20 content also show while
        // loading, because isEnabled is false then.
        ButtonType.Primary -> Button(
            onClick = onClick,
            modifier = modifier.height(height),
            enabled = isEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = mainColor,
                contentColor = DsColor.white,
                disabledContainerColor = DsColor.grey60,
                disabledContentColor = DsColor.grey20
            )
        ) {
            // Only the filled look swaps in a spinner. Secondary and Tertiary keep their icon and
            // text while loading and are just disabled.
            if (isLoading) {
                // The spinner is half the button height: 28dp for Large and 20dp for Small.
                CircularProgressIndicator(modifier = Modifier.size(height / 2), color = DsColor.white)
            } else {
                // The text and icon draw in white, taken from contentColor.
                content()
            }
        }

        // This is the outlined look. Its 1dp border is the main colour when enabled and grey40
        // otherwise, because the border doesn't follow the disabled content colour by itself.
        ButtonType.Secondary -> OutlinedButton(
            onClick = onClick,
            modifier = modifier.height(height),
            enabled = isEnabled,
            border = BorderStroke(1.dp, if (isEnabled) mainColor else DsColor.grey40),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = mainColor,
                disabledContentColor = DsColor.grey20
            )
        ) { content() }

        // This is the text-only look. It has no container or border, so only the text colour
        // changes between the enabled and disabled states.
        ButtonType.Tertiary -> TextButton(
            onClick = onClick,
            modifier = modifier.height(height),
            enabled = isEnabled,
            colors = ButtonDefaults.textButtonColors(
                contentColor = mainColor,
                disabledContentColor = DsColor.grey20
            )
        ) { content() }
    }
}

/** A [DsButton] of the large size. */
@Composable
fun LargeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    type: ButtonType? = ButtonType.Primary,
    color: ButtonColor = ButtonColor.Primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leftIcon: Int? = null
) = DsButton(modifier, onClick, text, ButtonSize.Large, type, color, enabled, isLoading, leftIcon)

/** A [DsButton] of the small size. */
@Composable
fun SmallButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    type: ButtonType? = ButtonType.Primary,
    color: ButtonColor = ButtonColor.Primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leftIcon: Int? = null
) = DsButton(modifier, onClick, text, ButtonSize.Small, type, color, enabled, isLoading, leftIcon)
