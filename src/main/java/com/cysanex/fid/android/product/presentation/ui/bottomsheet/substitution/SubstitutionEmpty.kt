/*
 * Renders an empty-state body for a substitution bottom sheet: a decorative image above two
 * full-width buttons. The caller supplies both click actions, so the composable holds no state of
 * its own.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.oneAppTheme

import resources.R

@Composable
fun SubstitutionEmpty(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onSeeDepartmentClick: () -> Unit,
) {
    // The caller's modifier comes first, and 24dp padding is appended after it, so any size or
    // padding the caller sets wraps outside this inner padding.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image's own 16dp vertical padding adds to the Column's 8dp spacing, so the image
        // sits 24dp (8 + 16) above the first button.
        Image(
            painter = painterResource(R.drawable.ic_empty_substitution_list),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 16.dp),
        )

        LargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            type = ButtonType.Primary,
            text = stringResource(R.string.substitution_see_department),
            onClick = onSeeDepartmentClick,
        )

        // Both buttons share a full width and a fixed 40dp height; only their type and callback
        // differ.
        LargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            type = ButtonType.Secondary,
            text = stringResource(R.string.substitution_close),
            onClick = onCloseClick,
        )
    }
}

@DevicePreviews
@Composable
private fun SubstitutionEmptyViewPreview() {
    oneAppTheme {
        // The preview passes no-op lambdas because both callbacks are required parameters.
        SubstitutionEmpty(
            onCloseClick = {},
            onSeeDepartmentClick = {}
        )
    }
}
