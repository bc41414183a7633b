/*
 * Sealed set of scroll container states, one for each of vertical, horizontal and both. Each
 * variant wraps its container and returns it through the abstract view, so callers can read the
 * view without matching on the variant.
 */
package com.solraren.android.sdk

import android.view.View

internal sealed class ScrollContainerState : ViewState() {
    internal data class LongVertical(val scrollContainer: View) : ScrollContainerState() {
        override val view: View
            get() = scrollContainer
    }

    internal data class LongHorizontal(val scrollContainer: View) : ScrollContainerState() {
        override val view: View
            get() = scrollContainer
    }

    internal data class LongVerticalHorizontal(val scrollContainer: View) : ScrollContainerState() {
        override val view: View
            get() = scrollContainer
    }

    abstract val view: View
}
