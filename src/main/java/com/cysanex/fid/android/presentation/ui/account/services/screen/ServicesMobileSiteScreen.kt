/*
 * Shows a full-size, white-backed scrolling list of ten service entries, each built from a
 * drawable resource, a name string and an intent string. Every entry receives the same callback
 * supplied by the caller, so that one function handles every entry. A preview renders the screen
 * inside the app theme with a callback that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.account.services.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.account.services.components.ServicesItemComponent

@Composable
fun ServicesMobileSiteScreen(
    onOpenMobileSite: (String, String) -> Unit
) {
    // The list fills the available space on a white background, so areas below the last entry stay
    // white.
    LazyColumn(modifier = Modifier.background(color = Color.White).fillMaxSize()) {
        // All ten entries sit inside one lazy item keyed "Content", so they are composed together
        // rather than one at a time. A new entry added in this block joins that single item.
        item(key = "Content") {
            // Arguments are positional: drawable id, then the display name string, then the intent
            // string, then the shared callback. Swapping the two string resources would swap the
            // roles they play in the component.
            ServicesItemComponent(
                R.drawable.ic_carrefour_assurance,
                stringResource(R.string.assurance_name),
                stringResource(R.string.assurance_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.ic_carrefour_voyage,
                stringResource(R.string.carrefour_voyage_name),
                stringResource(R.string.carrefour_voyage_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.carrefour_location_foreground,
                stringResource(R.string.carrefour_location_name),
                stringResource(R.string.carrefour_location_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.ic_carrefour_spectacle,
                stringResource(R.string.carrefour_spectacles_name),
                stringResource(R.string.carrefour_spectacles_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.carrefour_cartes_cadeaux_foreground,
                stringResource(R.string.cartes_cadeaux_name),
                stringResource(R.string.cartes_cadeaux_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.ic_carrefour_occasion,
                stringResource(R.string.carrefour_occasion_name),
                stringResource(R.string.carrefour_occasion_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.ic_carrefour_energie,
                stringResource(R.string.carrefour_energies_name),
                stringResource(R.string.carrefour_energies_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.ic_carrefour_pro,
                stringResource(R.string.carrefour_pro_name),
                stringResource(R.string.carrefour_pro_intent),
                onOpenMobileSite
            )
            ServicesItemComponent(
                R.drawable.ds_caterer_foreground,
                stringResource(R.string.carrefour_caterer_name),
                stringResource(R.string.carrefour_caterer_intent),
                onOpenMobileSite
            )
            // Entries appear top to bottom in call order, so this one is last and reordering the
            // calls reorders the list.
            ServicesItemComponent(
                R.drawable.ic_logo_croquetteland,
                stringResource(R.string.croquetteland_name),
                stringResource(R.string.croquetteland_intent),
                onOpenMobileSite
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ServicesMobileSiteScreenPreview() {
    OneAppThemeM3 {
        // The empty lambda ignores both strings, so the preview shows the list without running any
        // action.
        ServicesMobileSiteScreen({ _, _ -> })
    }
}
