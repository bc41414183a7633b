/*
 * Returns the URL at a fixed page index, reading the list on each call.
 */
package com.cysanex.fid.android.design.components.compose

private class CarouselPageUrl(
    private val urls: List<String>,
    private val page: Int,
) : () -> String {
    override fun invoke(): String = urls[page]
}
