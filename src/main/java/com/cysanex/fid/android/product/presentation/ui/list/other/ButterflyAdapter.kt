/*
 * Shows a row of selectable text buttons, one per string in the list, tinted with colours from the
 * ad rendering. Each holder binds its text and picks selected or normal colours by comparing its
 * adapter position with the adapter's shared selectedPosition. A click writes the clicked position
 * into that shared field, rebinds every row so the old and new buttons swap colours, and then
 * reports the position to the callback.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButterflyButtonBinding
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

internal class ButterflyAdapter(
    var list: List<String> = emptyList(),
    private val rendering: OneAdFormatRendering,
    var selectedPosition: Int,
    private val callback: (selectedPosition: Int) -> Unit
) : RecyclerView.Adapter<ButterflyAdapter.ButterflyViewHolder>() {

    inner class ButterflyViewHolder(val binding: ButterflyButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun updateColors(isSelected: Boolean) {
            val backgroundColor = if (isSelected) rendering.selectedButtonColorValue else rendering.buttonColorValue
            val textColor = if (isSelected) rendering.selectedButtonTextColorValue else rendering.buttonTextColorValue

            // A null background colour sets the filter to null and clears any tint left by an
            // earlier bind; SRC_ATOP keeps the background's shape and paints the colour over it.
            binding.textView.background.colorFilter = backgroundColor?.let {
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(it, BlendModeCompat.SRC_ATOP)
            }
            // A null text colour leaves the current text colour as it is, so a recycled row keeps
            // whatever colour it was last given.
            textColor?.let { binding.textView.setTextColor(it) }
        }

        fun bind(buttonText: String) {
            binding.textView.text = buttonText
            updateColors(adapterPosition == selectedPosition)

            binding.textView.setOnClickListener {
                selectedPosition = adapterPosition
                notifyDataSetChanged() // Triggers rebinding and color updates
                callback(selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ButterflyViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButterflyViewHolder {
        val binding = ButterflyButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButterflyViewHolder(binding)
    }
}
