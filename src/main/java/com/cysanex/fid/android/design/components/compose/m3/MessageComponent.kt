/*
 * Builds the error-state screens of the design system in Jetpack Compose: an illustration, a
 * title, an optional body and optional action buttons, plus a full-screen variant with a red error
 * line and a retry button. Each public overload only turns plain strings into AnnotatedString
 * where needed and forwards to one of two private layouts. ErrorMessage shows each button only
 * when its click lambda is given. ErrorMessageFullScreenInternal always shows one retry button.
 * The previews render these private layouts inside OneAppThemeM3.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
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

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.design.theme.ubuntuFonts

/**
 * Overload for already styled text. It passes the caller's modifier straight to ErrorMessage with
 * no centering Box around it, so where the content sits depends on that modifier and on the
 * parent. Both button labels default to the same retry string resource.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    message:  AnnotatedString,
    body:  AnnotatedString? = null,
    imageWidth: Dp? = null,
    @DrawableRes
    imageRes: Int = R.drawable.ds_il_page_error,
    @StringRes
    primaryButtonText: Int = R.string.retry_title,
    @StringRes
    secondaryButtonText: Int = R.string.retry_title,
    primaryButtonType: ButtonType? = ButtonType.Primary,
    secondaryButtonType: ButtonType? = ButtonType.Secondary,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
   
        // Parameters are forwarded by name, so message becomes the title and the other values pass
        // through unchanged.
        ErrorMessage(
            modifier = modifier,
            title = message,
            body = body,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            primaryButtonType = primaryButtonType,
            secondaryButtonType = secondaryButtonType,
            imageRes = imageRes,
            imageWidth = imageWidth,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
   


}

/**
 * Overload for plain strings. The default message is read with stringResource during composition,
 * so a caller that omits it gets the localized generic error text.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.message_error_screen),
    body: String? = null,
    imageWidth: Dp? = null,
    @DrawableRes
    imageRes: Int = R.drawable.ds_il_page_error,
    @StringRes
    primaryButtonText: Int = R.string.retry_title,
    @StringRes
    secondaryButtonText: Int = R.string.retry_title,
    primaryButtonType: ButtonType? = ButtonType.Primary,
    secondaryButtonType: ButtonType? = ButtonType.Secondary,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // The Box fills the available space and centers the content in both axes. The caller's
    // modifier applies to this Box and not to the inner column.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxSize()
    ) {
        // The strings are wrapped as unstyled AnnotatedString values. A null body stays null, so
        // ErrorMessage skips the body text and its spacer.
        ErrorMessage(
            title = AnnotatedString(message),
            body = body?.let { AnnotatedString(it) },
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            primaryButtonType = primaryButtonType,
            secondaryButtonType = secondaryButtonType,
            imageRes = imageRes,
            imageWidth = imageWidth,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    }

}

/**
 * Full-screen variant for styled text. The default onRetry does nothing, but the retry button is
 * still drawn.
 */
@Composable
fun ErrorMessageFullScreen(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = R.drawable.ds_il_page_error,
    message: AnnotatedString,
    onRetry: () -> Unit = {},
) {

    ErrorMessageFullScreenInternal(
        modifier = modifier,
        imageRes = imageRes,
        message = message,
        onRetry = onRetry
    )
}

/**
 * Plain-string overload that wraps the message as an unstyled AnnotatedString before forwarding.
 */
@Composable
fun ErrorMessageFullScreen(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = R.drawable.ds_il_page_error,
    message: String,
    onRetry: () -> Unit = {},
) {

    ErrorMessageFullScreenInternal(
        modifier = modifier,
        imageRes = imageRes,
        message = AnnotatedString(message),
        onRetry = onRetry
    )
}

/**
 * Shared layout for the ErrorMessageScreen overloads: a column padded by 16dp on every side, with
 * its content centered horizontally and stacked from the top.
 */
