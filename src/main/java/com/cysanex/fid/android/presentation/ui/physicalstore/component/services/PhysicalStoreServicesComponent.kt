/*
 * Renders one store service as a vertical block: a 48 dp icon loaded by Glide from a URL, the
 * service name, and an optional description. While the icon loads, its slot shows a light-gray box
 * with a shimmer highlight in the primary color. A private preview renders the block inside the
 * app theme with sample text.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.services

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun PhysicalStoreServicesDetailsComponent(
    modifier: Modifier = Modifier,
    serviceName: String,
    serviceDescription: String,
    serviceIconUrl: String,
) {
    // The caller's modifier applies only to this Column, and each child builds its own Modifier,
    // so caller sizing or padding never reaches the icon or texts.
    Column(
        modifier = modifier,
    ) {
        // remember keyed on serviceIconUrl keeps one model lambda until the URL changes, so
        // recomposing with the same URL passes the same instance; previewPlaceholder is the
        // drawable shown in tooling previews.
        GlideImage(
            imageModel = remember(serviceIconUrl) { { serviceIconUrl } },
            modifier = Modifier.size(48.dp),
            previewPlaceholder = painterResource(id = R.drawable.ds_il_store_active),
            loading = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .placeholder(
                            visible = true,
                            color = Color.LightGray,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = DsColor.primary),
                        ),
                )
            },
        )
        // The name is always drawn, even when empty, with 8 dp of space below the icon.
        Text(
            modifier = Modifier
                .padding(top = 8.dp),
            text = serviceName,
            style = title_h4,
        )

        // A blank description such as "  " skips the whole Text, so no empty 8 dp gap appears;
        // otherwise surrounding whitespace is trimmed before display.
        if (serviceDescription.isNotBlank()) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = serviceDescription.trim(),
                style = body_m,
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun PhysicalStoreServicesDetailsComponentPreview() {
    OneAppThemeM3 {
        // In preview the icon slot shows the ds_il_store_active drawable rather than a loaded
        // image.
        PhysicalStoreServicesDetailsComponent(
            serviceName = "Drive Retrait Parking",
            serviceDescription = "Faites vos courses en magasin, réglez vos achats en caisse, et faites-vous livrer à domicile ! Les frais de livraison peuvent varier d'un magasin à l'autre et diffèrent du service Exemple Express depuis le site internet.",
            serviceIconUrl = "url",
        )
    }
}
