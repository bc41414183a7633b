package com.cysanex.fid.android.presentation.ui.product.search

/**
 * Action that navigates to the service selection when an error occurs.
 */

internal class NavigateOnErrorAction(
    private val navigateToServiceSelection: () -> Unit,
) : (Throwable) -> Unit {
    /**
     * Navigates at once, with no coroutine. The throwable is ignored.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") throwable: Throwable,
    ) = navigateToServiceSelection()
}
