package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountGetUserPhoneUseCase on every get(), built on GetUserInfoUseCase as the
 * email and address use cases are.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserPhoneUseCaseFactory implements Factory<AccountGetUserPhoneUseCase> {
    public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

    public AccountGetUserPhoneUseCaseFactory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    }

    public static AccountGetUserPhoneUseCaseFactory create(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        return new AccountGetUserPhoneUseCaseFactory(getUserInfoUseCaseProvider);
    }

    @Override
    public AccountGetUserPhoneUseCase get() {
        return newInstance(getUserInfoUseCaseProvider.get());
    }

    /**
     * Static form for callers that already hold a GetUserInfoUseCase and need no provider.
     */
    public static AccountGetUserPhoneUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
        return new AccountGetUserPhoneUseCase(getUserInfoUseCase);
    }
}
