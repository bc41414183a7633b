/*
 * A Dagger Factory that builds BaseLoyaltyViewModel from a LoyaltyPreferencesStorage and a
 * LoginRepository. Both providers are stored at construction. get resolves them on each call and
 * passes them to newInstance, which calls the view model constructor in the same argument order.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseLoyaltyViewModel_Factory implements Factory<BaseLoyaltyViewModel> {
    /**
     * Providers are held instead of instances, so each dependency is resolved lazily, once per
     * get.
     */
    private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public BaseLoyaltyViewModel_Factory(
            Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
            Provider<LoginRepository> loginRepositoryProvider) {
        this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public BaseLoyaltyViewModel get() {
        // The argument order must match newInstance: storage first, then the login repository. The
        // two types differ, so swapping them does not compile.
        return newInstance(loyaltyPreferencesStorageProvider.get(), loginRepositoryProvider.get());
    }

    public static BaseLoyaltyViewModel_Factory create(
            Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
            Provider<LoginRepository> loginRepositoryProvider) {
        return new BaseLoyaltyViewModel_Factory(loyaltyPreferencesStorageProvider, loginRepositoryProvider);
    }

    /**
     * Static path that bypasses providers, for callers that already hold both dependencies.
     */
    public static BaseLoyaltyViewModel newInstance(
            LoyaltyPreferencesStorage loyaltyPreferencesStorage, LoginRepository loginRepository) {
        return new BaseLoyaltyViewModel(loyaltyPreferencesStorage, loginRepository);
    }
}
