/*
 * Renders the loyalty details header: a dark blue band under a greeting row and, when a card
 * number is present, a raised rounded card with a generated barcode, the number and a link whose
 * taps are reported through onShowCard. The caller supplies all data. The only state kept here is
 * the remembered barcode bitmap, keyed on the card number.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.utils.generateBarCode
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.shared_core.extension.dpToPx
import com.solraren.android.compose.norlavo.masking.norlaVoMask

/**
 * Stateless, so it recomposes only from its three parameters. userName is inserted into the
 * greeting format string, and an empty cardNumber hides the whole barcode card.
 */
@Composable
fun LoyaltyBarcodeHeaderComponent(
    userName: String,
    cardNumber: String,
    onShowCard: () -> Unit
) {
    // Box stacks its children in order, so the Column drawn second overlays the 148dp band. The
    // greeting and the top of the barcode card sit on the blue, and the card continues below it.
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(148.dp)
                .background(DsColor.loyaltyDarkBlue)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // This 24dp spacer and the one before the card, with the greeting row's height, decide
            // how far down the 148dp band the card's rounded top begins.
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text whatever width remains after the 16dp spacer and the
                // icon. Long names therefore wrap to two lines and then end in an ellipsis, and
                // the icon is not pushed out of the row.
                Text(
                    text = stringResource(id = R.string.loyalty_header_hello, userName),
                    modifier = Modifier.weight(1f),
                    style = title_h3,
                    color = DsColor.white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_club_tag_white),
                    contentDescription = stringResource(id = R.string.accessibility_back_to_previous_page)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            // An empty number skips the card entirely, so generateBarCode is never called with an
            // empty string.
            if (cardNumber.isNotEmpty()) {
                // remember keyed on cardNumber keeps the bitmap across recompositions and
                // regenerates it only when the number changes. The two size arguments are 300 and
                // 100 passed through dpToPx.
                val barcodeBitmap =
                    remember(cardNumber) { generateBarCode(cardNumber, 300.dpToPx(), 100.dpToPx()) }
                Surface(
                    modifier = Modifier
                        .fillMaxHeight(),
                    shape = RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp
                    ),
                    shadowElevation = 8.dp
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The bitmap is drawn at the full card width and a fixed 100dp height, so
                        // it is scaled from whatever size it was generated at.
                        Image(
                            bitmap = barcodeBitmap.asImageBitmap(),
                            contentDescription = stringResource(id = R.string.accessibility_barcode),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(100.dp)
                                .norlaVoMask(true)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = cardNumber,
                            style = body_m,
                            modifier = Modifier.norlaVoMask(true),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // ClickableText hands the tapped character offset to onClick. The lambda
                        // ignores it, so a tap anywhere on the text calls onShowCard.
                        ClickableText(
                            text = AnnotatedString(
                                stringResource(id = R.string.loyalty_show_in_fullscreen)
                            ),
                            style = body_m.copy(
                                color = DsColor.primary,
                                textDecoration = TextDecoration.Underline
                            ),
                            onClick = { onShowCard() }
                        )
                        Spacer(modifier = Modifier.height(28.dp))

                    }

                }
            }
        }
    }
}

/**
 * Wraps the header in the app theme with a non-empty 13-digit number, so the preview renders the
 * barcode branch as well as the greeting.
 */
@Preview
@Composable
private fun LoyaltyBarcodeHeaderComponentPreview() {
    OneAppThemeM3 {
        LoyaltyBarcodeHeaderComponent(
            userName = "Camille",
            cardNumber = "1234567890123",
            onShowCard = {}
        )
    }
}
