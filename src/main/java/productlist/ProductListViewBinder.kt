/*
 * Supplies the list adapter with per-type behaviour for four promotional row kinds: Criteo
 * butterfly and flagship carousels, LuckyCart banners and offer departments. The same view-type
 * keys (4, 6, 2 and the LuckyCart class hash) drive both the divider lookup in getItem and holder
 * creation in createViewHolder, so the two must stay in step. onItemLongPress binds a model by
 * casting the holder to the class createViewHolder built for it. ProductDiffCallback decides item
 * identity and content equality when the list changes.
 */
package productlist

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.listing.ProductCardTypeResolver
import app.ui.binding3.PageControlsBinding
import app.ui.binding3.ProductListBinding
import app.ui.binding3.SingleImageViewBinding
import app.ui.binding3.TwoTextBinding
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardAdapter
import com.cysanex.fid.android.presentation.models.CriteoBaseFormatModel
import com.cysanex.fid.android.presentation.models.CriteoButterFlyModel
import com.cysanex.fid.android.presentation.models.CriteoFlagshipModel
import com.cysanex.fid.android.presentation.models.CriteoProductModel
import com.cysanex.fid.android.presentation.models.LuckyCartBannerModel
import com.cysanex.fid.android.presentation.models.OfferDepartmentModel
import com.cysanex.fid.android.presentation.ui.product.list.adapter.CriteoButterflyViewHolder
import com.cysanex.fid.android.presentation.ui.product.list.adapter.CriteoFlagshipViewHolder
import com.cysanex.fid.android.presentation.ui.product.list.adapter.LuckyCartBannerViewHolder
import com.cysanex.fid.android.presentation.ui.product.list.adapter.OfferDepartmentViewHolder
import com.cysanex.fid.android.presentation.ui.product.list.adapter.OfferListAdapter
import criteo.CriteoConfig
import ui.divider.DividerSpec
import ui.widget.productcard.callbacks.ProductCardCallbacks

/**
 * ProductListViewBinder is custom view binder.
 */
