/*
 * Builds the search header for the department product list as a composable lambda bound to the
 * fragment. invoke does the usual skip check and trace bracketing, then calls HeaderReference.
 * HeaderReference resolves three localized strings through ComposeStrings and passes them to
 * SearchHeaderComponent, which has no border and shows the camera button. Its back, search-bar and
 * camera callbacks call back into the fragment's activity, navigator and permission launcher.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.components.compose.SearchHeaderComponent
import res.R
import strings.ComposeStrings

internal class HeaderContent(private val fragment: ProductListDepartmentFragment) :
    Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the change flags show no changed input and the composer permits
        // it.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    336316643,
                    changed,
                    -1,
                    "com.cysanex.fid.android.product.presentation.ui.list.ProductListDepartmentFragment.initHeader.<anonymous>.<anonymous> (ProductListDepartmentFragment.kt:169)"
                )

            // Passes 0 as the change flags instead of forwarding changed, so the header gets no
            // stability information from this caller.
            HeaderReference().invoke(composer, 0)

            if (isTraceInProgress())
                traceEventEnd()
        }
    }

    internal inner class HeaderReference {
        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        operator fun invoke(composer: Composer, changed: Int) {
            // Resolves the back icon's accessibility label. Like the two lookups below, it needs
            // the composer, so it runs during composition.
            val backIconDescription = ComposeStrings.getString(
                R.string.accessibility_back_to_previous_page,
                composer,
                0
            )

            // Back goes to the host activity's back handling. The search bar opens search through
            // the fragment's navigator and nav controller, with false as the second argument. The
            // camera icon asks for the CAMERA runtime permission through the fragment's launcher.
            SearchHeaderComponent(
                searchPlaceholder = ComposeStrings.getString(
                    R.string.product_search_bar_hint,
                    composer,
                    0
                ),
                withBorder = false,
                showCamera = true,
                backIconDescription = backIconDescription,
                searchBarIconDescription = ComposeStrings.getString(
                    resourceId = R.string.accessibility_open_search_page,
                    composer = composer,
                    changed = 0
                ),
                backClick = { fragment.requireActivity().onBackPressed() },
                onSearchBarClick = {
                    fragment.navigator.openSearch(fragment.findNavController(), false)
                },
                onCameraClick = { fragment.permissionLauncher.launch(Manifest.permission.CAMERA) },
                composer = composer,
                // change flags and the mask of arguments left at their defaults
                changed = 3456,
                changed1 = 0,
                default = 22770
            )

        }
    }
}
