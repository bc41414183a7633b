/*
 * Adds department rows to a product-card list. Items that are OfferDepartmentModel map to view
 * type 2, for which a TwoTextBinding-backed OfferDepartmentViewHolder is created. getItem gives
 * the divider styling for 2, and ItemDiffCallback lets DiffUtil match and compare department rows.
 * The spacing and colour are resolved from resources once, when the object is built.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.TwoTextBinding
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardAdapter
import com.cysanex.fid.android.presentation.models.OfferDepartmentModel
import com.cysanex.fid.android.presentation.ui.product.list.adapter.OfferDepartmentViewHolder
import ui.divider.DividerSpec
import app.listing.ProductCardTypeResolver

class AccountListShoppingViewBinder(
    private val recyclerView: RecyclerView,
    resources: Resources,
    theme: Resources.Theme
) : ProductCardAdapter {

    /**
     * Read once in the constructor and reused as the divider thickness for every getItem call.
     */
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.space_7)
    /**
     * Resolved against the supplied theme, so themed colour overrides take effect.
     */
    private val dividerColor = resources.getColor(R.color.border_line, theme)

    // View type 2 is the department row
    override fun getItem(position: Int): DividerSpec? {
        // Only an argument of exactly 2 gets a divider; any other value returns null, meaning no
        // divider.
        if (position == 2) {
            return DividerSpec.Builder().setThickness(itemSpacing).setColor(dividerColor).build()
        }
        return null
    }

    override fun indexOfItem(item: ProductCardTypeResolver): Int {
        // Any item that is not a department model gets -1, which createViewHolder does not handle.
        return if (item is OfferDepartmentModel) 2 else -1
    }

    override fun createViewHolder(
        viewType: Int,
        context: Context
    ): RecyclerView.ViewHolder? {
        return when (viewType) {
            2 -> {
                // Inflates with the RecyclerView's own context rather than the context argument,
                // and passes false so the RecyclerView attaches the view itself.
                val binding = TwoTextBinding.inflate(
                    LayoutInflater.from(recyclerView.context),
                    recyclerView,
                    false
                )
                OfferDepartmentViewHolder(binding)
            }

            else -> null
        }
    }

    /**
     * The getter builds a new callback on each access; it keeps no state.
     */
    override val keyProvider: DiffUtil.ItemCallback<ProductCardTypeResolver>
        get() = ItemDiffCallback()

    override fun onItemLongPress(
        data: ProductCardTypeResolver,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ): Boolean {
        return when (data) {
            is OfferDepartmentModel -> {
                (viewHolder as OfferDepartmentViewHolder).bind(data)
                true
            }
            else -> false
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<ProductCardTypeResolver>() {
        /**
         * Rows are the same item only when both are departments with equal nodeIdAlias, so
         * non-department items never match.
         */
        override fun areItemsTheSame(
            oldItem: ProductCardTypeResolver,
            newItem: ProductCardTypeResolver
        ) =
            oldItem is OfferDepartmentModel && newItem is OfferDepartmentModel &&
                    oldItem.nodeIdAlias == newItem.nodeIdAlias

        /**
         * Only label and count are compared, so a change to any other field does not rebind the
         * row.
         */
        override fun areContentsTheSame(
            oldItem: ProductCardTypeResolver,
            newItem: ProductCardTypeResolver
        ) =
            oldItem is OfferDepartmentModel && newItem is OfferDepartmentModel
                    && oldItem.labelAlias == newItem.labelAlias
                    && oldItem.countAlias == newItem.countAlias
    }
}
