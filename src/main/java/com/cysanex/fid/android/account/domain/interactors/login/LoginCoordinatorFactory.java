/*
 * Builds a LoginCoordinator around an AuthSession: get() queries the stored provider once and
 * passes the session to newInstance, so each call returns a new coordinator.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import app.account4.AuthSession;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginCoordinatorFactory implements Factory<LoginCoordinator> {
    public final Provider<AuthSession> providerProvider;

    public LoginCoordinatorFactory(Provider<AuthSession> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static LoginCoordinatorFactory create(Provider<AuthSession> providerProvider) {
        return new LoginCoordinatorFactory(providerProvider);
    }

    @Override
    public LoginCoordinator get() {
        return newInstance(providerProvider.get());
    }

    /**
     * AuthSession is the same type that LoginUseCase and LoginWithoutOtpUseCase take, so all three
     * factories can draw on one session binding.
     */
    public static LoginCoordinator newInstance(AuthSession provider) {
        return new LoginCoordinator(provider);
    }
}
