/*
 * Renders a section with a header row and caller-supplied content beneath it. The header shows a
 * bold title on the left and a tappable edit control at the trailing edge. The edit control is a
 * private row holding an accent-tinted icon and a localized label, and it forwards taps to the
 * caller's callback. The previews wrap each composable in AppTheme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.actionLabel

@Composable
private fun EditComponent(
    modifier: Modifier = Modifier,
    onEditClicked: () -> Unit,
) {
    // The clickable modifier sits on the whole row, so a tap on either the icon or the label fires
    // the callback. It is chained after the caller's modifier.
    Row(
        modifier = modifier.clickable(onClick = { onEditClicked() }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.accent
        )

        Text(
            text = stringResource(R.string.general_modify),
            color = ThemeColors.accent,
            style = MaterialTheme.typography.actionLabel
        )
    }
}

@Preview
@Composable
private fun EditComponentPreview() {
    AppTheme {
        EditComponent(onEditClicked = {})
    }
}

@Composable
fun EditableSection(
    modifier: Modifier = Modifier,
    title: String,
    onEditClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
            )

            // The weighted spacer takes all leftover width, which pushes the edit control to the
            // end. Because spacedBy(16.dp) puts a gap on each side of the spacer, the title and
            // the edit control stay at least 32dp apart even when the spacer shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))

            EditComponent(
                modifier = Modifier,
                onEditClicked = onEditClicked,
            )
        }

        // The Column adds no spacing of its own, so the header's 12dp bottom padding is the only
        // gap above the content.
        content()
    }
}

@Preview
@Composable
private fun EditableSectionPreview() {
    AppTheme {
        EditableSection(
            title = "",
            onEditClicked = {},
            content = {},
        )
    }
}
