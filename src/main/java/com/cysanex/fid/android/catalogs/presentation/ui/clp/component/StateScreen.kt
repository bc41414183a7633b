/*
 * Draws a full-size, centered state screen: an image, a bold message, and optionally a subtitle
 * and a secondary button, each shown only when its argument is non-null. A missing message or
 * button text falls back to a string resource, and the icon defaults to an error illustration. Two
 * previews render the screen inside the app theme, one with an empty-state illustration and one
 * with the error illustration.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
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
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import resources.R

/**
 * Centered screen showing an illustration, a message, an optional subtitle
 * and an optional action button.
 */
@Composable
fun StateScreen(
    modifier: Modifier = Modifier,
    message: String? = null,
    subtitleText: String? = null,
    @DrawableRes iconId: Int = R.drawable.ds_il_page_error,
    onButtonClicked: (() -> Unit)? = null,
    buttonText: String = stringResource(id = R.string.retry_title)
) {
    // A null message falls back to the generic error text; an empty string is kept as given, since
    // only null triggers the fallback.
    val _message = message ?: stringResource(
        id = R.string.message_error_screen
    )
    // Padding comes before fillMaxSize, so the content fills the space left after a 16 dp inset on
    // every side.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null content description marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null
        )
        Text(
            text = _message,
            fontWeight = FontWeight.Bold,
            style = Typography.bodyLargeMedium,
            textAlign = TextAlign.Center
        )
        // The subtitle text is emitted only when a subtitle is given, with 4 dp above it.
        subtitleText?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 4.dp),
                style = Typography.labelMedium,
                textAlign = TextAlign.Center
            )
        }
        // Without a click handler no spacer or button is drawn, so buttonText goes unused even
        // though its default is still resolved.
        onButtonClicked?.let {
            Spacer(modifier = Modifier.size(Dimension2.space32))
            LargeButton(
                onClick = it,
                type = ButtonType.Secondary,
                text = buttonText
            )
        }
    }
}

@Preview
@Composable
fun StateScreenEmptyPreview() {
    oneAppThemeM3 {
        // No onButtonClicked is passed, so these previews show no button.
        StateScreen(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(Color.White),
            message = "No offer found \uD83D\uDE41",
            iconId = R.drawable.ill_default_page_empty
        )
    }
}

@Preview
@Composable
fun StateScreenErrorPreview() {
    oneAppThemeM3 {
        StateScreen(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(Color.White),
            message = "Something went wrong \uD83D\uDE41",
            iconId = R.drawable.ds_il_page_error
        )
    }
}
