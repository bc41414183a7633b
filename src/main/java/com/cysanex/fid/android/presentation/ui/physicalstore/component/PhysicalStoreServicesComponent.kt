/*
 * Holds composable lambdas stored as top-level values so they can be handed to other composables
 * as slot content or called directly. One is a label for a row slot, two are shimmer boxes shown
 * while a Glide image is loading, and three wrap ServicesSection, DriveParkingCard and
 * DriveParkingLink with fixed arguments. No state is shared between them, and theme colours,
 * typography and string resources are read each time one is composed.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.subtitleStyleBold
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.skydoves.landscapist.glide.GlideImageState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The RowScope receiver lets this lambda be passed as the content of a Row-based slot, such as a
 * button's.
 */
val textButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.see_workshops),
        style = MaterialTheme.typography.subtitleStyleBold(),
        color = ColorPalette.accent
    )
}

/**
 * With visible fixed to true, the box shimmers for as long as Glide reports Loading.
 * matchParentSize fills the parent Box without changing its measured size.
 */
val glideImagePlaceholderFirst: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
    Box(
        modifier = Modifier
            .matchParentSize()
            .placeholder(
                visible = true,
                color = MaterialTheme.colors.surface,
                highlight = PlaceholderHighlight.shimmer(highlightColor = ColorPalette.accent)
            )
    )
}

/**
 * Same body as the first placeholder, kept as a separate value.
 */
val glideImagePlaceholderSecond: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
    Box(
        modifier = Modifier
            .matchParentSize()
            .placeholder(
                visible = true,
                color = MaterialTheme.colors.surface,
                highlight = PlaceholderHighlight.shimmer(highlightColor = ColorPalette.accent)
            )
    )
}
/**
 * Takes no arguments, so ServicesSection can be passed where a plain composable slot is expected.
 */
val servicesSection: @Composable () -> Unit = {
    ServicesSection()
}

/**
 * Title and description are fixed French literals rather than string resources, and imageTitle is
 * passed the literal "url".
 */
val driveParkingCard: @Composable () -> Unit = {
    DriveParkingCard(
        title = "Drive Retrait Parking",
        description = "Faites vos courses en magasin, réglez vos achats en caisse, et faites-vous livrer à domicile ! Les frais de livraison peuvent varier d'un magasin à l'autre et diffèrent du service Carrefour Livré Chez Vous depuis le site internet.",
        imageTitle = "url"
    )
}

/**
 * Uses the same title and imageTitle literals as the card above.
 */
val driveParkingLink: @Composable () -> Unit = {
    DriveParkingLink(
        title = "Drive Retrait Parking",
        imageTitle = "url"
    )
}
