/*
 * Shows an informational alert dialog about returnable bags: a bold centred title above a rounded
 * card of five bulleted paragraphs, with one OK button. The dialog composable builds the title and
 * card, the card stacks the five items, and each item renders one string resource as a bullet row.
 * The caller decides whether the dialog is shown, and the OK button and any outside dismissal both
 * report through the same onDismiss callback.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.cysanex.fid.android.checkout.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.extension.toAnnotatedString

@Suppress("LongMethod")
@Composable
fun CheckoutReturnableBagsDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // The dialog closes only when the caller stops composing it in response to onDismiss. The
    // caller's modifier goes to the scrolling body column rather than to AlertDialog, so any size
    // or padding passed in affects only the body.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                onClick = { onDismiss() },
            ) {
                Text(
                    text = stringResource(id = R.string.general_action_ok),
                )
            }
        },
        text = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                // The title is centred within the body column. It is not placed in AlertDialog's
                // title slot, so it scrolls with the paragraphs.
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.checkout_summary_returnable_bags_title),
                    style = MaterialTheme.typography.bodyLarge,
                    color = ColorPalette.getColor50(),
                    fontWeight = FontWeight.Bold,
                )

                // Modifier order matters here. The 16dp top padding comes before the background,
                // so the gap sits outside the rounded card, while the card's own 16dp padding is
                // appended later and sits inside it.
                CheckoutReturnableBagsDialogContent(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .background(color = ColorPalette.getColor43(), shape = RoundedCornerShape(10.dp))
                        .fillMaxWidth(),
                )
            }
        },
    )
}

@Composable
fun CheckoutReturnableBagsDialogContent(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and the padding after it, so the padding is inside
    // any background the caller supplies.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // There are five fixed items with four 24dp spacers between them and none after the last,
        // which adds 96dp of total gap.
        CheckoutReturnableBagsDialogContentItem(R.string.checkout_summary_returnable_bags_text_1)
        Spacer(modifier = Modifier.height(24.dp))
        CheckoutReturnableBagsDialogContentItem(R.string.checkout_summary_returnable_bags_text_2)
        Spacer(modifier = Modifier.height(24.dp))
        CheckoutReturnableBagsDialogContentItem(R.string.checkout_summary_returnable_bags_text_3)
        Spacer(modifier = Modifier.height(24.dp))
        CheckoutReturnableBagsDialogContentItem(R.string.checkout_summary_returnable_bags_text_4)
        Spacer(modifier = Modifier.height(24.dp))
        CheckoutReturnableBagsDialogContentItem(R.string.checkout_summary_returnable_bags_text_5)
    }
}

@Composable
fun CheckoutReturnableBagsDialogContentItem(
    @StringRes textResourceId: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // The bullet uses the same style as the paragraph so both glyphs share a size. The 4dp end
        // padding separates the bullet from the paragraph text.
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = "•",
            textAlign = TextAlign.Center,
            style = Typography.displaySmall,
        )
        // Each string resource is parsed as legacy-mode HTML, so inline markup in the translation
        // becomes spans. It is then turned into an AnnotatedString by the shared extension,
        // because Compose Text takes an AnnotatedString rather than a Spanned.
        Text(
            text = HtmlCompat.fromHtml(stringResource(id = textResourceId), HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
            color = ColorPalette.getColor15(),
            textAlign = TextAlign.Start,
            style = Typography.displaySmall,
        )
    }
}

/**
 * The preview wraps the dialog in the app theme and passes a no-op onDismiss, so pressing OK in
 * the preview leaves the dialog open.
 */
@Preview
@Composable
private fun CheckoutReturnableBagsDialogPreview() {
    oneAppThemeM3 {
        CheckoutReturnableBagsDialog(
            onDismiss = {},
        )
    }
}
