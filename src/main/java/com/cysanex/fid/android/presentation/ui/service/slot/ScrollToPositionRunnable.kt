/*
 * Runnable that smoothly scrolls a RecyclerView to centre a position fixed at construction, so it
 * can be posted and run later.
 */
package com.cysanex.fid.android.presentation.ui.service.slot

import androidx.recyclerview.widget.RecyclerView

import com.cysanex.fid.android.core.extension.smoothScrollToCenter

internal class ScrollToPositionRunnable(
    private val position: Int,
    private val recyclerView: RecyclerView
) : Runnable {

    override fun run() {
        recyclerView.smoothScrollToCenter(position)
    }
}