@Composable
private fun ErrorMessage(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    body: AnnotatedString? = null,
    @StringRes
    primaryButtonText: Int = R.string.retry_title,
    @StringRes
    secondaryButtonText: Int = R.string.retry_title,
    primaryButtonType: ButtonType?,
    secondaryButtonType: ButtonType?,
    @DrawableRes
    imageRes: Int = R.drawable.ds_il_page_error,
    imageWidth: Dp? = null,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without imageWidth the image is drawn at its painter's intrinsic size. With a value, the
        // width is fixed and the height follows from Image's default Fit scaling.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = if (imageWidth != null) Modifier.width(imageWidth) else Modifier
        )
        // The explicit fontSize, fontWeight and fontFamily take precedence over the matching
        // values in title_h3. The style then supplies only what these parameters leave unset.
        Text(
            text = title,
            textAlign = TextAlign.Center,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ubuntuFonts,
            style = title_h3
        )
        // The 8dp spacer sits inside the null check, so a missing body leaves no gap under the
        // title.
        if (body != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = body,
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontFamily = ubuntuFonts,
                style = body_s
            )
        }
        // The secondary button comes before the primary button. With both shown, the gaps are
        // spacingL and then spacingS. With only the primary shown, it sits just spacingS below the
        // text.
        if (onSecondaryClick != null) {
            Spacer(modifier = Modifier.height(Dimension.spacingL))
            // secondaryButtonType may be null and is handed to LargeButton unchanged.
            LargeButton(
                onClick = onSecondaryClick,
                type = secondaryButtonType,
                text = stringResource(secondaryButtonText)
            )
        }
        // The label is resolved with stringResource only when this branch runs, so a label is
        // never looked up for a button that is hidden.
        if (onPrimaryClick != null) {
            Spacer(modifier = Modifier.height(Dimension.spacingS))
            LargeButton(
                onClick = onPrimaryClick,
                type = primaryButtonType,
                text = stringResource(primaryButtonText)
            )
        }
    }
}

/**
 * The image sits at the top of a full-size column with 16dp horizontal padding. Below it comes a
 * row with an error icon and red text, then a full-width retry button. Nothing here depends on
 * optional input, so all three parts always appear.
 */
@Composable
private fun ErrorMessageFullScreenInternal(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = R.drawable.ds_il_page_error,
    message:  AnnotatedString,
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null
        )
        // The row is padded 32dp from the image above and centers the icon and the message
        // vertically against each other.
        Row(
            modifier = Modifier.padding(top = 32.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The fixed 24dp width plus 16dp padding on each side gives the icon 56dp of
            // horizontal space in front of the message.
            Image(
                painter = painterResource(id = R.drawable.ds_gr_red_error),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(24.dp)
            )
            // The color comes from a resource, and the explicit size, weight and family take
            // precedence over title_h3 in the same way as in ErrorMessage.
            Text(
                text = message,
                color = colorResource(id = R.color.ds_red_1),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ubuntuFonts,
                style = title_h3
            )
        }
        // The modifier order is fillMaxWidth, then 24dp top padding, then height, so the button's
        // own height is 56dp and the padding adds space above it. The label is always the retry
        // string.
        LargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(56.dp),
            onClick = onRetry,
            type = ButtonType.Primary,
            text = stringResource(R.string.retry_title)
        )
    }
}

/**
 * These previews pass no click lambdas, so ErrorMessage renders the image and text without any
 * buttons.
 */
@Preview(showBackground = true)
@Composable
private fun ErrorMessagePreview() {
    OneAppThemeM3 {
        ErrorMessage(
            title = AnnotatedString("Stratus Live Ticket"),
            modifier = Modifier,
            body = null,
            primaryButtonType = ButtonType.Primary,
            secondaryButtonType = ButtonType.Secondary,
            primaryButtonText = R.string.retry_title,
            secondaryButtonText = R.string.retry_title,
            imageRes = R.drawable.ds_il_page_error
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ErrorMessageWithSubtitlePreview() {
    OneAppThemeM3 {
        // Same as the previous preview except for a body, which adds the 8dp spacer and the body
        // text under the title.
        ErrorMessage(
            title = AnnotatedString("Stratus Live Ticket"),
            modifier = Modifier,
            body = AnnotatedString("The event you are looking for is not available"),
            primaryButtonType = ButtonType.Primary,
            secondaryButtonType = ButtonType.Secondary,
            primaryButtonText = R.string.retry_title,
            secondaryButtonText = R.string.retry_title,
            imageRes = R.drawable.ds_il_page_error
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ErrorCustomMessageNoActionPreview() {
    OneAppThemeM3 {
        // secondaryButtonType is null here, but with both click lambdas absent neither button is
        // composed, so the result looks the same as the body preview.
        ErrorMessage(
            title = AnnotatedString("Stratus Live Ticket"),
            modifier = Modifier,
            body = AnnotatedString("The event you are looking for is not available"),
            primaryButtonType = ButtonType.Primary,
            secondaryButtonType = null,
            primaryButtonText = R.string.retry_title,
            secondaryButtonText = R.string.retry_title,
            imageRes = R.drawable.ds_il_page_error
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ErrorMessageFullScreenPreview() {
    OneAppThemeM3 {
        // Calls the public String overload, so the message passes through AnnotatedString
        // wrapping, and the default no-op retry still shows the button.
        ErrorMessageFullScreen(
            message = stringResource(id = R.string.message_error_screen),
            onRetry = {}
        )
    }
}
