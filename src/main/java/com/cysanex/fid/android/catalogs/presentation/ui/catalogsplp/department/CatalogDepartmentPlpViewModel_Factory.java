/*
 * Builds CatalogDepartmentPlpViewModel instances for Dagger from nine providers. They cover the
 * catalog repository, the basket and the PLP loading and load-more use cases, plus the two catalog
 * product interactors. The rest are the fields named favoritesInteractor and analyticsTracker and
 * the saved state handle. Construction is deferred: the providers are only stored, and get()
 * resolves each one and hands the values to newInstance. Every get() call produces a new view
 * model, so any reuse is up to whoever calls get().
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

import favoritestores.GetFavoritePhysicalStoreUseCase;

import domain.usecases.GetServiceSelectionUseCase;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogPlpUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsLoadMorePlpUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductEligibilityInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CatalogDepartmentPlpViewModel_Factory implements Factory<CatalogDepartmentPlpViewModel> {
    /**
     * Declaration order differs from the constructor and newInstance; only the argument order in
     * get() decides which value reaches which view model parameter.
     */
    public final Provider<CatalogRepositoryImpl> catalogRepository;
    public final Provider<CatalogsGetCatalogPlpUseCase> getCatalogPlpUseCase;
    public final Provider<AddOfferToBasket> basketInteractor;
    public final Provider<CatalogsLoadMorePlpUseCase> loadMorePlpUseCase;
    public final Provider<CatalogProductEligibilityInteractor> catalogInteractor;
    public final Provider<CatalogProductVisibilityInteractor> productInteractor;
    public final Provider<GetServiceSelectionUseCase> favoritesInteractor;
    public final Provider<GetFavoritePhysicalStoreUseCase> analyticsTracker;
    public final Provider<SavedStateHandle> savedStateHandle;

    /**
     * Parameter order is catalogRepository, basketInteractor and getCatalogPlpUseCase, then
     * loadMorePlpUseCase and the two interactors, then favoritesInteractor, analyticsTracker and
     * savedStateHandle; create and newInstance follow the same order.
     */
    public CatalogDepartmentPlpViewModel_Factory(Provider<CatalogRepositoryImpl> catalogRepository, Provider<AddOfferToBasket> basketInteractor, Provider<CatalogsGetCatalogPlpUseCase> getCatalogPlpUseCase, Provider<CatalogsLoadMorePlpUseCase> loadMorePlpUseCase, Provider<CatalogProductEligibilityInteractor> catalogInteractor, Provider<CatalogProductVisibilityInteractor> productInteractor, Provider<GetServiceSelectionUseCase> favoritesInteractor, Provider<GetFavoritePhysicalStoreUseCase> analyticsTracker, Provider<SavedStateHandle> savedStateHandle) {
        this.catalogRepository = catalogRepository;
        this.basketInteractor = basketInteractor;
        this.getCatalogPlpUseCase = getCatalogPlpUseCase;
        this.loadMorePlpUseCase = loadMorePlpUseCase;
        this.catalogInteractor = catalogInteractor;
        this.productInteractor = productInteractor;
        this.favoritesInteractor = favoritesInteractor;
        this.analyticsTracker = analyticsTracker;
        this.savedStateHandle = savedStateHandle;
    }

    @Override // javax.inject.Provider
    public CatalogDepartmentPlpViewModel get() {
        // Providers are queried left to right in constructor order. A provider that throws stops
        // construction before later providers are asked.
        return newInstance(this.catalogRepository.get(), this.basketInteractor.get(), this.getCatalogPlpUseCase.get(), this.loadMorePlpUseCase.get(), this.catalogInteractor.get(), this.productInteractor.get(), this.favoritesInteractor.get(), this.analyticsTracker.get(), this.savedStateHandle.get());
    }

    /**
     * Static equivalent of the constructor, with identical parameter order.
     */
    public static CatalogDepartmentPlpViewModel_Factory create(Provider<CatalogRepositoryImpl> catalogRepository, Provider<AddOfferToBasket> basketInteractor, Provider<CatalogsGetCatalogPlpUseCase> getCatalogPlpUseCase, Provider<CatalogsLoadMorePlpUseCase> loadMorePlpUseCase, Provider<CatalogProductEligibilityInteractor> catalogInteractor, Provider<CatalogProductVisibilityInteractor> productInteractor, Provider<GetServiceSelectionUseCase> favoritesInteractor, Provider<GetFavoritePhysicalStoreUseCase> analyticsTracker, Provider<SavedStateHandle> savedStateHandle) {
        return new CatalogDepartmentPlpViewModel_Factory(catalogRepository, basketInteractor, getCatalogPlpUseCase, loadMorePlpUseCase, catalogInteractor, productInteractor, favoritesInteractor, analyticsTracker, savedStateHandle);
    }

    /**
     * Builds the view model directly from resolved values, for callers that already hold them
     * instead of providers; the argument order here must match CatalogDepartmentPlpViewModel's
     * constructor.
     */
    public static CatalogDepartmentPlpViewModel newInstance(CatalogRepositoryImpl catalogRepository, AddOfferToBasket basketInteractor, CatalogsGetCatalogPlpUseCase getCatalogPlpUseCase, CatalogsLoadMorePlpUseCase loadMorePlpUseCase, CatalogProductEligibilityInteractor catalogInteractor, CatalogProductVisibilityInteractor productInteractor, GetServiceSelectionUseCase favoritesInteractor, GetFavoritePhysicalStoreUseCase analyticsTracker, SavedStateHandle savedStateHandle) {
        return new CatalogDepartmentPlpViewModel(catalogRepository, basketInteractor, getCatalogPlpUseCase, loadMorePlpUseCase, catalogInteractor, productInteractor, favoritesInteractor, analyticsTracker, savedStateHandle);
    }
}
