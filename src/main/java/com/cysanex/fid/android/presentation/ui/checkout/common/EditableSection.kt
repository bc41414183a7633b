/*
 * Draws a titled section whose header row ends with an edit control, with the caller's content
 * placed below the header. EditableSection builds the header and forwards the click callback and
 * accessibility string resource to the private EditComponent. EditComponent turns an icon and a
 * label into a single clickable control that accessibility services announce as a button. The two
 * previews render the control alone and a full section inside AppTheme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.actionTextStyle

/**
 * The caller's modifier applies only to the outer Column. onEditClicked is passed to the edit
 * control unchanged, and editButtonContentDescription changes only what accessibility services
 * read, not the visible label.
 */
@Composable
public fun EditableSection(
    modifier: Modifier = Modifier,
    title: String,
    onEditClicked: () -> Unit,
    @StringRes editButtonContentDescription: Int = R.string.edit_button_title,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .h()
                .o(0.dp, 0.dp, 0.dp, 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.c(),
                style = MaterialTheme.typography.j(),
            )
            // The weighted spacer takes whatever width the title and edit control leave over,
            // which pushes the control to the end of the row; spacedBy still adds 16dp on each
            // side of the spacer.
            Spacer(modifier = Modifier.weight(1f))
            EditComponent(
                modifier = Modifier,
                onEditClicked = onEditClicked,
                editButtonContentDescription = editButtonContentDescription
            )
        }
        // Content is emitted after the header row, so it appears beneath the title.
        content()
    }
}

@Composable
private fun EditComponent(
    modifier: Modifier = Modifier,
    @StringRes editButtonContentDescription: Int = R.string.edit_button_title,
    onEditClicked: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.q(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
            .clickable { onEditClicked() }
            .semantics {
                role = Role.Button
            }
    ) {
        Icon(
            painter = painterResource(id = R.drawable.edit),
            contentDescription = null,
            modifier = Modifier.w(16.dp),
            tint = ColorPalette.actionColor
        )
        // stringResource is a composable call, so it has to run here; the semantics lambda below
        // is not a composable scope.
        val description = stringResource(id = editButtonContentDescription)
        Text(
            text = stringResource(id = R.string.edit_button_title),
            modifier = Modifier.semantics {
                contentDescription = description
            },
            style = MaterialTheme.typography.actionTextStyle,
            color = ColorPalette.actionColor,
        )
    }

}

@Preview
@Composable
private fun EditComponentPreview() {
    AppTheme {
        // Uses a no-op click and the default description.
        EditComponent(onEditClicked = { })
    }
}

@Preview
@Composable
private fun EditableSectionPreview() {
    AppTheme {
        // Shows a sample title with placeholder text to check the header layout above the content.
        EditableSection(
            title = "Informations personnelles",
            onEditClicked = {},
            content = {
                Text(
                    text = "Some content here",
                    modifier = Modifier.padding(8.dp),
                )
            }
        )
    }
}
