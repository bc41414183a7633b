/*
 * Builds AccountConsentViewModel for Dagger from six dependencies: a coroutine scope, use cases
 * that read and update consents, one that reads user info, one that sets whether notifications are
 * allowed, and the consent analytics interface. The constructor, or create(), stores one provider
 * per dependency. get() resolves all six on each call and hands them to newInstance, which
 * forwards them to the view model constructor in the same order.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import com.cysanex.fid.android.domain.interactors.airship.SetNotificationsAllowedUseCase;
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase;
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The ApplicationScope qualifier listed here belongs to the coroutine scope dependency, the only
 * one named appScope. The view model therefore receives the scope that is bound under that
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class AccountConsentViewModel_Factory implements Factory<AccountConsentViewModel> {
    private final Provider<CoroutineScope> appScopeProvider;

    private final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

    private final Provider<UpdateConsentsUseCase> updateConsentUseCaseProvider;

    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

    private final Provider<SetNotificationsAllowedUseCase> setNotificationsAllowedUseCaseProvider;

    /**
     * This is typed as the AccountConsentAnalytics interface, so whichever implementation is bound
     * to it is injected, and the view model sees only the interface methods.
     */
    private final Provider<AccountConsentAnalytics> analyticsProvider;

    public AccountConsentViewModel_Factory(
            Provider<CoroutineScope> appScopeProvider,
            Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
            Provider<UpdateConsentsUseCase> updateConsentUseCaseProvider,
            Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
            Provider<SetNotificationsAllowedUseCase> setNotificationsAllowedUseCaseProvider,
            Provider<AccountConsentAnalytics> analyticsProvider) {
        this.appScopeProvider = appScopeProvider;
        this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
        this.updateConsentUseCaseProvider = updateConsentUseCaseProvider;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
        this.setNotificationsAllowedUseCaseProvider = setNotificationsAllowedUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AccountConsentViewModel get() {
        // All six providers are resolved in declaration order on each call. Every get() therefore
        // returns a fresh view model, even when the providers hand back shared instances.
        return newInstance(appScopeProvider.get(), getConsentsUseCaseProvider.get(), updateConsentUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), setNotificationsAllowedUseCaseProvider.get(), analyticsProvider.get());
    }

    public static AccountConsentViewModel_Factory create(
            Provider<CoroutineScope> appScopeProvider,
            Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
            Provider<UpdateConsentsUseCase> updateConsentUseCaseProvider,
            Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
            Provider<SetNotificationsAllowedUseCase> setNotificationsAllowedUseCaseProvider,
            Provider<AccountConsentAnalytics> analyticsProvider) {
        // This only wraps the six providers. Nothing is resolved until get() runs, so a provider
        // that fails does so at that point, not here.
        return new AccountConsentViewModel_Factory(appScopeProvider, getConsentsUseCaseProvider, updateConsentUseCaseProvider, getUserInfoUseCaseProvider, setNotificationsAllowedUseCaseProvider, analyticsProvider);
    }

    /**
     * This can be called on its own to build the view model from dependencies that are already
     * resolved. Its parameter order is the order that get() and the constructor call follow.
     */
    public static AccountConsentViewModel newInstance(CoroutineScope appScope,
                                                      GetConsentsUseCase getConsentsUseCase,
                                                      UpdateConsentsUseCase updateConsentsUseCase,
                                                      GetUserInfoUseCase getUserInfoUseCase,
                                                      SetNotificationsAllowedUseCase setNotificationsAllowedUseCase,
                                                      AccountConsentAnalytics analytics) {
        return new AccountConsentViewModel(appScope, getConsentsUseCase, updateConsentsUseCase, getUserInfoUseCase, setNotificationsAllowedUseCase, analytics);
    }
}
