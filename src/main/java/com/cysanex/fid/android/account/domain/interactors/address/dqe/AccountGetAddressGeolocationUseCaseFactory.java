/*
 * Builds AccountGetAddressGeolocationUseCase objects for Dagger: get() pulls one
 * GeolocationRepository from the stored provider and hands it to newInstance, which calls the
 * constructor, so every get() yields a new use case.
 */
package com.cysanex.fid.android.account.domain.interactors.address.dqe;

import app.account4.GeolocationRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetAddressGeolocationUseCaseFactory implements Factory<AccountGetAddressGeolocationUseCase> {
    /**
     * Stored without a null check; a null provider fails with a NullPointerException only when
     * get() runs.
     */
    public final Provider<GeolocationRepository> providerProvider;

    public AccountGetAddressGeolocationUseCaseFactory(Provider<GeolocationRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountGetAddressGeolocationUseCaseFactory create(Provider<GeolocationRepository> providerProvider) {
        return new AccountGetAddressGeolocationUseCaseFactory(providerProvider);
    }

    @Override
    public AccountGetAddressGeolocationUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * Needs no factory instance, so a repository can be passed in directly.
     */
    public static AccountGetAddressGeolocationUseCase newInstance(GeolocationRepository provider) {
        return new AccountGetAddressGeolocationUseCase(provider);
    }
}
