/*
 * Renders the empty search result state of ProductListSearchFragment as a composable lambda. It
 * reads the current search query from the fragment's view model and wires callbacks that send
 * typed text to the view model's onSearch, launch the fragment's capture launcher with one of two
 * video keys, or request the camera permission. It also hands EffectsKt.c a callback, keyed on the
 * constant Unit, that sets the binding's view-based empty state to GONE, so that state stays
 * hidden while this content is shown.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt

import com.cysanex.fid.android.product.presentation.ui.list.other.SearchPlpListEmpty

/**
 * Compose content of the empty search layout. While it is shown, the view-based empty state is hidden.
 */
internal class EmptyLayoutComposeContent(
    private val fragment: ProductListSearchFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The content below is built only when this check fails. For example, changed = 2 with
        // composer.p() true calls composer.b0() instead, while changed = 0 gives 0 and 0xb = 0,
        // not 2, so the content is built.
        if ((changed and 0x0000000b) == 0x00000002 && composer.p()) {
            composer.b0()
        } else {
            // The r0 call here and the q0 call at the end are guarded by the same c0() check, so
            // they always run as a pair.
            if (ComposerKt.c0()) {
                ComposerKt.r0(-1557125366, changed, -1, "com.cysanex.fid.android.product.presentation.ui.list.ProductListSearchFragment.emptyLayoutCompose.<anonymous>.<anonymous>.<anonymous> (ProductListSearchFragment.kt:78)")
            }
            val searchQuery = ProductListSearchFragment.viewModel(fragment).searchQuery()
            val onProductSearchValueChange = { value: String ->
                ProductListSearchFragment.viewModel(
                    fragment,
                ).onSearch(value)
            }
            val onVideoClick = { ProductListSearchFragment.captureLauncher(fragment).launch(ProductListSearchFragment.IMPOSSIBLE_KEYING_VIDEO) }
            val onPlayReview = { ProductListSearchFragment.captureLauncher(fragment).launch(ProductListSearchFragment.REVIEW_VIDEO) }
            // This requests the same permission as the header's camera action.
            val onSkipClick = { ProductListSearchFragment.permissionManager(fragment).requestPermission("android.permission.CAMERA") }
            SearchPlpListEmpty(
                searchQuery,
                null,
                onProductSearchValueChange,
                onVideoClick,
                onPlayReview,
                onSkipClick,
                composer,
                0,
                2,
            )
            EffectsKt.c(
                Unit,
                {
                    // The value 8 is View.GONE.
                    ProductListSearchFragment.binding(fragment).emptyState.root.setVisibility(8)
                    DisposeHandle(fragment)
                },
                composer,
                6,
            )
            if (ComposerKt.c0()) {
                ComposerKt.q0()
            }
        }
    }
}
