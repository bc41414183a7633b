package com.cysanex.fid.android.presentation.ui.product.list.adapter

import app.ui.binding3.RootFrameBinding

/**
 * ViewHolder used to show a frame.
 */
class FrameViewHolder(
    val binding: RootFrameBinding
): BaseViewHolder(binding.root) {

    companion object {
        /**
         * Must differ from the other holders' VIEW_TYPE values, 2 and 5.
         */
        const val VIEW_TYPE = 1
    }
}
