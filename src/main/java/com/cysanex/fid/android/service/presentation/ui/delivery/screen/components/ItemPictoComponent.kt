/*
 * Draws one pictogram entry: a tinted icon in a circle, with a centered caption of up to three
 * lines below it. The icon and caption come from the PictoModel. The caption is turned into an
 * AnnotatedString by toAnnotatedString, so styling in the source text can carry through, and the
 * preview uses this by feeding it HTML markup.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import android.text.Html
import android.text.SpannableString
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.bodyStyleMedium
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.PictoModel
import com.cysanex.fid.android.shared.extension.toAnnotatedString

@Composable
fun ItemPictoComponent(
    modifier: Modifier, picto: PictoModel
) {
    // The column fills the parent's width so the centered icon and text line up with the full row.
    // It has 16dp of space above and below but none at the sides.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here. The 28dp box is clipped and given a circular border, then
        // the vertical padding leaves the icon a 28×12dp area (28 − 2×8). The icon is tinted the
        // same color as the border and is ignored by accessibility services.
        Image(
            painter = painterResource(picto.icon), contentDescription = null, modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = ColorPalette.color44,
                    shape = CircleShape,
                )
                .padding(vertical = 8.dp), colorFilter = ColorFilter.tint(ColorPalette.color44)
        )

        // Long captions are cut off after three lines with an ellipsis. The top padding keeps 8dp
        // between the circle and the text.
        Text(
            text = picto.text.toAnnotatedString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = ColorPalette.color25,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = bodyStyleMedium(MaterialTheme.typography)
        )
    }
}

@Preview
@Composable
private fun ItemPictoComponentPreview() {
    // The context is needed only to read the string resource inside the preview.
    val context = LocalContext.current
    val message =
        String.format(context.getString(R.string.delivery_service_summary_picto_your_shopping))
    // Html.fromHtml parses markup in the resource into styled spans, giving the preview formatted
    // caption text.
    val string =
        SpannableString(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
    ItemPictoComponent(
        modifier = Modifier,
        PictoModel(
            icon = R.drawable.ds_ic_cart, text = string
        )
    )
}
