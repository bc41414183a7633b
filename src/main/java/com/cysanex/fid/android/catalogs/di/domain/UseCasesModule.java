/*
 * Maps each catalog-domain interface that callers depend on to a concrete implementation, all in
 * the singleton component. Callers name only the interface types, so replacing an implementation
 * means changing its binding here. Each parameter type must implement its method's return type.
 * Binding the same interface twice in the component is reported by Dagger as a duplicate binding.
 */
package com.cysanex.fid.android.catalogs.di.domain;

import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsAddCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsFetchCustomerCommentsUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogActionUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogFavoriteProductsUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsListUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsProductDetailsUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCategoriesUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsIsFavoriteProductUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsRemoveCatalogFavoriteListUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsRemoveCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.AddCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogFavoriteProductsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsListUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.GetProductCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.IsFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogFavoriteRemovalUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.TrendingCatalogsInteractor;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@InstallIn(SingletonComponent.class)
public interface UseCasesModule {

    /**
     * Dagger wires by the return and parameter types only, so renaming this method leaves the
     * graph unchanged.
     */
    @dagger.Binds
    @NotNull
    GetProductCategoriesUseCase binCatalogsGetCategoriesUseCase(@NotNull CatalogsGetCategoriesUseCase useCase);

    /**
     * CatalogsGetCatalogsListUseCase backs both TrendingCatalogsInteractor here and
     * GetCatalogsListUseCase below. Unless that class is scoped, the two interfaces receive
     * separate instances.
     */
    @dagger.Binds
    @NotNull
    TrendingCatalogsInteractor bindGetCatalogListUseCase(@NotNull CatalogsGetCatalogsListUseCase useCase);

    @dagger.Binds
    @NotNull
    GetCatalogsListUseCase bindGetCatalogsListUseCase(@NotNull CatalogsGetCatalogsListUseCase useCase);

    @dagger.Binds
    @NotNull
    CatalogPageInteractor bindCatalogPageInteractor(@NotNull CatalogsGetCatalogActionUseCase useCase);

    @dagger.Binds
    @NotNull
    GetCatalogsProductDetailsUseCase bindCatalogsGetCatalogsProductDetailsUseCase(@NotNull CatalogsGetCatalogsProductDetailsUseCase useCase);

    @dagger.Binds
    @NotNull
    FetchCustomerCommentsUseCase bindFetchCustomerCommentUseCase(@NotNull CatalogsFetchCustomerCommentsUseCase useCase);

    @dagger.Binds
    @NotNull
    AddCatalogFavoriteProductUseCase bindAddFavProductUseCase(@NotNull CatalogsAddCatalogFavoriteProductUseCase useCase);

    @dagger.Binds
    @NotNull
    RemoveCatalogFavoriteProductUseCase bindRemoveFavProductUseCase(@NotNull CatalogsRemoveCatalogFavoriteProductUseCase useCase);

    /**
     * RemoveCatalogFavoriteProductUseCase and CatalogFavoriteRemovalUseCase are separate
     * interfaces backed by different classes. Which removal behaviour a caller gets depends on
     * which interface it injects.
     */
    @dagger.Binds
    @NotNull
    CatalogFavoriteRemovalUseCase bindRemoveFavProductListUseCase(@NotNull CatalogsRemoveCatalogFavoriteListUseCase useCase);

    @dagger.Binds
    @NotNull
    GetCatalogFavoriteProductsUseCase bindGetCatalogFavoriteProductsUseCase(@NotNull CatalogsGetCatalogFavoriteProductsUseCase useCase);

    /**
     * This method shares its name with its return type; Dagger ignores method names.
     */
    @dagger.Binds
    @NotNull
    IsFavoriteProductUseCase IsFavoriteProductUseCase(@NotNull CatalogsIsFavoriteProductUseCase useCase);
}
