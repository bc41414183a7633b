/*
 * Builds the product-details error view: a header above a centered illustration, a bold message
 * and an optional return button. The screen hands its back callback to both the header and the
 * message component, so the header's back action and the return button run the same callback.
 * ErrorMessageComponent falls back to a default string when no message is given, and shows the
 * button only when a handler is supplied.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Main error screen component for CatalogsDetails
 */
@Composable
fun CatalogsProductDetailsErrorScreen(
    onRetry: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // Top arrangement stacks the header and then the message block from the top. The message block
    // only fills the width, so it sits directly under the header instead of at the screen's
    // vertical center.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.color23),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The lambda reads onBackPressed each time it runs, so the header always invokes the
        // callback this screen received.
        CatalogsProductDetailsHeaderComponent(
            false,
            false,
            null,
            onBackPressed = { onBackPressed() }
        )
        // Passing an explicit message bypasses the component's default text, and reusing
        // onBackPressed makes the return button do the same as the header's back action.
        ErrorMessageComponent(
            message = stringResource(R.string.general_error_not_enriched),
            onButtonPressed = onBackPressed
        )
    }
}

/**
 * The preview relies on the default no-op callbacks, so pressing buttons in it does nothing.
 */
@Preview(showBackground = true)
@Composable
fun CatalogsProductDetailsErrorScreenPreview() {
    oneAppThemeM3 {
        CatalogsProductDetailsErrorScreen()
    }
}

@Composable
fun ErrorMessageComponent(
    message : String? = null,
    onButtonPressed: (() -> Unit)? = null,
) {
    // With a null message, the general error text from message_error_screen is shown; any non-null
    // value is displayed exactly as passed.
    val _message = message ?: stringResource(R.string.message_error_screen)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = R.drawable.ds_il_page_error),
            contentDescription = stringResource(id = R.string.accessibility_error_screen)
        )
        Text(
            text = _message,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // A null handler skips both the spacer and the button, so no empty gap is left under the
        // message.
        if(onButtonPressed != null){
            Spacer(Modifier.height(Dimension2.space32))
            LargeButton(
                text =  stringResource(R.string.general_error_return),
                onClick = onButtonPressed,
                type = ButtonType.Secondary
            )
        }
    }
}
