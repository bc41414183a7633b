/*
 * Renders the department product list's empty state as a composable lambda bound to the fragment.
 * invoke hands its composer and flags to ContentEmptyReference. That class draws
 * DepartmentPlpListEmpty, routing three of its callbacks to the fragment's navigation methods. A
 * disposable effect keeps the fragment's operations bar hidden for as long as the empty content
 * stays in composition.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cysanex.fid.android.product.presentation.ui.list.other.DepartmentPlpListEmpty

internal class EmptyLayoutContent(private val fragment: ProductListDepartmentFragment) :
    Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // The composer and change flags pass through untouched, so the inner content makes its own
        // decision about skipping.
        return ContentEmptyReference().invoke(composer, changed)
    }

    internal inner class ContentEmptyReference {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        operator fun invoke(composer: Composer, changed: Int) {
            // When the changed bits report no changed input and the composer allows skipping, the
            // previous output is kept and nothing below runs.
            if ((changed and 0b1011) == 0b0010 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress())
                    traceEventStart(
                        -85049674,
                        changed,
                        -1,
                        "com.cysanex.fid.android.product.presentation.ui.list.ProductListDepartmentFragment.emptyLayoutCompose.<anonymous>.<anonymous>.<anonymous> (ProductListDepartmentFragment.kt:89)"
                    )

                DepartmentPlpListEmpty(
                    onBackToHypermarketNearYouClick = {},
                    onBackToCarrefourAtHomeClick = fragment::navigateToPromo,
                    onSearchClick = fragment::navigateToSearchBar,
                    onFavoriteClick = fragment::navigateToFrequentPurchases,
                    composer = composer,
                    changed = 0,
                    mask = 0x1
                )

                // The operations bar stays hidden while the empty state is displayed
                DisposableEffect(Unit, {
                    // Keyed on Unit, this block runs once when the effect enters composition, and
                    // later recompositions do not run it again.
                    fragment.binding.operationsComponent.root.visibility = View.GONE
                    onDispose {
                        // Runs when the empty content leaves composition, so the bar reappears for
                        // whatever content is shown next.
                        fragment.binding.operationsComponent.root.visibility = View.VISIBLE
                    }
                }, composer, 0x6)

                if (isTraceInProgress())
                    traceEventEnd()
            }
        }
    }
}
