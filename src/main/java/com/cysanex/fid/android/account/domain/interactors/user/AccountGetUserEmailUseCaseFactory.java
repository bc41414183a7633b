package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountGetUserEmailUseCase on every get(), built on GetUserInfoUseCase like the
 * address and phone use cases.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserEmailUseCaseFactory implements Factory<AccountGetUserEmailUseCase> {
    public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

    public AccountGetUserEmailUseCaseFactory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    }

    public static AccountGetUserEmailUseCaseFactory create(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        return new AccountGetUserEmailUseCaseFactory(getUserInfoUseCaseProvider);
    }

    @Override
    public AccountGetUserEmailUseCase get() {
        return newInstance(getUserInfoUseCaseProvider.get());
    }

    /**
     * Accepts an existing GetUserInfoUseCase, so callers can share one across several use
     * cases.
     */
    public static AccountGetUserEmailUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
        return new AccountGetUserEmailUseCase(getUserInfoUseCase);
    }
}
