/*
 * Builds centred error-state layouts in Compose: an illustration, a headline, an optional subtitle
 * and an optional retry button, plus a full-screen variant that shows a red error glyph beside the
 * message and always shows a retry button. The public overloads accept either AnnotatedString or
 * plain String, turn strings into AnnotatedString, and delegate to two private layouts, so each
 * layout is defined once. The String overload of ErrorMessageScreen wraps the column in a
 * full-size Box to centre it, while the AnnotatedString overload hands the caller's modifier
 * straight to the column. The previews render these layouts inside oneAppThemeM3.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.design.config.R

import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.bodyLarge
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * The 16dp padding is chained after the caller's modifier, so it sits inside any size the caller
 * sets. buttonType has no default here, so every caller must pass one; the public overloads
 * default it to Secondary. buttonMessage is a string resource id, resolved only when onRetry is
 * non-null.
 */
@Composable
private fun ErrorMessage(
    modifier: Modifier = Modifier,
    message: AnnotatedString,
    subtitle: AnnotatedString? = null,
    buttonMessage: Int = R.string.retry_title,
    buttonType: ButtonType,
    @DrawableRes icon: Int = R.drawable.ds_il_page_error,
    iconSize: Dp? = null,
    onRetry: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the image as decorative. With iconSize null the
        // drawable keeps its intrinsic size; with 96.dp it is drawn in a 96 by 96 dp box.
        Image(painterResource(icon), null, if (iconSize != null) Modifier.size(iconSize) else Modifier)

        // The explicit fontSize and fontWeight take priority over the matching values in the h6
        // style.
        Text(
            text = message,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6,
        )
        // The 8dp spacer sits inside the let, so without a subtitle no gap is laid out below the
        // message.
        subtitle?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = subtitle,
                fontSize = 14.sp,
                fontFamily = CarrefourTypography.fontFamily,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // The retry button is only shown when a retry action is provided
        onRetry?.let {
            // Like the subtitle spacer, this gap exists only together with the button, so a screen
            // with no action ends directly after its text.
            Spacer(modifier = Modifier.height(Dimension2.instance.space32))
            LargeButton(
                onClick = onRetry,
                type = buttonType,
                text = stringResource(id = buttonMessage),
            )
        }
    }
}

/**
 * The default onRetry is an empty lambda, so this screen still shows its retry button, and tapping
 * it does nothing.
 */
@Composable
fun ErrorMessageFullScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int = R.drawable.ds_il_page_error,
    message: AnnotatedString,
    onRetry: () -> Unit = {},
) = ErrorMessageFullScreenInternal(modifier, iconId, message, onRetry)

/**
 * The message becomes an unstyled AnnotatedString. Kotlin picks this overload or the one above by
 * the type of the message argument.
 */
@Composable
fun ErrorMessageFullScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int = R.drawable.ds_il_page_error,
    message: String,
    onRetry: () -> Unit = {},
) = ErrorMessageFullScreenInternal(modifier, iconId, AnnotatedString(message), onRetry)

@Composable
private fun ErrorMessageFullScreenInternal(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int = R.drawable.ds_il_page_error,
    message: AnnotatedString,
    onRetry: () -> Unit = {},
) {
    // fillMaxSize follows the caller's modifier, so the column fills whatever space it is given
    // and centres its content vertically. Only horizontal padding is added.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = iconId),
            null,
        )
        Row(
            modifier = Modifier.padding(top = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The glyph is fixed at 24dp with 16dp on each side, so it takes 56dp of the row's
            // width before the message.
            Image(
                painter = painterResource(id = R.drawable.ds_gr_red_error),
                null,
                modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .size(24.dp),
            )
            // No textAlign is set, so a message that wraps is start-aligned beside the glyph
            // rather than centred.
            Text(
                text = message,
                color = colorResource(R.color.ds_red_1),
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = CarrefourTypography.fontFamily,
                style = MaterialTheme.typography.h6,
            )
        }
        // Unlike ErrorMessage, this uses a plain Material Button at full width and 56dp tall,
        // coloured from ColorPalette.
        Button(
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).height(56.dp),
            colors =
            ButtonDefaults.buttonColors(
                backgroundColor = ColorPalette.color1,
                contentColor = ColorPalette.color23,
            ),
        ) {
            // The label is always retry_title. No parameter of this screen changes it.
            Text(text = stringResource(id = R.string.retry_title))
        }
    }
}

