/*
 * Builds two full-width Compose rows that center their children vertically: one shows a service
 * icon loaded from a URL next to the service name, the other shows a heading with a trailing text
 * button. Both accept an optional modifier from the caller, and neither keeps any state.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun PhysicalStoreInfoServicesItemComponent(
    modifier: Modifier = Modifier,
    serviceName: String,
    serviceIconUrl: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 24dp, with a 16dp gap before the name. The same bundled drawable
        // appears in previews and while the URL is still loading.
        GlideImage(
            imageModel = { serviceIconUrl },
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp),
            previewPlaceholder = painterResource(R.drawable.ds_il_store_active),
            loading = {
                Image(
                    painter = painterResource(R.drawable.ds_il_store_active),
                    contentDescription = null
                )
            }
        )

        Text(
            text = serviceName,
            style = body_m
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreInfoServicesItemComponentPreview() {
    OneAppThemeM3 {

    }
}

/**
 * With no onClick given, tapping the button does nothing.
 */
@Composable
fun PhysicalStoreInfoServicesTitleComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the heading take all the width the button leaves free, which pushes the
        // button to the end of the row.
        Text(
            text = stringResource(R.string.ecosystem_title),
            modifier = Modifier.weight(1f),
            style = title_h4
        )

        // The lambda calls the current onClick on each tap, and the padding adds 16dp above and
        // below the button content.
        TextButton(
            onClick = { onClick() },
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PhysicalStoreInfoServicesTitleComponentPreview() {
    OneAppThemeM3 {

    }
}
