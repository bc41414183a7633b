package app.plp.model

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource

/**
 * Tracker that ignores every call, for use where a ProductListTracker is required but nothing
 * should be tagged.
 */
class EmptyPlpListener : ProductListTracker {
    /**
     * Impressions are dropped even for a non-empty product list.
     */
    override fun tagProductListImpressions(products: List<PlpItemData>, source: ProductListSource) {}

    override fun tagProductListClicked(source: ProductListSource) {}

    override fun tagProductClicked(product: ProductPlp, position: Int, source: ProductListSource?) {}

    override fun tagFilterOpened() {}

    override fun tagFilterApplied(filter: Filter.BooleanFilter) {}

    override fun tagFilterReset() {}

    override fun tagSortOpened() {}

    override fun tagSearch(filter: String) {}

    override fun tagCategoryViewed(productCategory: ProductCategory) {}

    override fun tagCategorySelected(bannerName: String) {}

    override fun tagBasketOpened() {}

    override fun tagQueryChanged(bannerName: String) {}

    override fun tagProductViewed(product: ProductPlp) {}
    /**
     * Nullable promotion codes and names are accepted and ignored like every other argument.
     */
    override fun tagProductPromotionDisplayed(
        product: ProductPlp,
        position: Int,
        index: Int,
        type: String,
        promotionCode: String?,
        promotionName: String?
    ) {
    }

    override fun tagPromotionSelected(
        product: ProductPlp?,
        position: Int?,
        index: Int?,
        promotionCode: String?,
        promotionName: String?,
        vendor: String?
    ) {
    }

    override fun tagFavoriteToggled(
        productPlp: ProductPlp,
        isInShopping: Boolean,
        position: Int?
    ) {
    }

    /**
     * Add and remove take the same arguments in a different order; keep overrides aligned with the
     * interface.
     */
    override fun tagActionBasketAdd(
        product: ProductPlp,
        quantity: Int,
        isTopChoice: Boolean,
        index: Int,
        source: ProductListSource?
    ) {
    }

    override fun tagActionBasketRemove(
        product: ProductPlp,
        isTopChoice: Boolean,
        quantity: Int,
        index: Int,
        source: ProductListSource?
    ) {
    }
}
