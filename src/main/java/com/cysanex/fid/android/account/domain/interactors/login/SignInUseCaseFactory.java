/*
 * Builds SignInUseCase from six dependencies: an application Context, the AppEnvironment, an
 * AppAuthLauncher, an AuthorizationPreparer, an AuthStateRepository and an
 * AuthStateResponseTransformer. Each get() pulls one value from each provider and hands all six to
 * newInstance, which passes them to the constructor in the same order.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import android.content.Context;

import app.account4.AppAuthLauncher;

import com.cysanex.fid.android.account.data.repositories.AuthStateRepository;
import com.cysanex.fid.android.account.data.repositories.AuthorizationPreparer;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded ApplicationContext qualifier means the Context drawn here comes from the binding
 * registered under that qualifier, not from an unqualified Context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SignInUseCaseFactory implements Factory<SignInUseCase> {
    public final Provider<Context> contextProvider;

    public final Provider<AppEnvironment> environmentProvider;

    public final Provider<AppAuthLauncher> authProvider;

    /**
     * customerRepositoryProvider yields the AuthorizationPreparer, accountRepositoryProvider
     * yields the AuthStateRepository and dispatcherProvider yields the
     * AuthStateResponseTransformer; go by the types when rewiring.
     */
    public final Provider<AuthorizationPreparer> customerRepositoryProvider;

    public final Provider<AuthStateRepository> accountRepositoryProvider;

    /**
     * Its type matches what LoginDependencyFactory provides.
     */
    public final Provider<AuthStateResponseTransformer> dispatcherProvider;

    public SignInUseCaseFactory(Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider, Provider<AppAuthLauncher> authProvider, Provider<AuthorizationPreparer> customerRepositoryProvider, Provider<AuthStateRepository> accountRepositoryProvider, Provider<AuthStateResponseTransformer> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
        this.authProvider = authProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static SignInUseCaseFactory create(Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider, Provider<AppAuthLauncher> authProvider, Provider<AuthorizationPreparer> customerRepositoryProvider, Provider<AuthStateRepository> accountRepositoryProvider, Provider<AuthStateResponseTransformer> dispatcherProvider) {
        return new SignInUseCaseFactory(contextProvider, environmentProvider, authProvider, customerRepositoryProvider, accountRepositoryProvider, dispatcherProvider);
    }

    @Override
    public SignInUseCase get() {
        // Arguments are evaluated left to right, so the providers run in field order starting with
        // the Context; a throwing provider stops the rest, and no use case is built.
        return newInstance(contextProvider.get(), environmentProvider.get(), authProvider.get(), customerRepositoryProvider.get(), accountRepositoryProvider.get(), dispatcherProvider.get());
    }

    /**
     * Any change to SignInUseCase's constructor must be mirrored here and in get(), create() and
     * the factory constructor, which all repeat the six-argument list.
     */
    public static SignInUseCase newInstance(Context context, AppEnvironment environment, AppAuthLauncher authLauncher, AuthorizationPreparer authorizationPreparer, AuthStateRepository authStateRepository, AuthStateResponseTransformer responseTransformer) {
        return new SignInUseCase(context, environment, authLauncher, authorizationPreparer, authStateRepository, responseTransformer);
    }
}
