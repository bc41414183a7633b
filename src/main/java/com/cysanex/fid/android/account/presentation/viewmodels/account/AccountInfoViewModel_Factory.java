/*
 * Builds AccountInfoViewModel instances. It holds one provider per constructor argument, and each
 * get() pulls a value from each provider and passes them to the constructor through newInstance().
 * create() and the public constructor take the providers in the order observe-account,
 * get-user-info, analytics. That order differs from the order the fields are declared in.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import com.cysanex.fid.android.account.presentation.analytics.AccountInfoAnalytics;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
    private final Provider<AccountInfoAnalytics> analyticsProvider;
    private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;
    private final Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider;

    /**
     * All three parameters have distinct types, so passing them in the wrong order at a call site
     * fails to compile rather than mixing up dependencies.
     */
    public AccountInfoViewModel_Factory(Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider, Provider<AccountInfoAnalytics> analyticsProvider) {
        this.observeAccountInfoUseCaseProvider = observeAccountInfoUseCaseProvider;
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AccountInfoViewModel_Factory create(Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider, Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider, Provider<AccountInfoAnalytics> analyticsProvider) {
        return new AccountInfoViewModel_Factory(observeAccountInfoUseCaseProvider, getUserInfoUseCaseProvider, analyticsProvider);
    }

    /**
     * Static so a caller that already holds the three dependencies can build a view model without
     * a factory; it adds no checks of its own.
     */
    public static AccountInfoViewModel newInstance(ObserveAccountInfoUseCase observeAccountInfoUseCase, GetUserInfoUseCase getUserInfoUseCase, AccountInfoAnalytics accountInfoAnalytics) {
        return new AccountInfoViewModel(observeAccountInfoUseCase, getUserInfoUseCase, accountInfoAnalytics);
    }

    @Override
    public AccountInfoViewModel get() {
        // Every call creates a new view model and asks each provider once, in constructor order;
        // an exception thrown by any provider propagates out of get().
        return newInstance(this.observeAccountInfoUseCaseProvider.get(), this.getUserInfoUseCaseProvider.get(), this.analyticsProvider.get());
    }
}
