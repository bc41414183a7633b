/*
 * Renders an autocomplete suggestion as one clickable line, bolding each listed match range of its
 * description. Ranges are walked in order, appending plain gaps between bold spans; the preview
 * bolds the first four characters.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality

@Composable
internal fun AddressText(
    modifier: Modifier = Modifier,
    locality: AutocompleteLocality,
    onClick: () -> Unit
) {
    val builder = AnnotatedString.Builder()
    // Tracks the end of the text already appended, so each range first appends the plain gap
    // before it.
    var lastOffset = 0
    // Matched parts of the description are shown in bold
    locality.matchSubstrings.forEach {
        // substring throws if a range starts before lastOffset or beyond the text, so ranges must
        // be sorted, non-overlapping and start inside the description.
        builder.append(
            locality.description.substring(
                lastOffset,
                it.offset
            )
        )
        builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(
                locality.description.substring(
                    it.offset,
                    (it.offset + it.length).coerceAtMost(locality.description.length)
                )
            )
        }
        // Clamping cuts a range that runs past the end: offset 10, length 8 on the 14-character
        // preview text stops at 14.
        lastOffset = (it.offset + it.length).coerceAtMost(locality.description.length)
    }
    // Appends the tail after the last range; with no ranges the whole description stays plain.
    builder.append(locality.description.substring(lastOffset))
    Text(
        text = builder.toAnnotatedString(),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        style = body_m,
        color = DsColor.grey10
    )
}

@Preview
@Composable
private fun AddressTextPreview() {
    OneAppThemeM3 {
        AddressText(
            locality = AutocompleteLocality(
                publicId = "preview",
                matchSubstrings = listOf(AutocompleteLocality.MatchSubstring(0, 4)),
                description = "Rue de la Paix"
            ),
            onClick = {}
        )
    }
}
