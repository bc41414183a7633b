/*
 * Wraps a click callback and a fixed page index into a no-argument function that passes that page.
 */
package com.cysanex.fid.android.design.components.compose

private class CarouselImageClick(
    private val onImageClick: (Int) -> Unit,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        onImageClick(page)
    }
}
