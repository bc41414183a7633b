package app.plp.model;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.category.ProductCategory;
import com.cysanex.fid.android.domain.models.product.ProductPlp;
import com.cysanex.fid.android.domain.models.product.filter.Filter;
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Tracking specialization for product lists.
 */
public interface ProductListTracker {

    /**
     * Track an impression of a list of products.
     */
    void tagProductListImpressions(@NotNull List<PlpItemData> itemData, @NotNull ProductListSource source);

    /**
     * Track a click on a product list.
     */
    void tagProductListClicked(@NotNull ProductListSource source);

    /**
     * Track a viewed product
     */
    void tagProductViewed(@NotNull ProductPlp product);

    /**
     * Track a click on a product
     */
    void tagProductClicked(@NotNull ProductPlp product, int position, @Nullable ProductListSource source);

    /**
     * Track one or multiple quantity of a product added to the basket
     */
    void tagActionBasketAdd(@NotNull ProductPlp product, int quantity, boolean isOMRProduct,int position, @Nullable ProductListSource source);

    /**
     * Track one or multiple quantity of a product deleted from the basket
     */
    void tagActionBasketRemove(@NotNull ProductPlp product, boolean isOMRProduct, int quantity,int position, @Nullable ProductListSource source);

    /**
     * Track that the user open the basket.
     */
    void tagBasketOpened();

    /**
     * Track a query result displayed to user
     */
    void tagSearch(@NotNull String query);

    /**
     * Track a favorite toggle on a product.
     */
    void tagFavoriteToggled(@NotNull ProductPlp product, boolean isFavorite, @Nullable Integer position);

    /**
     * Track a selected category.
     */
    void tagCategorySelected(@NotNull String category);

    /**
     * Track when a category screen is displayed
     */
    void tagCategoryViewed(@NotNull ProductCategory category);

    /**
     * Track a promotion displayed for a product from a product list.
     */
    void tagProductPromotionDisplayed(
              @NotNull ProductPlp product,
              int position,
              int promoIndex,
              @NotNull String promotionId,
              @Nullable String promotionType,
              @Nullable String promotionTitle
    );

    /**
     * Track an applied filter in a product list.
     */
    void tagFilterApplied(@NotNull Filter.BooleanFilter filter);

    /**
     * Track the opening of a filter selection screen
     */
    void tagFilterOpened();

    /**
     * Track the fact that user resets the applied filters list
     */
    void tagFilterReset();

    /**
     * Track the opening of a sort attribute selection screen
     */
    void tagSortOpened();

    /**
     * Track the fact that a new query is typed
     */
    void tagQueryChanged(@NotNull String query);

    /**
     * Track a promotion selected by the user.
     */
    void tagPromotionSelected(
              @Nullable ProductPlp product,
              @Nullable Integer position,
              @Nullable Integer promoIndex,
              @Nullable String promotionId,
              @Nullable String promotionType,
              @Nullable String promotionTitle
    );

    /**
     * Default argument handling: bit n of defaultsMask marks parameter n as omitted, which is then replaced by null.
     */
    final class DefaultImpls
    {
        /**
         * Mask bits follow parameter order after tracker: product=1, quantity=2, isOMRProduct=4,
         * position=8, source=16. Only source has a default.
         */
        public static void tagActionBasketAdd(ProductListTracker tracker,
              final com.cysanex.fid.android.domain.models.product.ProductPlp product,
              final int quantity,
              final boolean isOMRProduct,
              final int position,
              ProductListSource source,
              final int defaultsMask,
              final java.lang.Object superCallMarker
        )
        {
            // Callers always pass null here. A non-null value requests a super call, which this
            // target rejects.
            if(superCallMarker != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tagActionBasketAdd");
            }
            // Only bit 16 is read. Other set bits leave the non-defaulted arguments as passed.
            tracker.tagActionBasketAdd(product, quantity, isOMRProduct, position, (defaultsMask & 16) != 0 ? null : source);
        }

        /**
         * Here isOMRProduct comes before quantity, so the bits are product=1, isOMRProduct=2,
         * quantity=4, position=8, source=16.
         */
        public static void tagActionBasketRemove(
              ProductListTracker tracker,
              com.cysanex.fid.android.domain.models.product.ProductPlp product,
              final boolean isOMRProduct,
              final int quantity,
              final int position,
              ProductListSource source,
              final int defaultsMask,
              final java.lang.Object superCallMarker
        )
        {
            if(superCallMarker != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tagActionBasketRemove");
            }
            tracker.tagActionBasketRemove(product, isOMRProduct, quantity, position, (defaultsMask & 16) != 0 ? null : source);
        }

        /**
         * Bits: product=1, position=2, promoIndex=4, promotionId=8, promotionType=16,
         * promotionTitle=32. Only the last two are defaulted.
         */
        public static void tagProductPromotionDisplayed(
              ProductListTracker tracker,
              final com.cysanex.fid.android.domain.models.product.ProductPlp product,
              final int position,
              final int promoIndex,
              final java.lang.String promotionId,
              java.lang.String promotionType,
              java.lang.String promotionTitle,
              final int defaultsMask,
              final java.lang.Object superCallMarker
        )
        {
            if(superCallMarker != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tagProductPromotionDisplayed");
            }

            if((defaultsMask & 16) != 0)
            {
                promotionType = null;
            }

            // Example: defaultsMask = 48 (16|32) nulls both promotionType and promotionTitle. defaultsMask = 16 keeps
            // the title as given.
            if((defaultsMask & 32) != 0)
            {
                promotionTitle = null;
            }

            // Bits for the four non-defaulted arguments are ignored.
            tracker.tagProductPromotionDisplayed(product, position, promoIndex, promotionId, promotionType, promotionTitle);
        }

        /**
         * Every parameter is nullable and defaulted, so all six bits from 1 to 32 apply.
         */
        public static void tagPromotionSelected(
              ProductListTracker tracker,
              com.cysanex.fid.android.domain.models.product.ProductPlp product,
              java.lang.Integer position,
              java.lang.Integer promoIndex,
              java.lang.String promotionId,
              java.lang.String promotionType,
              java.lang.String promotionTitle,
              final int defaultsMask,
              final java.lang.Object superCallMarker
        )
        {
            if(superCallMarker != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tagPromotionSelected");
            }

            // Example: defaultsMask = 5 (1|4) sends null product and promoIndex and keeps the other four
            // arguments.
            tracker.tagPromotionSelected((defaultsMask & 1) != 0 ? null : product, (defaultsMask & 2) != 0 ? null : position, (defaultsMask & 4) != 0 ? null : promoIndex, (defaultsMask & 8) != 0 ? null : promotionId, (defaultsMask & 16) != 0 ? null : promotionType, (defaultsMask & 32) != 0 ? null : promotionTitle);
        }
    }
}
