/*
 * Provides two composable lambdas that show ProductDescription with a long hard-coded text, expand
 * and collapse labels and a listener that discards its value; the second wraps the first in a
 * Material 3 Surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Product description composable.
 */
val productDescriptionContent =
    @Composable {
        // The listener passed here ignores the Float it receives, so expanding or collapsing
        // triggers no action in this code.
        ProductDescription(
            title = "Description",
            description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud. Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud .",
            expandText = "Lire la suite",
            minimizeText = "Voir moins",
            modifier = Modifier.fillMaxWidth(),
            onExpandListener = ProductDescriptionExpandListener,
        )
    }

/**
 * Surface containing the product description composable.
 */
internal val productDescriptionSurfaceContent =
    @Composable {
        Surface {
            // Invoked as an ordinary call inside the Surface content, so the same description is
            // reused rather than built again.
            productDescriptionContent()
        }
    }
