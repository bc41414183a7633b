package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.applyMasking

/**
 * Shows a generic error message with an optional retry button.
 *
 * @param message message with error information, a default text is shown when null
 * @param buttonMessage label of the retry button
 * @param onRetry callback to call when the user retries, no button is shown when null
 */


@Composable
fun ErrorMessage(
    message: String? = null,
    buttonMessage: Int = R.string.try_againError,
    onRetry: (() -> Unit)? = null
) {
    // Resolved once so the image description and the title always show the same text; a null
    // message falls back to the default string.
    val messageText = message ?: stringResource(R.string.error_main_message)

    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message doubles as the content description, so screen readers announce the error
        // instead of skipping the image.
        Image(
            painter = painterResource(id = R.drawable.ic_checkout_error_state),
            contentDescription = messageText
        )

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = messageText,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This description text stays the same whatever message is passed.
        Text(
            text =  stringResource(R.string.error_message_description),
            style = MaterialTheme.typography.body1,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // The retry button and its 32dp gap exist only when onRetry is non-null, so buttonMessage
        // has no effect without a callback.
        onRetry?.let {
            Spacer(modifier = Modifier.height(32.dp))

            LargeButton(
                text = stringResource(buttonMessage), onClick = it,
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Primary
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun ErrorMessagePreview() {
    oneAppTheme {
        ErrorMessage(
            message = stringResource(R.string.error_main_message),
            buttonMessage = R.string.try_again,
            onRetry = { })
    }
}

/**
 * Fills all available space and centers the message, for use as a full-screen state.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    message: String? = null,
    buttonMessage : Int = R.string.try_againError,
    onRetry: (() -> Unit)? = null
) {
    // Masking is requested for the whole centered box, so the error message and any retry label
    // are hidden from Solraren session replay recordings.
    Box(
        modifier = modifier
            .fillMaxSize()
            .applyMasking(masking = true)
        ,
        contentAlignment = Alignment.Center
    ) {

        ErrorMessage(
            message = message,
            buttonMessage = buttonMessage,
            onRetry = onRetry
        )
    }
}