/**
 * The modifier goes straight to the column, so centring it on screen is left to the caller.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    message: AnnotatedString,
    subtitle: AnnotatedString? = null,
    iconSize: Dp? = null,
    @DrawableRes icon: Int = R.drawable.ds_il_page_error,
    buttonMessage: Int = R.string.retry_title,
    buttonType: ButtonType = ButtonType.Secondary,
    onRetry: (() -> Unit)? = null,
): Unit = ErrorMessage(modifier, message, subtitle, buttonMessage, buttonType, icon, iconSize, onRetry)

/**
 * When the caller omits message, the default text comes from stringResource during composition.
 * The caller's modifier goes on the full-size Box, and ErrorMessage keeps its own 16dp padding
 * inside it.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.message_error_screen),
    subtitle: String? = null,
    iconSize: Dp? = null,
    @DrawableRes icon: Int = R.drawable.ds_il_page_error,
    buttonMessage: Int = R.string.retry_title,
    buttonType: ButtonType = ButtonType.Secondary,
    onRetry: (() -> Unit)? = null,
) = Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
) {
    ErrorMessage(
        message = AnnotatedString(message),
        subtitle = subtitle?.let(::AnnotatedString),
        buttonMessage = buttonMessage,
        buttonType = buttonType,
        icon = icon,
        iconSize = iconSize,
        onRetry = onRetry,
    )
}

@Preview(showBackground = true)
@Composable
private fun ErrorMessagePreview() = oneAppThemeM3 {
    // The empty onRetry lambda is non-null, so this preview shows the retry button.
    ErrorMessage(
        modifier = Modifier,
        message = AnnotatedString("Connection error"),
        subtitle = null,
        iconSize = null,
        icon = R.drawable.ds_il_page_error,
        buttonMessage = R.string.retry_title,
        onRetry = {},
        buttonType = ButtonType.Secondary,
    )
}

@Preview(showBackground = true)
@Composable
private fun ErrorMessageWithSubtitlePreview() = oneAppThemeM3 {
    // The explicit iconSize of 96.dp scales the illustration, and the newline in the subtitle
    // forces a second line.
    ErrorMessage(
        modifier = Modifier,
        message = AnnotatedString("Call to calm"),
        subtitle = AnnotatedString("We are confronted with an unusually high volume of calls and are currently unable to answer your request.\nPlease try again later."),
        iconSize = 96.dp,
        icon = R.drawable.ds_il_synchro2,
        buttonMessage = R.string.retry_title,
        onRetry = {},
        buttonType = ButtonType.Secondary,
    )
}

@Preview(showBackground = true)
@Composable
private fun ErrorMessageFullScreenPreview() = oneAppThemeM3 {
    ErrorMessageFullScreen(
        modifier = Modifier,
        iconId = R.drawable.ds_il_page_error,
        message = AnnotatedString("We cannot find your orders..."),
        onRetry = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun ErrorCustomMessageNoActionPreview() = oneAppThemeM3 {
    // With onRetry null no button is drawn, so buttonMessage and buttonType have no visible effect
    // in this preview.
    ErrorMessage(
        modifier = Modifier,
        message = AnnotatedString("This store is closed"),
        subtitle = AnnotatedString("Find another store or choose a pick up slot"),
        iconSize = 96.dp,
        icon = R.drawable.store_closed,
        buttonMessage = R.string.retry_title,
        onRetry = null,
        buttonType = ButtonType.Secondary,
    )
}
