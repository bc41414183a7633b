/*
 * Renders a full-width information banner with a fixed info icon beside caller-supplied styled
 * text, using theme colours for border, fill and text. The border and background share the medium
 * shape so the outline and the fill have the same corners. A preview shows it inside the app theme
 * with sample promotional wording.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.Theme

/**
 * The caller's modifier comes first, so width, border, background and the 16dp inner padding are
 * chained after anything the caller sets. Taking an AnnotatedString lets callers pass spans such
 * as bold segments instead of plain text.
 */
@Composable
fun BasketBanner(modifier: Modifier = Modifier, text : AnnotatedString) {
    // Bordered info banner: icon followed by the given text
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, ThemeColors.bannerBorder, shape = MaterialTheme.shapes.medium)
            .background(ThemeColors.bannerBackground, MaterialTheme.shapes.medium)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description, so accessibility services announce only the
        // text. Padding precedes size, so the image stays 24dp with an extra 8dp gap before the
        // text.
        Image(
            painterResource(id = R.drawable.ds_gr_blue_info),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
        )

        Text(
            text = text,
            color = ThemeColors.bannerText,
            fontSize = 14.sp
        )
    }
}

@Preview(showBackground = true, heightDp = 300, widthDp = 350)
@Composable
fun BasketBannerPreview() {
    Theme {
        // trimMargin drops the indentation and the leading bar on the second line but keeps the
        // line break, so the preview shows two lines.
        BasketBanner(text = AnnotatedString("""Le montant encaissé sera multiplié selon la promotion, tenez compte 
                       |de ce code promotionnel lors de l’encaissement.""".trimMargin()))
    }
}
