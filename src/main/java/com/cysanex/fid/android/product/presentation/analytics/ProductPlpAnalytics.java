/*
 * Declares the analytics events for the Plp product list, covering basket changes, favourites,
 * promotions, list and product views, sort, filter, search and category actions. The nested
 * ProductPlpAnalyticsDefaults class adds static bridges for methods whose trailing arguments can
 * be left out. Callers pass a bit mask of the omitted parameters, and each bridge sets those to
 * null before calling the matching interface method on the given instance. A non-null final object
 * argument is rejected before any argument is touched.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import app.plp.model.PlpItemData;
import com.cysanex.fid.android.domain.models.category.ProductCategory;
import com.cysanex.fid.android.domain.models.product.ProductPlp;
import com.cysanex.fid.android.domain.models.product.filter.Filter;
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource;

import java.util.List;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public interface ProductPlpAnalytics {
    /**
     * position is a nullable Integer here, unlike the int positions of the basket and click
     * events. Callers without a known position can pass null.
     */
    void tagProductFavoriteToggled(@NotNull ProductPlp product, boolean isFavorite, @Nullable Integer position);

    /**
     * The parameter order differs from tagActionBasketAdd: isAdding comes before quantity. A call
     * copied from the add variant must be reordered.
     */
    void tagActionBasketRemove(
            @NotNull ProductPlp item,
            boolean isAdding,
            int quantity,
            int position,
            @Nullable ProductListSource listSource);

    void tagActionBasketAdd(
            @NotNull ProductPlp item,
            int quantity,
            boolean isAdding,
            int position,
            @Nullable ProductListSource listSource);

    /**
     * targetScreen is required, while pageComponent and promotionSegment may be null. The defaults
     * bridge below can set those two to null.
     */
    void tagProductPromotionDisplayed(
            @NotNull ProductPlp product,
            int itemPosition,
            int pageNumber,
            @NotNull String targetScreen,
            @Nullable String pageComponent,
            @Nullable String promotionSegment);

    /**
     * Every parameter is nullable, which lets the defaults bridge set any of the six to null
     * through its mask.
     */
    void tagPromotionSelected(
            @Nullable ProductPlp product,
            @Nullable Integer promocode,
            @Nullable Integer pageNumber,
            @Nullable String targetScreen,
            @Nullable String pageComponent,
            @Nullable String promotionSegment);

    void tagProductListViewed(@NotNull List<PlpItemData> products, @NotNull ProductListSource listSource);

    void tagProductClicked(@NotNull ProductPlp product, int position, @NotNull ProductListSource listSource);

    void tagProductViewed(@NotNull ProductPlp product);

    void tagSortOpened();

    void tagListSourceChanged(@NotNull ProductListSource listSource);

    void tagFilterOpened();

    void tagFilterApplied(@NotNull Filter.BooleanFilter filter);

    void tagSearchPerformed(@NotNull String searchTerm);

    void tagPlpExited();

    void tagPlpViewed();

    void tagSearchTermCleared(@NotNull String searchTerm);

    void tagCategoryViewed(@NotNull ProductCategory category);

    void tagCategorySelected(@NotNull String categoryId);

    /**
     * Each bridge reads bit i of mask as the omission of parameter i, counting from zero after
     * instance. The only default any bridge applies is null.
     */
    final class ProductPlpAnalyticsDefaults {
        /**
         * Creator of default instances for method arguments in the {@link ProductPlpAnalytics}
         * interface
         */
        public static void tagActionBasketAdd(
                ProductPlpAnalytics instance,
                ProductPlp item,
                int quantity,
                boolean isAdding,
                int position,
                ProductListSource listSource,
                int mask,
                Object o) {
            // A non-null trailing object throws UnsupportedOperationException before anything is
            // reported, so callers must pass null here.
            if (o != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function:"
                                + " tagActionBasketAdd");
            }
            // Bit 16 is parameter index 4, listSource, so mask 16 turns any passed listSource into
            // null. Other bits are ignored because item, quantity, isAdding and position have no
            // default.
            if ((mask & 16) != 0) {
                listSource = null;
            }
            instance.tagActionBasketAdd(item, quantity, isAdding, position, listSource);
        }

        /**
         * Creator of default instances for method arguments in the {@link ProductPlpAnalytics}
         * interface
         */
        public static void tagActionBasketRemove(
                ProductPlpAnalytics instance,
                ProductPlp item,
                boolean isAdding,
                int quantity,
                int position,
                ProductListSource listSource,
                int mask,
                Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function:"
                                + " tagActionBasketRemove");
            }
            // Same rule as the add bridge: bit 16 sets listSource to null. listSource is the fifth
            // argument here too, even though isAdding and quantity are swapped.
            if ((mask & 16) != 0) {
                listSource = null;
            }
            instance.tagActionBasketRemove(item, isAdding, quantity, position, listSource);
        }

        /**
         * Creator of default instances for method arguments in the {@link ProductPlpAnalytics}
         * interface
         */
        public static void tagProductPromotionDisplayed(
                ProductPlpAnalytics instance,
                ProductPlp product,
                int itemPosition,
                int pageNumber,
                String targetScreen,
                String pageComponent,
                String promotionSegment,
                int mask,
                Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function:"
                                + " tagProductPromotionDisplayed");
            }
            // Bits 16 and 32 map to pageComponent and promotionSegment. Mask 48 (16 + 32) sets
            // both to null, and mask 32 keeps pageComponent and sets only promotionSegment to
            // null.
            if ((mask & 16) != 0) {
                pageComponent = null;
            }
            if ((mask & 32) != 0) {
                promotionSegment = null;
            }
            instance.tagProductPromotionDisplayed(product, itemPosition, pageNumber, targetScreen,
                    pageComponent, promotionSegment);
        }

        /**
         * Creator of default instances for method arguments in the {@link ProductPlpAnalytics}
         * interface
         */
        public static void tagPromotionSelected(
                ProductPlpAnalytics instance,
                ProductPlp product,
                Integer promocode,
                Integer pageNumber,
                String targetScreen,
                String pageComponent,
                String promotionSegment,
                int mask,
                Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function:"
                                + " tagPromotionSelected");
            }
            // Each of the six parameters has its own bit, in order 1, 2, 4, 8, 16 and 32. For
            // example, mask 6 (2 + 4) sets promocode and pageNumber to null and leaves product,
            // targetScreen, pageComponent and promotionSegment as passed.
            if ((mask & 1) != 0) {
                product = null;
            }
            if ((mask & 2) != 0) {
                promocode = null;
            }
            if ((mask & 4) != 0) {
                pageNumber = null;
            }
            if ((mask & 8) != 0) {
                targetScreen = null;
            }
            if ((mask & 16) != 0)
                pageComponent = null;
            if ((mask & 32) != 0)
                promotionSegment = null;
            // Forwards the values, some possibly set to null, in the interface's parameter order.
            instance.tagPromotionSelected(product, promocode, pageNumber, targetScreen, pageComponent,
                    promotionSegment);
        }
    }
}
