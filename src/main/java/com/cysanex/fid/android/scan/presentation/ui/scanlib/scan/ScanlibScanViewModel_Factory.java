/*
 * Builds ScanlibScanViewModel instances for Dagger. The constructor stores one Provider per
 * dependency, and each get() call pulls a value from every provider and hands all seventeen, in a
 * fixed order, to newInstance, which calls the view model constructor. The static create method
 * builds the same factory with the same argument order, and newInstance can be called directly
 * when the dependencies are already at hand. Apart from the seventeen providers the factory keeps
 * no state, and whether two view models share a dependency depends only on how each provider is
 * bound.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.scan.IsScanlibDebugModeEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.scan.domain.interactors.AddItemBudgetBoxUseCase;
import com.cysanex.fid.android.scan.domain.interactors.EndTripBudgetBoxUseCase;
import com.cysanex.fid.android.scan.domain.interactors.ExtractScannedCroppedDataUseCase;
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase;
import com.cysanex.fid.android.scan.domain.interactors.GetNetworkStatusUseCase;
import com.cysanex.fid.android.scan.domain.interactors.ObserveConnectivityUseCase;
import com.cysanex.fid.android.scan.domain.interactors.RemoveProductPhotoFromCacheUseCase;
import com.cysanex.fid.android.scan.domain.interactors.RemoveUselessPhotosFromCacheUseCase;
import com.cysanex.fid.android.scan.domain.interactors.RetryUpdateForCachedItemsUseCase;
import com.cysanex.fid.android.scan.domain.interactors.ShouldRetryUpdateItemsInCacheUseCase;
import com.cysanex.fid.android.scan.domain.interactors.StartTripBudgetBoxUseCase;
import com.cysanex.fid.android.scan.domain.interactors.UpdateDiscountBudgetBoxUseCase;
import com.cysanex.fid.android.scan.domain.interactors.UpdateItemBudgetBoxUseCase;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata leaves this binding unscoped, and get() always allocates, so each call
 * yields a separate view model; QualifierMetadata records that the Hilt ApplicationContext
 * qualifier appears among the dependencies.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ScanlibScanViewModel_Factory implements Factory<ScanlibScanViewModel> {
    /**
     * Each field holds the provider for one view-model constructor argument, declared in the same
     * order as the constructor parameters; get() reads them in that order.
     */
    private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;
    /**
     * Second argument to the view model, the only dependency here typed by a platform class rather
     * than by a use case or analytics type.
     */
    private final Provider<Context> contextProvider;
    private final Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider;
    /**
     * Named without the word Cropped but holds the provider for ExtractScannedCroppedDataUseCase,
     * which becomes the fourth view-model argument.
     */
    private final Provider<ExtractScannedCroppedDataUseCase> extractScannedDataUseCaseProvider;
    private final Provider<AddItemBudgetBoxUseCase> addItemBudgetBoxUseCaseProvider;
    private final Provider<UpdateItemBudgetBoxUseCase> updateItemBudgetBoxUseCaseProvider;
    private final Provider<UpdateDiscountBudgetBoxUseCase> updateDiscountBudgetBoxUseCaseProvider;
    private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;
    /**
     * Holds the StartTripBudgetBoxUseCase provider; create names the matching parameter
     * startTripBudgetBoxUseCaseProvider, but both sit in the ninth position.
     */
    private final Provider<StartTripBudgetBoxUseCase> startTripUseCaseProvider;
    private final Provider<ObserveConnectivityUseCase> observeConnectivityUseCaseProvider;
    private final Provider<GetNetworkStatusUseCase> getNetworkStatusUseCaseProvider;
    private final Provider<EndTripBudgetBoxUseCase> endTripBudgetBoxUseCaseProvider;
    private final Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider;
    private final Provider<RemoveUselessPhotosFromCacheUseCase> removeUselessPhotosFromCacheUseCaseProvider;
    private final Provider<RemoveProductPhotoFromCacheUseCase> removeProductPhotoFromCacheUseCaseProvider;
    private final Provider<ShouldRetryUpdateItemsInCacheUseCase> shouldRetryUpdateItemsInCacheUseCaseProvider;
    private final Provider<RetryUpdateForCachedItemsUseCase> retryUpdateForCachedItemsUseCaseProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get();
     * no argument is checked for null, so a null provider fails only when get() dereferences it.
     */
    public ScanlibScanViewModel_Factory(Provider<ScanlibAnalytics> scanlibAnalyticsProvider, Provider<Context> contextProvider, Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider, Provider<ExtractScannedCroppedDataUseCase> extractScannedDataUseCaseProvider, Provider<AddItemBudgetBoxUseCase> addItemBudgetBoxUseCaseProvider, Provider<UpdateItemBudgetBoxUseCase> updateItemBudgetBoxUseCaseProvider, Provider<UpdateDiscountBudgetBoxUseCase> updateDiscountBudgetBoxUseCaseProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<StartTripBudgetBoxUseCase> startTripUseCaseProvider, Provider<ObserveConnectivityUseCase> observeConnectivityUseCaseProvider, Provider<GetNetworkStatusUseCase> getNetworkStatusUseCaseProvider, Provider<EndTripBudgetBoxUseCase> endTripBudgetBoxUseCaseProvider, Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider, Provider<RemoveUselessPhotosFromCacheUseCase> removeUselessPhotosFromCacheUseCaseProvider, Provider<RemoveProductPhotoFromCacheUseCase> removeProductPhotoFromCacheUseCaseProvider, Provider<ShouldRetryUpdateItemsInCacheUseCase> shouldRetryUpdateItemsInCacheUseCaseProvider, Provider<RetryUpdateForCachedItemsUseCase> retryUpdateForCachedItemsUseCaseProvider) {
        this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
        this.contextProvider = contextProvider;
        this.getBudgetBoxBasketFlowUseCaseProvider = getBudgetBoxBasketFlowUseCaseProvider;
        this.extractScannedDataUseCaseProvider = extractScannedDataUseCaseProvider;
        this.addItemBudgetBoxUseCaseProvider = addItemBudgetBoxUseCaseProvider;
        this.updateItemBudgetBoxUseCaseProvider = updateItemBudgetBoxUseCaseProvider;
        this.updateDiscountBudgetBoxUseCaseProvider = updateDiscountBudgetBoxUseCaseProvider;
        this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
        this.startTripUseCaseProvider = startTripUseCaseProvider;
        this.observeConnectivityUseCaseProvider = observeConnectivityUseCaseProvider;
        this.getNetworkStatusUseCaseProvider = getNetworkStatusUseCaseProvider;
        this.endTripBudgetBoxUseCaseProvider = endTripBudgetBoxUseCaseProvider;
        this.isScanlibDebugModeEnabledUseCaseProvider = isScanlibDebugModeEnabledUseCaseProvider;
        this.removeUselessPhotosFromCacheUseCaseProvider = removeUselessPhotosFromCacheUseCaseProvider;
        this.removeProductPhotoFromCacheUseCaseProvider = removeProductPhotoFromCacheUseCaseProvider;
        this.shouldRetryUpdateItemsInCacheUseCaseProvider = shouldRetryUpdateItemsInCacheUseCaseProvider;
        this.retryUpdateForCachedItemsUseCaseProvider = retryUpdateForCachedItemsUseCaseProvider;
    }

    @Override
    public ScanlibScanViewModel get() {
        // Calls each provider's get() left to right, as Java evaluates arguments, then builds the
        // view model; if any provider throws, the later providers are not called and no view model
        // is made. For example, with a singleton binding for GetNetworkStatusUseCase two get()
        // calls return two view models sharing that one use case, while an unscoped binding gives
        // each its own.
        return newInstance(this.scanlibAnalyticsProvider.get(), this.contextProvider.get(), this.getBudgetBoxBasketFlowUseCaseProvider.get(), this.extractScannedDataUseCaseProvider.get(), this.addItemBudgetBoxUseCaseProvider.get(), this.updateItemBudgetBoxUseCaseProvider.get(), this.updateDiscountBudgetBoxUseCaseProvider.get(), this.getFavoritePhysicalStoreUseCaseProvider.get(), this.startTripUseCaseProvider.get(), this.observeConnectivityUseCaseProvider.get(), this.getNetworkStatusUseCaseProvider.get(), this.endTripBudgetBoxUseCaseProvider.get(), this.isScanlibDebugModeEnabledUseCaseProvider.get(), this.removeUselessPhotosFromCacheUseCaseProvider.get(), this.removeProductPhotoFromCacheUseCaseProvider.get(), this.shouldRetryUpdateItemsInCacheUseCaseProvider.get(), this.retryUpdateForCachedItemsUseCaseProvider.get());
    }

    /**
     * Equivalent to the constructor argument for argument; three parameters carry different names
     * here (appContextProvider, startTripBudgetBoxUseCaseProvider,
     * isDebugModeEnabledUseCaseProvider) but map to the same positions.
     */
    public static ScanlibScanViewModel_Factory create(Provider<ScanlibAnalytics> scanlibAnalyticsProvider, Provider<Context> appContextProvider, Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider, Provider<ExtractScannedCroppedDataUseCase> extractScannedDataUseCaseProvider, Provider<AddItemBudgetBoxUseCase> addItemBudgetBoxUseCaseProvider, Provider<UpdateItemBudgetBoxUseCase> updateItemBudgetBoxUseCaseProvider, Provider<UpdateDiscountBudgetBoxUseCase> updateDiscountBudgetBoxUseCaseProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<StartTripBudgetBoxUseCase> startTripBudgetBoxUseCaseProvider, Provider<ObserveConnectivityUseCase> observeConnectivityUseCaseProvider, Provider<GetNetworkStatusUseCase> getNetworkStatusUseCaseProvider, Provider<EndTripBudgetBoxUseCase> endTripBudgetBoxUseCaseProvider, Provider<IsScanlibDebugModeEnabledUseCase> isDebugModeEnabledUseCaseProvider, Provider<RemoveUselessPhotosFromCacheUseCase> removeUselessPhotosFromCacheUseCaseProvider, Provider<RemoveProductPhotoFromCacheUseCase> removeProductPhotoFromCacheUseCaseProvider, Provider<ShouldRetryUpdateItemsInCacheUseCase> shouldRetryUpdateItemsInCacheUseCaseProvider, Provider<RetryUpdateForCachedItemsUseCase> retryUpdateForCachedItemsUseCaseProvider) {
        return new ScanlibScanViewModel_Factory(scanlibAnalyticsProvider, appContextProvider, getBudgetBoxBasketFlowUseCaseProvider, extractScannedDataUseCaseProvider, addItemBudgetBoxUseCaseProvider, updateItemBudgetBoxUseCaseProvider, updateDiscountBudgetBoxUseCaseProvider, getFavoritePhysicalStoreUseCaseProvider, startTripBudgetBoxUseCaseProvider, observeConnectivityUseCaseProvider, getNetworkStatusUseCaseProvider, endTripBudgetBoxUseCaseProvider, isDebugModeEnabledUseCaseProvider, removeUselessPhotosFromCacheUseCaseProvider, removeProductPhotoFromCacheUseCaseProvider, shouldRetryUpdateItemsInCacheUseCaseProvider, retryUpdateForCachedItemsUseCaseProvider);
    }

    /**
     * Passes the dependencies straight to the ScanlibScanViewModel constructor in the same order
     * and allocates a new view model on every call, with no caching.
     */
    public static ScanlibScanViewModel newInstance(ScanlibAnalytics analytics, Context context, GetBudgetBoxBasketFlowUseCase getBudgetBoxBasketFlowUseCase, ExtractScannedCroppedDataUseCase extractScannedDataUseCase, AddItemBudgetBoxUseCase addItemBudgetBoxUseCase, UpdateItemBudgetBoxUseCase updateItemBudgetBoxUseCase, UpdateDiscountBudgetBoxUseCase updateDiscountBudgetBoxUseCase, GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase, StartTripBudgetBoxUseCase startTripBudgetBoxUseCase, ObserveConnectivityUseCase observeConnectivityUseCase, GetNetworkStatusUseCase getNetworkStatusUseCase, EndTripBudgetBoxUseCase endTripBudgetBoxUseCase, IsScanlibDebugModeEnabledUseCase isDebugModeEnabledUseCase, RemoveUselessPhotosFromCacheUseCase removeUselessPhotosFromCacheUseCase, RemoveProductPhotoFromCacheUseCase removeProductPhotoFromCacheUseCase, ShouldRetryUpdateItemsInCacheUseCase shouldRetryUpdateItemsInCacheUseCase, RetryUpdateForCachedItemsUseCase retryUpdateForCachedItemsUseCase) {
        return new ScanlibScanViewModel(analytics, context, getBudgetBoxBasketFlowUseCase, extractScannedDataUseCase, addItemBudgetBoxUseCase, updateItemBudgetBoxUseCase, updateDiscountBudgetBoxUseCase, getFavoritePhysicalStoreUseCase, startTripBudgetBoxUseCase, observeConnectivityUseCase, getNetworkStatusUseCase, endTripBudgetBoxUseCase, isDebugModeEnabledUseCase, removeUselessPhotosFromCacheUseCase, removeProductPhotoFromCacheUseCase, shouldRetryUpdateItemsInCacheUseCase, retryUpdateForCachedItemsUseCase);
    }
}
