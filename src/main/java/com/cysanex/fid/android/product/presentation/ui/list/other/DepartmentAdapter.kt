/*
 * Lists product categories as clickable tags and hands the tapped category to the callback. Each
 * holder shows the category name and sets an accessibility description built from a string
 * resource that takes that name. It also installs a click listener that captures the category it
 * was bound with. The list is a public var read on each count and bind, so the caller must notify
 * the adapter of changes after replacing it.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import product.R
import app.binding.DepartmentTagBinding
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.extension.setAccessibilityDescription

internal class DepartmentAdapter(
    var list: List<ProductCategory> = emptyList(),
    private val callback: (ProductCategory) -> Unit
) : RecyclerView.Adapter<DepartmentAdapter.DepartmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val binding = DepartmentTagBinding.inflateAndAttach(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepartmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class DepartmentViewHolder(private val binding: DepartmentTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(departmentTag: ProductCategory) {
            val tagView = binding.tagText

            tagView.text = departmentTag.name

            val accessibilityDescription = tagView.context.getString(
                R.string.accessibility_open_product_list,
                departmentTag.name
            )

            tagView.setAccessibilityDescription(accessibilityDescription)

            // The listener is replaced on every bind, so a recycled row reports the category it
            // currently shows.
            tagView.setOnClickListener {
                callback(departmentTag)
            }
        }
    }

}
