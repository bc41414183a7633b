/*
 * Draws one search suggestion row: an icon picked from the suggestion type, next to a single line
 * of text whose highlighted parts show in bold. The text is turned from HTML into spans with
 * Html.fromHtml, then into an AnnotatedString for Compose Text. A preview draws one row for each
 * SuggestionType using the same word.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.text.Html
import android.text.SpannableString

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.shared.extension.toAnnotatedString

@Composable
fun SuggestionComponent(suggestion: SuggestionModel, modifier: Modifier = Modifier) {
    // The when has no else branch, so it must cover every SuggestionType; adding a new entry will
    // not compile until it gets an icon. SUGGESTION and FREQUENT share the cloud icon.
    val drawableId = when (suggestion.type) {
        SuggestionType.HISTORY -> R.drawable.picto_historique
        SuggestionType.SUGGESTION, SuggestionType.FREQUENT -> R.drawable.picto_recherchenuage
    }

    // Highlighted parts arrive wrapped in <em>; wrap them in <b> too so they render bold
    val suggestionText = (suggestion.highlight ?: suggestion.text).replace("<em>", "<b><em>")
        .replace("</em>", "</em></b>")

    // For example, "<em>Via</em>nde" becomes "<b><em>Via</em></b>nde" and parses to the text
    // "Viande" with bold and italic spans on "Via"; the tags themselves are not shown.
    val spanned = SpannableString(Html.fromHtml(suggestionText, Html.FROM_HTML_MODE_COMPACT))

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(drawableId),
            contentDescription = "Icon suggestion",
            modifier = Modifier.size(16.dp),
            tint = ColorPalette.color28
        )

        Text(
            text = spanned.toAnnotatedString(),
            modifier = Modifier.weight(1f),
            color = ColorPalette.color28,
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
@Preview
private fun SuggestionComponentPreview() {
    val suggestionText = "Viande"
    // One model is made for each enum entry, so every icon choice shows up in the preview.
    val suggestions = SuggestionType.entries.map {
        SuggestionModel(it, suggestionText)
    }
    RowPreview(1) {
        suggestions.forEach { suggestion ->
            SuggestionComponent(suggestion = suggestion)
        }
    }
}
