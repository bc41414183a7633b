/*
 * Returns the URL at a fixed index, reading the list on each call.
 */
package com.cysanex.fid.android.design.components.compose

private class FullScreenImageUrl(
    private val urls: List<String>,
    private val index: Int,
) : () -> String {
    override fun invoke(): String = urls[index]
}
