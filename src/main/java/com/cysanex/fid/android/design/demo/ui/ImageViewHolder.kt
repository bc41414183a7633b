/*
 * Wraps an inflated image-only item binding as a RecyclerView row and shows a given drawable
 * resource in its image view.
 */
package com.cysanex.fid.android.design.demo.ui

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ImageOnlyItemBinding

class ImageViewHolder(val binding: ImageOnlyItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setImage(@DrawableRes resId: Int) {
        binding.image.setImageResource(resId)
    }
}
