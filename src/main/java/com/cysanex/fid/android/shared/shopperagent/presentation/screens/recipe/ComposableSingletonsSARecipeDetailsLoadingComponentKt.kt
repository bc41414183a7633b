/*
 * Builds the loading placeholder for the recipe details screen out of shimmer bars.
 * contentSkeleton lays out a title area, a row of info bars and two titled cards, and it passes
 * ingredientGroupsSkeleton and preparationStepsSkeleton as the content of those cards. Bar widths
 * that vary are drawn from Random once per composition slot through remember, so they stay the
 * same across recompositions but change when the skeleton leaves composition and comes back. A
 * preview lambda renders the whole loading component with a no-op search handler.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlin.random.Random

/**
 * Object containing lambda instances used in SARecipeDetailsLoadingComponent.
 */
object ComposableSingletonsSARecipeDetailsLoadingComponentKt {

    /**
     * Only onSearchRecipesClicked is supplied, as a no-op, so tapping it in a preview does
     * nothing.
     */
    internal val loadingComponentPreview: @Composable () -> Unit = @Composable {
        SARecipeDetailsLoadingComponent(onSearchRecipesClicked = {})
    }

    /**
     * The ColumnScope receiver lets this lambda be passed straight in as a Card's content. It
     * nests its own padded Column, which gives a 16 dp inset inside the card.
     */
    internal val ingredientGroupsSkeleton: @Composable ColumnScope.() -> Unit = @Composable {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Four groups, each with one header bar and three item bars, give 16 shimmer bars in
            // all.
            repeat(4) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Group header shimmer, width randomized once and remembered
                    val headerWidth = remember { Random.nextInt(150, 300).dp }
                    Spacer(
                        modifier = Modifier.toShimmerShape(
                            height = 20.dp,
                            width = headerWidth
                        )
                    )

                    // Group item shimmers
                    repeat(3) {
                        // Each remember here sits at the same source position, so Compose keys the
                        // three widths by call order. This holds only because the loop count is a
                        // constant; a count that changed would shift remembered widths between
                        // bars. nextInt excludes its upper bound, so widths fall between 80 and
                        // 179 dp.
                        val width = remember { Random.nextInt(80, 180).dp }
                        Spacer(
                            modifier = Modifier.toShimmerShape(
                                height = 16.dp,
                                width = width
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Built like ingredientGroupsSkeleton for the same Card slot. It has two steps, each a 20 dp
     * title bar over two 16 dp text bars, for six bars in all.
     */
    internal val preparationStepsSkeleton: @Composable ColumnScope.() -> Unit = @Composable {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            repeat(2) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Step title shimmer
                    val titleWidth = remember { Random.nextInt(80, 120).dp }
                    Spacer(
                        modifier = Modifier.toShimmerShape(
                            height = 20.dp,
                            width = titleWidth
                        )
                    )

                    // Step text line shimmers
                    val firstLineWidth = remember { Random.nextInt(150, 280).dp }
                    Spacer(
                        modifier = Modifier.toShimmerShape(
                            height = 16.dp,
                            width = firstLineWidth
                        )
                    )

                    // The second line's range of 100 to 249 dp sits lower than the first line's
                    // range of 150 to 279 dp, so the last line of a step usually comes out
                    // shorter.
                    val secondLineWidth = remember { Random.nextInt(100, 250).dp }
                    Spacer(
                        modifier = Modifier.toShimmerShape(
                            height = 16.dp,
                            width = secondLineWidth
                        )
                    )
                }
            }
        }
    }

    /**
     * The PaddingValues argument is applied before the extra 16 dp horizontal inset, so the
     * content sits inside both. For example, with 8 dp of start padding the bars begin 24 dp from
     * the edge.
     */
    internal val contentSkeleton: @Composable (PaddingValues) -> Unit =
        @Composable { paddingValues ->
            // Content skeleton
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                // RecipeTitle skeleton - two lines
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Two centered bars stand in for a title that wraps onto two lines. Here
                    // remember is called inline as the width argument, still once per iteration
                    // slot.
                    repeat(2) {
                        Spacer(
                            modifier = Modifier.toShimmerShape(
                                height = 24.dp,
                                width = remember {
                                    Random.nextInt(150, 250).dp
                                }
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Info icons skeleton
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Three fixed 80 dp bars sit side by side, 16 dp apart, and take 272 dp of
                    // width in total.
                    repeat(3) {
                        Spacer(
                            modifier = Modifier.toShimmerShape(
                                height = 20.dp,
                                width = 80.dp
                            )
                        )
                    }
                }

                // The sections are separated by 32 dp, which is more than the 8 to 16 dp spacing
                // used inside them.
                Spacer(modifier = Modifier.height(32.dp))

                // First section: title and ingredients card
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier.toShimmerShape(
                            height = 24.dp,
                            width = 180.dp
                        )
                    )

                    // The ingredients card uses blueExtraLight and the preparation card uses
                    // white. Both cards share the radiusL corner shape and fill the width.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(Dimension.radiusL),
                        colors = CardDefaults.cardColors(
                            containerColor = DsColor.blueExtraLight
                        ),
                        content = ingredientGroupsSkeleton
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // Second section: title and preparation card
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier.toShimmerShape(
                            height = 24.dp,
                            width = 150.dp
                        )
                    )

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(Dimension.radiusL),
                        colors = CardDefaults.cardColors(
                            containerColor = DsColor.white
                        ),
                        content = preparationStepsSkeleton
                    )
                }
            }
        }
}
