/*
 * Captures onClick and currentIndex at construction; each invocation passes that stored index to
 * onClick.
 */
package com.cysanex.fid.android.design.components.compose

/** Invoked on item click. */
internal class ListQuantityItemClick(
    private val onClick: (Int) -> Unit,
    private val currentIndex: Int
) : () -> Unit {
    override operator fun invoke() { onClick(currentIndex) }
}
