/*
 * Fills the receiver's injected fields from five providers. injectMembers draws one value from
 * each provider and assigns it through the matching static inject method, always in the same fixed
 * order. Each static method writes exactly one field, so it can also be called on its own with a
 * value already in hand. Nothing here is cached between calls, so injecting a second receiver
 * draws new values from every provider.
 */
package com.cysanex.fid.android.services;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;
import com.cysanex.fid.android.various.domain.interactor.GetGeolocDataRemoteConfigUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the five injected fields of GeofenceBroadcastReceiver; the scope is the one qualified as the
 * application's.
 */
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class GeofenceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceBroadcastReceiver> {
    /**
     * There is one provider per injected field. They are kept so that each injectMembers call asks
     * for its values anew.
     */
    private final Provider<AirshipAudienceTracking> airshipAudienceTrackingProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<GetGeolocDataRemoteConfigUseCase> getGeolocDataRemoteConfigUseCaseProvider;
    private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;
    private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

    /**
     * The arguments come in the same order as the fields, and create takes that same order.
     */
    public GeofenceBroadcastReceiver_MembersInjector(Provider<AirshipAudienceTracking> airshipAudienceTrackingProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<GetGeolocDataRemoteConfigUseCase> getGeolocDataRemoteConfigUseCaseProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
        this.airshipAudienceTrackingProvider = airshipAudienceTrackingProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.getGeolocDataRemoteConfigUseCaseProvider = getGeolocDataRemoteConfigUseCaseProvider;
        this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
        this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    }

    /**
     * Returns a new injector on every call, typed as the MembersInjector interface.
     */
    public static MembersInjector<GeofenceBroadcastReceiver> create(Provider<AirshipAudienceTracking> airshipAudienceTrackingProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<GetGeolocDataRemoteConfigUseCase> getGeolocDataRemoteConfigUseCaseProvider, Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider) {
        return new GeofenceBroadcastReceiver_MembersInjector(airshipAudienceTrackingProvider, coroutineScopeProvider, getGeolocDataRemoteConfigUseCaseProvider, getFavoritePhysicalStoreUseCaseProvider, getServiceSelectionUseCaseProvider);
    }

    /**
     * Writes the fields one after another with no checks. If a provider throws, the earlier fields
     * stay set and the later ones are left untouched.
     */
    @Override
    public void injectMembers(GeofenceBroadcastReceiver instance) {
        // No value depends on another, so this order matters only when a provider fails partway
        // through.
        injectAirshipAudienceTracking(instance, airshipAudienceTrackingProvider.get());
        injectCoroutineScope(instance, coroutineScopeProvider.get());
        injectGetGeolocDataRemoteConfigUseCase(instance, getGeolocDataRemoteConfigUseCaseProvider.get());
        injectGetFavoritePhysicalStoreUseCase(instance, getFavoritePhysicalStoreUseCaseProvider.get());
        injectGetServiceSelectionUseCase(instance, getServiceSelectionUseCaseProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.services.GeofenceBroadcastReceiver.airshipAudienceTracking")
    public static void injectAirshipAudienceTracking(GeofenceBroadcastReceiver instance, AirshipAudienceTracking airshipAudienceTracking) {
        instance.airshipAudienceTracking = airshipAudienceTracking;
    }

    /**
     * The qualifier on this method records which CoroutineScope binding fills the field, matching
     * the qualifier named on the class.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.services.GeofenceBroadcastReceiver.coroutineScope")
    @ApplicationScope
    public static void injectCoroutineScope(GeofenceBroadcastReceiver instance, CoroutineScope coroutineScope) {
        instance.coroutineScope = coroutineScope;
    }

    /**
     * Like the other static inject methods, this one writes a single field and reads nothing else
     * from the instance.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.services.GeofenceBroadcastReceiver.getGeolocDataRemoteConfigUseCase")
    public static void injectGetGeolocDataRemoteConfigUseCase(GeofenceBroadcastReceiver instance, GetGeolocDataRemoteConfigUseCase getGeolocDataRemoteConfigUseCase) {
        instance.getGeolocDataRemoteConfigUseCase = getGeolocDataRemoteConfigUseCase;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.services.GeofenceBroadcastReceiver.getFavoritePhysicalStoreUseCase")
    public static void injectGetFavoritePhysicalStoreUseCase(GeofenceBroadcastReceiver instance, GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase) {
        instance.getFavoritePhysicalStoreUseCase = getFavoritePhysicalStoreUseCase;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.services.GeofenceBroadcastReceiver.getServiceSelectionUseCase")
    public static void injectGetServiceSelectionUseCase(GeofenceBroadcastReceiver instance, GetServiceSelectionUseCase getServiceSelectionUseCase) {
        instance.getServiceSelectionUseCase = getServiceSelectionUseCase;
    }
}
