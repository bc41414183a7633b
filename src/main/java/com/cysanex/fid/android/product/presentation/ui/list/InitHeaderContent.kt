/*
 * Builds the search header of ProductListSearchFragment as a composable lambda. It resolves the
 * back-accessibility label and the search hint from string resources, then passes them to
 * HeaderComponent with three callbacks. Those callbacks trigger the activity's back handling,
 * navigate back through the fragment's navigator, and request the camera permission.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import com.cysanex.fid.android.design.components.compose.HeaderComponent

import res.StringResources
import resources.R

/**
 * Compose content of the search header built in initHeader.
 */
internal class InitHeaderContent(
    private val fragment: ProductListSearchFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // This uses the same mask test as the empty layout content: changed masked with 0xb equal
        // to 2, together with composer.p(), skips building the header.
        if ((changed and 0x0000000b) == 0x00000002 && composer.p()) {
            composer.b0()
        } else {
            if (ComposerKt.c0()) {
                ComposerKt.r0(708652599, changed, -1, "com.cysanex.fid.android.product.presentation.ui.list.ProductListSearchFragment.initHeader.<anonymous>.<anonymous> (ProductListSearchFragment.kt:143)")
            }
            val stringResource = StringResources.stringResource(R.string.accessibility_back_to_previous_page, composer, 0)
            val searchHint = StringResources.stringResource(R.string.product_search_bar_hint, composer, 0)
            // The arguments are positional. The hint is first, the accessibility label is ninth,
            // and the back, navigate and camera actions are 11th, 14th and 16th, so any change to
            // HeaderComponent's parameter order must be mirrored here.
            HeaderComponent(
                searchHint,
                null,
                false,
                true,
                false,
                0L,
                0L,
                0L,
                stringResource,
                null,
                InitHeaderBackAction(fragment),
                null,
                null,
                InitHeaderNavigateAction(fragment),
                null,
                InitHeaderCameraAction(fragment),
                composer,
                3456,
                0,
                23282,
            )
            if (ComposerKt.c0()) {
                ComposerKt.q0()
            }
        }
    }
}