class ProductListViewBinder(
    private val recyclerView: RecyclerView,
    resources: Resources,
    theme: Resources.Theme,
    private val productCardCallbacks: ProductCardCallbacks,
    private val callback: OfferListAdapter.Callback,
    private val criteoConfig: CriteoConfig? = null,
    private val onCriteoProductSelectedCallback: (CriteoBaseFormatModel) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
) : ProductCardAdapter {

    /**
     * Read once in pixels at construction; it is the thickness of every divider getItem builds.
     */
    private val itemSpacing = resources.getDimensionPixelSize(app.R.dimen.item_spacing)
    /**
     * Resolved with the given theme at construction and reused as the colour of every divider.
     */
    private val highlightColor = resources.getColor(app.R.color.color_highlight, theme)

    // View types: 4 Criteo butterfly, 6 Criteo flagship, 2 offer department, LuckyCart banner keyed by its class hash.
    override fun getItem(position: Int): DividerSpec? {
        // The argument is matched against the view-type keys createViewHolder uses. Each of the
        // four known keys gets a newly built divider, and any other value gets null.
        return when (position) {
            // The LuckyCart key is a runtime hash code, not a constant, and when takes the first
            // matching branch, so a hash equal to 2, 4 or 6 would be handled by the earlier
            // branch.
            4,
            6,
            LuckyCartBannerModel::class.hashCode(),
            2
            -> {
                DividerSpec.Builder()
                    .setThickness(itemSpacing)
                    .setColor(highlightColor)
                    .build()
            }
            else -> null
        }
    }

    /**
     * Gives 2 for any of the four promotional model classes and -1 for every other model, so
     * callers cannot tell the promotional types apart from this value.
     */
    override fun indexOfItem(model: ProductCardTypeResolver): Int {
        return when (model) {
            is CriteoButterFlyModel,
            is CriteoFlagshipModel,
            is LuckyCartBannerModel,
            is OfferDepartmentModel -> 2

            else -> -1
        }
    }

    /**
     * Every binding is inflated from the RecyclerView's context, not the context argument. Unknown
     * view types give null. Only the flagship holder also receives lifecycleScope, and
     * criteoConfig may be null for both Criteo holders.
     */
    override fun createViewHolder(viewType: Int, context: Context): RecyclerView.ViewHolder? {
        return when (viewType) {
            4 -> CriteoButterflyViewHolder(
                binding = ProductListBinding.inflate(
                    LayoutInflater.from(
                        recyclerView.context,
                    ),
                ),
                productCardCallbacks = productCardCallbacks,
                criteoConfig = criteoConfig,
                onCriteoProductSelected = onCriteoProductSelectedCallback,
            )
            6 -> CriteoFlagshipViewHolder(
                binding = PageControlsBinding.inflate(
                    LayoutInflater.from(
                        recyclerView.context,
                    ),
                ),
                productCardCallbacks = productCardCallbacks,
                criteoConfig = criteoConfig,
                onCriteoProductSelected = onCriteoProductSelectedCallback,
                lifecycleScope = lifecycleScope,
            )
            LuckyCartBannerModel::class.hashCode() -> LuckyCartBannerViewHolder(
                binding = SingleImageViewBinding.inflate(
                    LayoutInflater.from(
                        recyclerView.context,
                    ),
                ),
                callback = callback,
            )
            // Only this binding is inflated with the RecyclerView as parent and attachToParent
            // false, so the parent's layout parameters apply and the RecyclerView attaches the
            // view itself.
            2 -> OfferDepartmentViewHolder(
                binding = TwoTextBinding.inflate(
                    LayoutInflater.from(recyclerView.context),
                    recyclerView,
                    false,
                ),
            )
            else -> null
        }
    }

    override fun getKeyProvider(): DiffUtil.ItemCallback<ProductCardTypeResolver> = ProductDiffCallback()

    /**
     * Binds the model into the holder, passing the position to the Criteo holders. Each branch
     * casts to the holder class createViewHolder made for that model, so a mismatched pair throws
     * ClassCastException. Returns false for any other model.
     */
    override fun onItemLongPress(model: ProductCardTypeResolver, viewHolder: RecyclerView.ViewHolder, position: Int): Boolean {
        when (model) {
            is CriteoButterFlyModel -> {
                (viewHolder as CriteoButterflyViewHolder).bind(model, position)
            }
            is LuckyCartBannerModel -> {
                (viewHolder as LuckyCartBannerViewHolder).bind(model)
            }
            is OfferDepartmentModel -> {
                (viewHolder as OfferDepartmentViewHolder).bind(model)
            }
            is CriteoFlagshipModel -> {
                (viewHolder as CriteoFlagshipViewHolder).bind(model, position)
            }
            else -> return false
        }
        return true
    }

    class ProductDiffCallback : DiffUtil.ItemCallback<ProductCardTypeResolver>() {
        /**
         * Both items must be the same class. A butterfly and a flagship with equal ids still
         * compare false.
         */
        override fun areItemsTheSame(oldItem: ProductCardTypeResolver, newItem: ProductCardTypeResolver): Boolean {
            when {
                oldItem is CriteoButterFlyModel && newItem is CriteoButterFlyModel -> {
                    return oldItem.id() == newItem.id()
                }
                oldItem is CriteoFlagshipModel && newItem is CriteoFlagshipModel -> {
                    return oldItem.id() == newItem.id()
                }
                oldItem is LuckyCartBannerModel && newItem is LuckyCartBannerModel -> {
                    return oldItem.id() == newItem.id()
                }
                oldItem is OfferDepartmentModel && newItem is OfferDepartmentModel -> {
                    return oldItem.nodeIdAlias == newItem.nodeIdAlias
                }
                else -> return false
            }
        }

        /**
         * False for the Criteo and LuckyCart pairs makes DiffUtil treat every kept item of those
         * types as changed, so it is rebound on each update. Offer departments are unchanged only
         * when labelAlias and countAlias both match.
         */
        override fun areContentsTheSame(oldItem: ProductCardTypeResolver, newItem: ProductCardTypeResolver): Boolean {
            when {
                oldItem is CriteoButterFlyModel && newItem is CriteoButterFlyModel -> {
                    return false
                }
                oldItem is CriteoFlagshipModel && newItem is CriteoFlagshipModel -> {
                    return false
                }
                oldItem is LuckyCartBannerModel && newItem is LuckyCartBannerModel -> {
                    return false
                }
                oldItem is OfferDepartmentModel && newItem is OfferDepartmentModel -> {
                    return oldItem.labelAlias == newItem.labelAlias && oldItem.countAlias == newItem.countAlias
                }
                else -> return false
            }
        }

        /**
         * True only when all five fields are equal. For example, products that differ only in
         * quantity (1 versus 2) give false. The alcoholSheetDate check uses ==, so two nulls count
         * as equal.
         */
        fun compareProducts(
            oldProduct: CriteoProductModel,
            newProduct: CriteoProductModel,
        ): Boolean {
            val isFavoritesLoading = oldProduct.isFavoritesLoading == newProduct.isFavoritesLoading
            val isAtcLoading = oldProduct.isAtcLoading == newProduct.isAtcLoading
            val quantity = oldProduct.quantity == newProduct.quantity
            val isInShoppingList = oldProduct.isInShoppingList == newProduct.isInShoppingList

            val oldAlcoholSheetDate = oldProduct.alcoholSheetDate
            val alcoholSheetDate = newProduct.alcoholSheetDate

            return isFavoritesLoading
                    && isAtcLoading
                    && quantity
                    && isInShoppingList
                    && oldAlcoholSheetDate == alcoholSheetDate
        }
    }
}
