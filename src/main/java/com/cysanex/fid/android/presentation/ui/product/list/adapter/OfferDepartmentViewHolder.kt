/*
 * Shows a department's offer count in the first text and its label in the second. When the label
 * is null, a pluralized offers string chosen by the count is shown instead.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import com.cysanex.fid.android.R

import app.ui.binding3.TwoTextBinding2

import com.cysanex.fid.android.presentation.models.OfferDepartmentModel

/**
 * Offer department viewholder
 */
class OfferDepartmentViewHolder(
    val binding: TwoTextBinding2
) : BaseViewHolder(binding.root) {
    /**
     * Bind the model to views
     * @param offer OfferDepartmentModel
     */
    fun bind(offer: OfferDepartmentModel) {
        // An empty but non-null label is shown as it is, and the plural is used only when the
        // label is null.
        binding.secondText.text = offer.label ?: binding.secondText.resources.getQuantityString(R.plurals.offers, offer.count)
        binding.firstText.text = offer.count.toString()
    }

    companion object {
        const val VIEW_TYPE = 2
    }
}
