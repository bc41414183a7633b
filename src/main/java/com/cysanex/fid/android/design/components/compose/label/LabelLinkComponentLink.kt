/*
 * Shows a clickable underlined text in ColorPalette.color1, announced to screen readers with a
 * different wording than the one shown.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextDecoration
import com.cysanex.fid.android.design.theme.ColorPalette

/** A link label: the underlined text, read out as accessibilityLabel, calling onLinkClicked. */
@Composable
fun LabelLinkComponent(label: String, accessibilityLabel: String, onLinkClicked: () -> Unit) {
    // clearAndSetSemantics drops the text's own semantics, so a screen reader announces only
    // accessibilityLabel, e.g. a full sentence for a short visible label.
    Text(
        text = label,
        color = ColorPalette.color1,
        textDecoration = TextDecoration.Underline,
        modifier = Modifier
            .clickable(onClick = onLinkClicked)
            .clearAndSetSemantics { contentDescription = accessibilityLabel }
    )
}
