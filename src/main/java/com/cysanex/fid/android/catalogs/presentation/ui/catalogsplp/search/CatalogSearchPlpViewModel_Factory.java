/*
 * Builds CatalogSearchPlpViewModel instances for Dagger from ten providers, one per constructor
 * dependency. The constructor and create() only store the providers and resolve nothing. Only
 * get() asks each provider for its value, in a fixed order, and passes the values to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with values
 * already in hand. The argument order shared by the constructor, create, newInstance and get must
 * match the view model constructor's parameter order, since several parameters differ only in
 * type.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogPlpUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsLoadMorePlpUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.AddCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CatalogSearchPlpViewModel_Factory implements Factory<CatalogSearchPlpViewModel> {
    /**
     * The field order here differs from the parameter order. Each value is tied to its field by
     * name in the constructor and by position in get(), so only the positions in get() and
     * newInstance matter.
     */
    private final Provider<AddCatalogFavoriteProductUseCase> addCatalogFavoriteProductUseCaseProvider;
    private final Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider;
    private final Provider<CatalogsLoadMorePlpUseCase> catalogsLoadMorePlpUseCaseProvider;
    /**
     * Holds the provider for CatalogsGetCatalogPlpUseCase under a name that does not match its
     * type; it feeds the third argument of newInstance.
     */
    private final Provider<CatalogsGetCatalogPlpUseCase> getCatalogGetPlpFlowUseCaseProvider;
    private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;
    private final Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider;
    private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;
    private final Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider;
    /**
     * The SavedStateHandle comes through a provider like the use cases, so each view model built
     * by get() receives whatever handle the provider returns at that moment.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

    /**
     * Only stores the providers. No dependency is created until get() runs, so building the
     * factory is cheap and any failure to provide a dependency shows up later, at get().
     */
    public CatalogSearchPlpViewModel_Factory(Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider, Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider, Provider<CatalogsGetCatalogPlpUseCase> getCatalogGetPlpFlowUseCaseProvider, Provider<CatalogsLoadMorePlpUseCase> catalogsLoadMorePlpUseCaseProvider, Provider<AddCatalogFavoriteProductUseCase> addCatalogFavoriteProductUseCaseProvider, Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
        this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
        this.getCatalogGetPlpFlowUseCaseProvider = getCatalogGetPlpFlowUseCaseProvider;
        this.catalogsLoadMorePlpUseCaseProvider = catalogsLoadMorePlpUseCaseProvider;
        this.addCatalogFavoriteProductUseCaseProvider = addCatalogFavoriteProductUseCaseProvider;
        this.removeCatalogFavoriteProductUseCaseProvider = removeCatalogFavoriteProductUseCaseProvider;
        this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
        this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
        this.getFavoriteProductsCountUseCaseProvider = getFavoriteProductsCountUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Static entry point with the same parameters and order as the constructor; it returns a new
     * factory on each call rather than a shared one.
     */
    public static CatalogSearchPlpViewModel_Factory create(Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider, Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider, Provider<CatalogsGetCatalogPlpUseCase> getCatalogGetPlpFlowUseCaseProvider, Provider<CatalogsLoadMorePlpUseCase> catalogsLoadMorePlpUseCaseProvider, Provider<AddCatalogFavoriteProductUseCase> addCatalogFavoriteProductUseCaseProvider, Provider<RemoveCatalogFavoriteProductUseCase> removeCatalogFavoriteProductUseCaseProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<GetFavoriteProductsCountUseCase> getFavoriteProductsCountUseCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CatalogSearchPlpViewModel_Factory(catalogsArgsRepositoryProvider, updateBasketContentUseCaseProvider, getCatalogGetPlpFlowUseCaseProvider, catalogsLoadMorePlpUseCaseProvider, addCatalogFavoriteProductUseCaseProvider, removeCatalogFavoriteProductUseCaseProvider, getServiceSelectionUseCaseProvider, getFavoritePhysicalStoreUseCaseProvider, getFavoriteProductsCountUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Builds the view model directly from resolved dependencies with no provider involved, so it
     * can be used wherever the values already exist; it forwards them unchanged and in the same
     * order.
     */
    public static CatalogSearchPlpViewModel newInstance(CatalogsArgsRepository catalogsArgsRepository, UpdateBasketContentUseCase updateBasketContentUseCase, CatalogsGetCatalogPlpUseCase catalogsGetCatalogPlpUseCase, CatalogsLoadMorePlpUseCase catalogsLoadMorePlpUseCase, AddCatalogFavoriteProductUseCase addCatalogFavoriteProductUseCase, RemoveCatalogFavoriteProductUseCase removeCatalogFavoriteProductUseCase, GetServiceSelectionUseCase getServiceSelectionUseCase, GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase, GetFavoriteProductsCountUseCase getFavoriteProductsCountUseCase, SavedStateHandle savedStateHandle) {
        return new CatalogSearchPlpViewModel(catalogsArgsRepository, updateBasketContentUseCase, catalogsGetCatalogPlpUseCase, catalogsLoadMorePlpUseCase, addCatalogFavoriteProductUseCase, removeCatalogFavoriteProductUseCase, getServiceSelectionUseCase, getFavoritePhysicalStoreUseCase, getFavoriteProductsCountUseCase, savedStateHandle);
    }

    @Override
    public CatalogSearchPlpViewModel get() {
        // Every call resolves all ten providers again and returns a new view model. Nothing is
        // cached here, so whether dependencies are shared across view models depends on each
        // provider's own scoping.
        return newInstance(this.catalogsArgsRepositoryProvider.get(), this.updateBasketContentUseCaseProvider.get(), this.getCatalogGetPlpFlowUseCaseProvider.get(), this.catalogsLoadMorePlpUseCaseProvider.get(), this.addCatalogFavoriteProductUseCaseProvider.get(), this.removeCatalogFavoriteProductUseCaseProvider.get(), this.getServiceSelectionUseCaseProvider.get(), this.getFavoritePhysicalStoreUseCaseProvider.get(), this.getFavoriteProductsCountUseCaseProvider.get(), this.savedStateHandleProvider.get());
    }
}
