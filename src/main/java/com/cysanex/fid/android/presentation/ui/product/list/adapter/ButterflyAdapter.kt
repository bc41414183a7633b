/*
 * Shows a list of text labels and highlights the label at selectedPosition with colors taken from
 * the rendering object. Tapping a label stores its position as the new selection, rebinds every
 * item so only that label stays highlighted, and then passes the position to the callback.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import androidx.core.graphics.BlendModeColorFilterCompat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding3.TextLabelBinding

import com.cysanex.fid.android.domain.models.CriteoFormatRenderingDomain

class ButterflyAdapter(
    var list: List<String> = emptyList(),
    private val rendering: CriteoFormatRenderingDomain,
    private var selectedPosition: Int,
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<ButterflyAdapter.ButterflyViewHolder>() {

    override fun onBindViewHolder(holder: ButterflyViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButterflyViewHolder {
        return ButterflyViewHolder(
            TextLabelBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ButterflyViewHolder(val binding: TextLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(buttonText: String) {
            binding.label.apply {
                text = buttonText

                // The highlight is chosen by comparing the holder's adapterPosition with
                // selectedPosition, so with selectedPosition 2 only the third label gets the
                // selected colors.
                updateColors(adapterPosition == selectedPosition)

                setOnClickListener {
                    selectedPosition = adapterPosition
                    // Rebinding all items repaints the previously selected label with unselected
                    // colors.
                    notifyDataSetChanged()
                    callback(selectedPosition)
                }
            }
        }

        fun updateColors(isSelected: Boolean) {
            // Selected labels use paddingBottom for the background and paddingRight for the text,
            // while the others use paddingTop and paddingLeft.
            val backgroundColor = if (isSelected) {
                rendering.paddingBottom
            } else {
                rendering.paddingTop
            }

            val textColor = if (isSelected) {
                rendering.paddingRight
            } else {
                rendering.paddingLeft
            }

            binding.label.apply {
                // A null background color sets the filter to null, which removes any tint left
                // from an earlier bind of this recycled holder.
                background.colorFilter = backgroundColor?.let {
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        it,
                        BlendModeCompat.SRC_ATOP
                    )
                }
                // A null text color keeps whatever text color the label already has.
                textColor?.let { setTextColor(it) }
            }
        }
    }
}
