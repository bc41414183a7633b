/*
 * Builds PhysicalStoreViewModel for Dagger from twenty-one providers. The constructor and create()
 * take the providers in the view model's constructor order and only store them. get() calls each
 * provider in that same order and hands the results to newInstance, which calls the constructor
 * directly, so every get() call yields a new view model. Field names do not match the types they
 * hold. Adding, removing or reordering a dependency therefore means editing the constructor,
 * create(), newInstance() and get() together, matching by type and position.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import domain.usecases.SetStoreService;
import domain.usecases.ServiceFlowFunction;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.UpdateFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase;
import com.cysanex.fid.android.tracking.physicalstore.PhysicalStoreAnalytics;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import account.StatusChecker;

import com.cysanex.fid.android.cms.domain.interactors.GetStoreCmsCarouselUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalBottomBannersUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalStoreBannersUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.UpdateArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup;
import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor;
import com.cysanex.fid.android.domain.interactors.catalog.GetTrendingAndUpcomingCatalogsUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhysicalStoreViewModel_Factory implements dagger.internal.Factory<PhysicalStoreViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters. Go by the Provider
     * type argument, not the name: composeStoreProvider holds GetFavoritePhysicalStoreUseCase,
     * promotionProvider holds RemoteLogUseCase, and storeSearchProvider holds LoginRepository.
     */
    public final Provider<GetFavoritePhysicalStoreUseCase> composeStoreProvider;
    /**
     * Holds SetStoreService, not an analytics type: it is constructor parameter 20 and the
     * twentieth argument in get().
     */
    public final Provider<SetStoreService> analyticsProvider;
    public final Provider<GetArsenalBottomBannersUseCase> arsenalBottomBannersUseCaseProvider;
    /**
     * Holds ObserveArsenalJOBannerUseCase, parameter 12. The update counterpart is a separate
     * provider at position 11.
     */
    public final Provider<ObserveArsenalJOBannerUseCase> arsenalProvider;
    public final Provider<GetArsenalStoreBannersUseCase> arsenalStoreBannersUseCaseProvider;
    /**
     * Holds BasketSuspendLookup, parameter 19.
     */
    public final Provider<BasketSuspendLookup> basketProvider;
    /**
     * Holds CatalogPageInteractor, parameter 14. The trending and upcoming catalogs use case is a
     * different provider at position 10.
     */
    public final Provider<CatalogPageInteractor> catalogProvider;
    /**
     * Holds GetFacilityDetailsByAnabelKeyUseCase, parameter 3, despite the hours-related name.
     */
    public final Provider<GetFacilityDetailsByAnabelKeyUseCase> storeHoursProvider;
    /**
     * Holds GetLoyaltyCardNumberUseCase, parameter 15.
     */
    public final Provider<GetLoyaltyCardNumberUseCase> loyaltyProvider;
    public final Provider<RemoteLogUseCase> promotionProvider;
    public final Provider<GetStoreCmsCarouselUseCase> storeCmsCarouselUseCaseProvider;
    /**
     * Holds UpdateFavoritePhysicalStoreUseCase, parameter 2. It pairs with composeStoreProvider at
     * position 1, which reads the favorite store.
     */
    public final Provider<UpdateFavoritePhysicalStoreUseCase> storeDetailsProvider;
    /**
     * Holds GetServiceSelectionUseCase, parameter 5.
     */
    public final Provider<GetServiceSelectionUseCase> storeFilterProvider;
    /**
     * Holds StatusChecker, parameter 9.
     */
    public final Provider<StatusChecker> storeLocationProvider;
    /**
     * Holds GetSecureTokenUseCase, parameter 6; it has nothing map-related in its type.
     */
    public final Provider<GetSecureTokenUseCase> storeMapProvider;
    public final Provider<LoginRepository> storeSearchProvider;
    /**
     * Holds ServiceFlowFunction, parameter 4.
     */
    public final Provider<ServiceFlowFunction> storeServicesProvider;
    /**
     * Holds RemoteConfigEnabledUseCase, parameter 8.
     */
    public final Provider<RemoteConfigEnabledUseCase> storeOffersProvider;
    public final Provider<GetTrendingAndUpcomingCatalogsUseCase> trendingAndUpcomingCatalogsUseCaseProvider;
    public final Provider<UpdateArsenalJOBannerUseCase> updateArsenalJoBannerUseCaseProvider;
    /**
     * Holds PhysicalStoreAnalytics, the last parameter, 21. Do not confuse it with
     * analyticsProvider, which holds SetStoreService.
     */
    public final Provider<PhysicalStoreAnalytics> analyticsLoggerProvider;

    /**
     * Assignments follow parameter order, not field declaration order. Each providerN goes to the
     * field whose Provider type argument matches. Nothing is checked for null here, so a null
     * provider only fails later, when get() calls it.
     */
    public PhysicalStoreViewModel_Factory(Provider<GetFavoritePhysicalStoreUseCase> provider, Provider<UpdateFavoritePhysicalStoreUseCase> provider2, Provider<GetFacilityDetailsByAnabelKeyUseCase> provider3, Provider<ServiceFlowFunction> provider4, Provider<GetServiceSelectionUseCase> provider5, Provider<GetSecureTokenUseCase> provider6, Provider<LoginRepository> provider7, Provider<RemoteConfigEnabledUseCase> provider8, Provider<StatusChecker> provider9, Provider<GetTrendingAndUpcomingCatalogsUseCase> provider10, Provider<UpdateArsenalJOBannerUseCase> provider11, Provider<ObserveArsenalJOBannerUseCase> provider12, Provider<GetArsenalStoreBannersUseCase> provider13, Provider<CatalogPageInteractor> provider14, Provider<GetLoyaltyCardNumberUseCase> provider15, Provider<GetArsenalBottomBannersUseCase> provider16, Provider<RemoteLogUseCase> provider17, Provider<GetStoreCmsCarouselUseCase> provider18, Provider<BasketSuspendLookup> provider19, Provider<SetStoreService> provider20, Provider<PhysicalStoreAnalytics> provider21) {
        this.composeStoreProvider = provider;
        this.storeDetailsProvider = provider2;
        this.storeHoursProvider = provider3;
        this.storeServicesProvider = provider4;
        this.storeFilterProvider = provider5;
        this.storeMapProvider = provider6;
        this.storeSearchProvider = provider7;
        this.storeOffersProvider = provider8;
        this.storeLocationProvider = provider9;
        this.trendingAndUpcomingCatalogsUseCaseProvider = provider10;
        this.updateArsenalJoBannerUseCaseProvider = provider11;
        this.arsenalProvider = provider12;
        this.arsenalStoreBannersUseCaseProvider = provider13;
        this.catalogProvider = provider14;
        this.loyaltyProvider = provider15;
        this.arsenalBottomBannersUseCaseProvider = provider16;
        this.promotionProvider = provider17;
        this.storeCmsCarouselUseCaseProvider = provider18;
        this.basketProvider = provider19;
        this.analyticsProvider = provider20;
        this.analyticsLoggerProvider = provider21;
    }

    /**
     * Static wrapper around the constructor that takes the providers in the same parameter order.
     * It adds no caching or checks.
     */
    public static PhysicalStoreViewModel_Factory create(Provider<GetFavoritePhysicalStoreUseCase> provider, Provider<UpdateFavoritePhysicalStoreUseCase> provider2, Provider<GetFacilityDetailsByAnabelKeyUseCase> provider3, Provider<ServiceFlowFunction> provider4, Provider<GetServiceSelectionUseCase> provider5, Provider<GetSecureTokenUseCase> provider6, Provider<LoginRepository> provider7, Provider<RemoteConfigEnabledUseCase> provider8, Provider<StatusChecker> provider9, Provider<GetTrendingAndUpcomingCatalogsUseCase> provider10, Provider<UpdateArsenalJOBannerUseCase> provider11, Provider<ObserveArsenalJOBannerUseCase> provider12, Provider<GetArsenalStoreBannersUseCase> provider13, Provider<CatalogPageInteractor> provider14, Provider<GetLoyaltyCardNumberUseCase> provider15, Provider<GetArsenalBottomBannersUseCase> provider16, Provider<RemoteLogUseCase> provider17, Provider<GetStoreCmsCarouselUseCase> provider18, Provider<BasketSuspendLookup> provider19, Provider<SetStoreService> provider20, Provider<PhysicalStoreAnalytics> provider21) {
        return new PhysicalStoreViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    /**
     * Builds the view model from dependencies that are already resolved, bypassing the providers.
     * The argument list mirrors the view model constructor exactly.
     */
    public static PhysicalStoreViewModel newInstance(GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase, UpdateFavoritePhysicalStoreUseCase updateFavoritePhysicalStoreUseCase, GetFacilityDetailsByAnabelKeyUseCase getFacilityDetailsByAnabelKeyUseCase, ServiceFlowFunction serviceFlowFunction, GetServiceSelectionUseCase getServiceSelectionUseCase, GetSecureTokenUseCase getSecureTokenUseCase, LoginRepository loginRepository, RemoteConfigEnabledUseCase remoteConfigEnabledUseCase, StatusChecker statusChecker, GetTrendingAndUpcomingCatalogsUseCase getTrendingAndUpcomingCatalogsUseCase, UpdateArsenalJOBannerUseCase updateArsenalJOBannerUseCase, ObserveArsenalJOBannerUseCase observeArsenalJOBannerUseCase, GetArsenalStoreBannersUseCase getArsenalStoreBannersUseCase, CatalogPageInteractor catalogPageInteractor, GetLoyaltyCardNumberUseCase getLoyaltyCardNumberUseCase, GetArsenalBottomBannersUseCase getArsenalBottomBannersUseCase, RemoteLogUseCase remoteLogUseCase, GetStoreCmsCarouselUseCase getStoreCmsCarouselUseCase, BasketSuspendLookup basketSuspendLookup, SetStoreService setStoreService, PhysicalStoreAnalytics physicalStoreAnalytics) {
        return new PhysicalStoreViewModel(getFavoritePhysicalStoreUseCase, updateFavoritePhysicalStoreUseCase, getFacilityDetailsByAnabelKeyUseCase, serviceFlowFunction, getServiceSelectionUseCase, getSecureTokenUseCase, loginRepository, remoteConfigEnabledUseCase, statusChecker, getTrendingAndUpcomingCatalogsUseCase, updateArsenalJOBannerUseCase, observeArsenalJOBannerUseCase, getArsenalStoreBannersUseCase, catalogPageInteractor, getLoyaltyCardNumberUseCase, getArsenalBottomBannersUseCase, remoteLogUseCase, getStoreCmsCarouselUseCase, basketSuspendLookup, setStoreService, physicalStoreAnalytics);
    }

    @Override
    public PhysicalStoreViewModel get() {
        // Providers are invoked left to right in parameter order, from position 1 through 21. If
        // any provider throws, the providers after it are not called and no view model is built.
        // Whether each dependency is new or shared depends on how its provider is bound.
        return newInstance(this.composeStoreProvider.get(), this.storeDetailsProvider.get(), this.storeHoursProvider.get(), this.storeServicesProvider.get(), this.storeFilterProvider.get(), this.storeMapProvider.get(), this.storeSearchProvider.get(), this.storeOffersProvider.get(), this.storeLocationProvider.get(), this.trendingAndUpcomingCatalogsUseCaseProvider.get(), this.updateArsenalJoBannerUseCaseProvider.get(), this.arsenalProvider.get(), this.arsenalStoreBannersUseCaseProvider.get(), this.catalogProvider.get(), this.loyaltyProvider.get(), this.arsenalBottomBannersUseCaseProvider.get(), this.promotionProvider.get(), this.storeCmsCarouselUseCaseProvider.get(), this.basketProvider.get(), this.analyticsProvider.get(), this.analyticsLoggerProvider.get());
    }
}
