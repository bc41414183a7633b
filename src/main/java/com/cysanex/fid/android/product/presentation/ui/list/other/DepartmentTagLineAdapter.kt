/*
 * Renders ProductCategory items as tag views in a RecyclerView. Each position's category is bound
 * into an inflated tag holder, which shows the category name and passes that category to the
 * constructor's callback when tapped.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.shared.extension.setAccessibilityDescription
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.databinding.HolderDepartmentTagBinding

/**
 * The list is only read here. Item count and binding both index it by position, so the two must
 * agree.
 */
class DepartmentTagLineAdapter(
    private var list: List<ProductCategory> = listOf(),
    private val callback: (ProductCategory) -> Unit
) : RecyclerView.Adapter<DepartmentTagLineAdapter.DepartmentTagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentTagViewHolder {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        val binding = HolderDepartmentTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DepartmentTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DepartmentTagViewHolder, position: Int) {
        with(holder) {
            bind(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inner so that each holder can reach the adapter's callback.
     */
    inner class DepartmentTagViewHolder(private val binding: HolderDepartmentTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(departmentTag: ProductCategory) {
            binding.textDepartmentTag.apply {
                text = departmentTag.name
                // Screen readers hear a phrase built from the string resource around the category
                // name, not just the bare name.
                setAccessibilityDescription(
                    context.getString(R.string.accessibility_open_product_list, departmentTag.name)
                )
                setOnClickListener {
                    callback.invoke(departmentTag)
                }
            }
        }
    }
}
