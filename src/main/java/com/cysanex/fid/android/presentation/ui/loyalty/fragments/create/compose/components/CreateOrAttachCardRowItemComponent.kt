/*
 * Renders one list row that pairs a 40 dp icon with caller-styled text, optionally topped by a
 * small rounded badge. The caller builds the AnnotatedString, so which words are bold comes
 * entirely from its spans, while the row only sets the base size, font and line height. The
 * preview stacks six sample rows in a column inside the app theme. No state is held or shared, so
 * the output depends only on the three arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.ubuntuFonts

/**
 * The caller passes a drawable id and prebuilt annotated text. isNew defaults to false, so the
 * badge appears only when a caller asks for it.
 */
@Composable
fun CreateOrAttachCardRowItem(@DrawableRes iconRes: Int, text: AnnotatedString, isNew: Boolean = false) {
    // Full width lets the text column wrap within the space left beside the icon. Vertical
    // centering aligns the icon with the middle of the whole column, badge included.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // the text alone carries the meaning.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Children stack from the top, so the badge, when present, sits above the text.
        Column(verticalArrangement = Arrangement.Top) {
            if (isNew) {
                // Modifier order matters here. clip comes before background so the fill takes the
                // 8 dp rounded corners, and the border is drawn on the same shape. padding comes
                // last, so it sits inside the border: a label of height h gives a badge of height
                // h + 16 dp.
                Text(
                    text = stringResource(R.string.create_or_attach_card_fid_new),
                    color = DsColor.functionalInformation,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ubuntuFonts,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(DsColor.blueExtraLight)
                        .border(width = 1.dp, color = DsColor.functionalInformation, shape = RoundedCornerShape(8.dp))
                        .padding(8.dp)
                )
            }
            // This spacer is outside the if, so every row gets the 4 dp gap above its text, even
            // without a badge.
            Spacer(modifier = Modifier.height(4.dp))
            // These are base values: spans inside text that set their own weight or style apply
            // over them for their ranges.
            Text(
                text = text,
                fontSize = 14.sp,
                fontFamily = ubuntuFonts,
                lineHeight = 20.sp,
                textAlign = TextAlign.Start
            )
        }
    }
}


/**
 * This preview exists only for the IDE. showBackground draws a plain backdrop behind the rows.
 */
@Preview(showBackground = true)
@Composable
private fun CreateOrAttachCardRowItemPreview() {
    // Wrapping the rows in OneAppThemeM3 makes the material3 Text calls render under the app's
    // theme.
    OneAppThemeM3 {
        // The six rows are separated by 32 dp spacers.
        Column {
            // No call in this preview passes isNew, so the badge branch never shows here.
            CreateOrAttachCardRowItem(
                R.drawable.ic_key_round,
                buildAnnotatedString {
                    // Each withStyle applies its SpanStyle only to text appended inside its block,
                    // then restores the previous style. This first call mixes plain, bold and
                    // plain spans.
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append("Utilisez le mot de passe ou le code PIN de votre compte ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        // The trailing space belongs to the bold span, so the gap before the next
                        // word is rendered bold.
                        append("monmagasin.example ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append("actuel.")
                    }
                })
            Spacer(modifier = Modifier.height(32.dp))
            // A single plain span, so the whole text uses the base weight.
            CreateOrAttachCardRowItem(
                R.drawable.pro_ic_document_text_225,
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append("Voir les *CGU")
                    }
                })
            Spacer(modifier = Modifier.height(32.dp))
            // Two spans: plain text followed by a bold ending.
            CreateOrAttachCardRowItem(
                R.drawable.ic_mobile_phone,
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append("Utilisez le numéro de téléphone fourni lors de l’achat de votre ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Normal,
                        ),
                    ) {
                        append("FidPrépayée")
                    }
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
            CreateOrAttachCardRowItem(
                R.drawable.ic_mobile_phone,
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append(" Utilisez le numéro de téléphone fourni lors de l’achat du ")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Normal,

                        ),

                    ) {
                        append("Buy&Pick")
                    }
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Three spans with a bold middle part.
            CreateOrAttachCardRowItem(
                R.drawable.ic_credit_card,
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append("Utilisez l’email fourni lors de l’achat de votre ")
                    }
                    // Unlike its neighbours, this SpanStyle sets no fontStyle, only family and
                    // weight.
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append("FID par carte")
                    }
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append(" pour obtenir votre mot de passe.")
                    }
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The last sample is a single plain span, and no spacer follows it.
            CreateOrAttachCardRowItem(
                R.drawable.ic_at,
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontFamily = ubuntuFonts,
                            fontStyle = FontStyle.Normal
                        )
                    ) {
                        append("Utilisez votre email")
                    }
                }
            )
        }
    }
}
