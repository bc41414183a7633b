/*
 * Builds a composable that stacks two AddressText rows on the theme background, each given a fixed
 * AutocompleteLocality with two MatchSubstring entries, so the marked parts of each address can be
 * viewed together. Both click lambdas are empty, so taps do nothing.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality

object ComposableSingletonsAddressText {

    // Two sample localities with their matched substrings
    internal val addressTextSamples: @Composable () -> Unit = {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
            // The first sample has matches on both sides of the comma in its description string.
            AddressText(
                Modifier,
                AutocompleteLocality(
                    "altera",
                    "8 rue Martin LEBLANC, 00000 Example",
                    listOf(
                        AutocompleteLocality.MatchSubstring(6, 6),
                        AutocompleteLocality.MatchSubstring(28, 7)
                    )
                )
            ) {}
            AddressText(
                Modifier,
                AutocompleteLocality(
                    "altera",
                    "15 avenue de la r\u00e9publique",
                    listOf(
                        AutocompleteLocality.MatchSubstring(2, 2),
                        AutocompleteLocality.MatchSubstring(9, 7)
                    )
                )
            ) {}
        }
    }
}
