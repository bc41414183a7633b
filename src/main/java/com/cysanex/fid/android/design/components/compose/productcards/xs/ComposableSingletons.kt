/*
 * Composable lambdas stored as values render fixed sample setups of the XS product card pieces:
 * the flag at both sizes, the promo label for two promo types with and without a Surface, and the
 * mixing overlay on a dark rounded backdrop. Lambdas with a RowScope receiver can only be invoked
 * from a Row's content block.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletons{

    internal object FrenchFlagComponentKt {
        val frenchFlagPreviewOne: @Composable RowScope.() -> Unit = {
            FrenchFlagComponent(isSmall = true)
        }

        val frenchFlagPreviewTwo: @Composable RowScope.() -> Unit = {
            FrenchFlagComponent(isSmall = false)
        }
    }

    internal object LabelXsComponentKt {
        val labelXsPreviewOne: @Composable () -> Unit = {
            LabelXsComponent(PromoType.PROMO)
        }

        /**
         * Reads labelXsPreviewOne when invoked and uses it as Surface content, so editing that
         * lambda also changes this one.
         */
        val labelXsPreviewTwo: @Composable () -> Unit = {
            Surface(content = labelXsPreviewOne)
        }

        val labelXsPreviewThree: @Composable () -> Unit = {
            LabelXsComponent(PromoType.RD)
        }

        val labelXsPreviewFour: @Composable () -> Unit = {
            Surface(content = labelXsPreviewThree)
        }
    }

    internal object MixingOverlayComponentKt {
        val instance: @Composable RowScope.() -> Unit = {
            Box(
                modifier = Modifier
                    .zIndex(2f)
                    // Semi-transparent black rounded background behind the overlay
                    .drawBehind {
                        // No size is passed, so the rectangle fills the whole box; 4.dp becomes
                        // pixels at the current density, for example 8 px at density 2.
                        drawRoundRect(
                            Color.Black,
                            cornerRadius = CornerRadius(4.dp.toPx()),
                            alpha = 0.6f
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // The 16 dp padding keeps the text inset from the rounded backdrop's edges.
                MixingOverlayComponent(
                    text = "Prenez en 3 = Payez en 2",
                    modifier = Modifier.padding(16.dp),
                    description = "Plusieurs variétés au choix sur cette promotion"
                )
            }
        }
    }
}
