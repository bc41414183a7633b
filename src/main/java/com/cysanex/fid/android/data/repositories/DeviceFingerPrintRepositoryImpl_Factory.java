/*
 * Dagger factory for DeviceFingerPrintRepositoryImpl. It holds providers for the FingerprintJS
 * client, the device fingerprint data store, a coroutine scope and a coroutine dispatcher. On each
 * get it resolves all four and passes them through newInstance to the repository constructor. The
 * scope and the dispatcher are qualified bindings, so the particular scope and dispatcher chosen
 * by those qualifiers are what reach the repository. Each call builds a new repository.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.data.datastore.DeviceFingerprintDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.fingerprintjs.android.fpjs_pro.FingerprintJS;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The two qualifiers listed are ApplicationScope and DefaultDispatcher, the only qualifiers this
 * factory uses. They select which CoroutineScope and which CoroutineDispatcher bindings are
 * injected, instead of any unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.ApplicationScope", "com.cysanex.fid.android.shared.di.annotation.DefaultDispatcher"})
@DaggerGenerated
public final class DeviceFingerPrintRepositoryImpl_Factory implements Factory<DeviceFingerPrintRepositoryImpl> {

    // Supplies the FingerprintJS client the repository is built with.
    private final Provider<FingerprintJS> fingerPrintClientProvider;

    // Supplies the data store passed to the repository next to the client.
    private final Provider<DeviceFingerprintDataStore> deviceFingerprintDataStoreProvider;

    // Supplies the coroutine scope bound under the ApplicationScope qualifier.
    private final Provider<CoroutineScope> coroutineScopeProvider;

    // Supplies the dispatcher bound under the DefaultDispatcher qualifier.
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    public DeviceFingerPrintRepositoryImpl_Factory(Provider<FingerprintJS> fingerPrintClientProvider, Provider<DeviceFingerprintDataStore> deviceFingerprintDataStoreProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        this.fingerPrintClientProvider = fingerPrintClientProvider;
        this.deviceFingerprintDataStoreProvider = deviceFingerprintDataStoreProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    public static DeviceFingerPrintRepositoryImpl_Factory create(Provider<FingerprintJS> fingerPrintClientProvider, Provider<DeviceFingerprintDataStore> deviceFingerprintDataStoreProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        return new DeviceFingerPrintRepositoryImpl_Factory(fingerPrintClientProvider, deviceFingerprintDataStoreProvider, coroutineScopeProvider, defaultDispatcherProvider);
    }

    // The argument order is client, data store, scope, dispatcher. Swapping the scope and the
    // dispatcher would not compile, because their types differ.
    public static DeviceFingerPrintRepositoryImpl newInstance(FingerprintJS fingerPrintClient, DeviceFingerprintDataStore deviceFingerprintDataStore, CoroutineScope coroutineScope, CoroutineDispatcher defaultDispatcher) {
        return new DeviceFingerPrintRepositoryImpl(fingerPrintClient, deviceFingerprintDataStore, coroutineScope, defaultDispatcher);
    }

    @Override
    public DeviceFingerPrintRepositoryImpl get() {
        // Resolves every provider at call time, in constructor order. The factory caches nothing
        // itself.
        return newInstance(fingerPrintClientProvider.get(), deviceFingerprintDataStoreProvider.get(), coroutineScopeProvider.get(), defaultDispatcherProvider.get());
    }
}
