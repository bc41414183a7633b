/*
 * Declares the catalog data contract: favourites, catalogs, categories, reviews, product offers
 * and paged product lists for a department or a search query. Each method returning Object is a
 * Kotlin suspend function seen from Java. The trailing Continuation receives the result, and the
 * method returns either that value or the coroutine suspension marker. Most results come wrapped
 * in kotlin.Result, so success or failure arrives as a value. The two paged list queries return a
 * Flow of CatalogPlpPagingData. The loadMore methods take the same identifying arguments plus
 * offset and limit, but yield only Unit.
 */
package com.cysanex.fid.android.catalogs.domain.repositories;


import app.catalog.items.CatalogsDetails;

import app.catalog2.CatalogSection;

import com.cysanex.fid.android.FavoriteCatalogProductList;
import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData;
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct;
import com.cysanex.fid.android.domain.models.category.ProductCategory;
import com.cysanex.fid.android.domain.models.product.Gtin;
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks;
import com.cysanex.fid.android.domain.models.product.ProductPlp;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import product.offer.ProductOfferSelection;

public interface CatalogRepository {
    Object addFavoriteProduct(@NotNull CatalogProduct catalogProduct, @NotNull Continuation<? super Result<Boolean>> continuation);

    Object clearAllProducts(@NotNull Continuation<? super Result<Boolean>> continuation);

    /**
     * catalogIds, gtins and departmentIds together identify the list, and the same three are
     * passed again to loadMoreDepartment along with an offset and limit.
     */
    Object getCatalogDepartmentProductsList(@NotNull List<String> catalogIds, @NotNull List<Gtin> gtins, @NotNull List<String> departmentIds, @NotNull Continuation<? super Result<? extends Flow<CatalogPlpPagingData<ProductPlp>>>> continuation);

    /**
     * Search counterpart of the department query: a free-text query replaces departmentIds, and
     * loadMoreSearch takes the same arguments plus offset and limit.
     */
    Object getCatalogSearchProductsList(@NotNull List<String> catalogIds, @NotNull List<Gtin> gtins, @NotNull String query, @NotNull Continuation<? super Result<? extends Flow<CatalogPlpPagingData<ProductPlp>>>> continuation);

    Object getCatalogsDetails(@NotNull String catalogId, @NotNull Continuation<? super Result<CatalogsDetails>> continuation);

    Object getCatalogsList(@NotNull String storeId, @NotNull Continuation<? super Result<? extends List<CatalogSection>>> continuation);

    Object getCategories(@NotNull String catalogId, @NotNull List<String> categoryIds, @NotNull String storeId, @NotNull Continuation<? super Result<? extends List<ProductCategory>>> continuation);

    Object getCustomerReviews(@NotNull String productId, int page, @NotNull Continuation<? super Result<ReviewsFeedbacks>> continuation);

    Object getFavoriteProducts(@NotNull Continuation<? super Result<? extends List<CatalogProduct>>> continuation);

    /**
     * Unlike getFavoriteProductsCount, this suspends before handing back its Flow and does not
     * wrap it in Result, so there is no failure value to inspect.
     */
    Object getFavoriteProductsFlow(@NotNull Continuation<? super Flow<FavoriteCatalogProductList>> continuation);

    /**
     * How many favourite products are kept, again on every change (GetFavoriteProductsCountUseCase).
     */
    @NotNull
    Flow<Integer> getFavoriteProductsCount();

    Object getProduct(@NotNull String productId, @NotNull String storeId, @NotNull Continuation<? super Result<ProductOfferSelection>> continuation);

    Object isFavoriteProducts(@NotNull CatalogProduct catalogProduct, @NotNull Continuation<? super Result<Boolean>> continuation);

    /**
     * Returns only Unit on success, so the caller gets no items from this call itself; offset and
     * limit are plain ints passed through unchecked by this contract.
     */
    Object loadMoreDepartment(@NotNull List<String> catalogIds, @NotNull List<Gtin> gtins, @NotNull List<String> departmentIds, int offset, int limit, @NotNull Continuation<? super Result<Unit>> continuation);

    Object loadMoreSearch(@NotNull List<String> catalogIds, @NotNull List<Gtin> gtins, @NotNull String query, int offset, int limit, @NotNull Continuation<? super Result<Unit>> continuation);

    Object removeExpiredProducts(@NotNull Continuation<? super Result<Boolean>> continuation);

    Object removeFavoriteProduct(@NotNull CatalogProduct catalogProduct, @NotNull Continuation<? super Result<Boolean>> continuation);
}
