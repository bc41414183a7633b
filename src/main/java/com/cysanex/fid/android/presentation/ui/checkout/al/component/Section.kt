/*
 * Lays out a titled block: a bold medium-size title above caller-supplied content, stacked from
 * the top and start of a column with a white background.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * The caller's modifier comes before the white background, so any padding passed in sits outside
 * the white area.
 */
@Composable
fun Section(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's 16dp bottom padding is the only gap between title and content, because
        // Arrangement.Top adds no spacing.
        Text(
            modifier = Modifier
                .padding(bottom = (16).dp),
            text = title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // Content is emitted in the column scope, so its children stack below the title with the
        // same start alignment.
        content()
    }
}

@Preview
@Composable
private fun SectionPreview() {
    // The preview uses the Material 3 theme wrapper.
    oneAppThemeM3 {
    }
}
