/*
 * Builds CatalogsDetailsViewModel instances for Dagger from six providers. The constructor only
 * stores the providers. Each get() call asks every provider for a value at that moment and passes
 * the results to newInstance. newInstance calls the view model constructor with the saved state
 * handle first, then the details and categories use cases, the repository, the Criteo interactor
 * and sessionManager.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsDetailsUseCase;
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.basket2.OneAdItemsUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CatalogsDetailsViewModel_Factory implements Factory<CatalogsDetailsViewModel> {
    /**
     * Held as providers rather than values, so nothing is resolved until get(). The declaration
     * order here differs from the constructor's, and only the argument order in get() decides what
     * reaches each view model parameter.
     */
    public final Provider<CatalogRepositoryImpl> catalogRepository;
    public final Provider<CriteoTrackingOneAdInteractor> criteoInteractor;
    public final Provider<CatalogsGetCatalogsDetailsUseCase> getCatalogsDetailsUseCase;
    public final Provider<CatalogsGetCategoriesUseCase> getCategoriesUseCase;
    public final Provider<SavedStateHandle> savedStateHandle;
    public final Provider<OneAdItemsUseCase> sessionManager;

    public CatalogsDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandle, Provider<CatalogsGetCatalogsDetailsUseCase> getCatalogsDetailsUseCase, Provider<CatalogsGetCategoriesUseCase> getCategoriesUseCase, Provider<CatalogRepositoryImpl> catalogRepository, Provider<CriteoTrackingOneAdInteractor> criteoInteractor, Provider<OneAdItemsUseCase> sessionManager) {
        this.savedStateHandle = savedStateHandle;
        this.getCatalogsDetailsUseCase = getCatalogsDetailsUseCase;
        this.getCategoriesUseCase = getCategoriesUseCase;
        this.catalogRepository = catalogRepository;
        this.criteoInteractor = criteoInteractor;
        this.sessionManager = sessionManager;
    }

    @Override // javax.inject.Provider
    public CatalogsDetailsViewModel get() {
        // Java evaluates arguments left to right, so providers are queried in constructor order
        // and one that throws stops the later ones. Each call yields a new view model.
        return newInstance(this.savedStateHandle.get(), this.getCatalogsDetailsUseCase.get(), this.getCategoriesUseCase.get(), this.catalogRepository.get(), this.criteoInteractor.get(), this.sessionManager.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static CatalogsDetailsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle, Provider<CatalogsGetCatalogsDetailsUseCase> getCatalogsDetailsUseCase, Provider<CatalogsGetCategoriesUseCase> getCategoriesUseCase, Provider<CatalogRepositoryImpl> catalogRepository, Provider<CriteoTrackingOneAdInteractor> criteoInteractor, Provider<OneAdItemsUseCase> sessionManager) {
        return new CatalogsDetailsViewModel_Factory(savedStateHandle, getCatalogsDetailsUseCase, getCategoriesUseCase, catalogRepository, criteoInteractor, sessionManager);
    }

    /**
     * Lets callers build the view model from resolved values instead of providers; the argument
     * order must stay aligned with CatalogsDetailsViewModel's constructor.
     */
    public static CatalogsDetailsViewModel newInstance(SavedStateHandle savedStateHandle, CatalogsGetCatalogsDetailsUseCase getCatalogsDetailsUseCase, CatalogsGetCategoriesUseCase getCategoriesUseCase, CatalogRepositoryImpl catalogRepository, CriteoTrackingOneAdInteractor criteoInteractor, OneAdItemsUseCase sessionManager) {
        return new CatalogsDetailsViewModel(savedStateHandle, getCatalogsDetailsUseCase, getCategoriesUseCase, catalogRepository, criteoInteractor, sessionManager);
    }
}
