package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountGetUserAddressUseCase on every get(). It depends on GetUserInfoUseCase
 * rather than a repository, so that binding must exist too.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserAddressUseCaseFactory implements Factory<AccountGetUserAddressUseCase> {
    public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

    public AccountGetUserAddressUseCaseFactory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    }

    public static AccountGetUserAddressUseCaseFactory create(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider) {
        return new AccountGetUserAddressUseCaseFactory(getUserInfoUseCaseProvider);
    }

    @Override
    public AccountGetUserAddressUseCase get() {
        // Each call also requests a GetUserInfoUseCase, which is new each time if that binding
        // is unscoped.
        return newInstance(getUserInfoUseCaseProvider.get());
    }

    public static AccountGetUserAddressUseCase newInstance(GetUserInfoUseCase getUserInfoUseCase) {
        return new AccountGetUserAddressUseCase(getUserInfoUseCase);
    }
}
