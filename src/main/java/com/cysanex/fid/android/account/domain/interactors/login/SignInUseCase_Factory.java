/*
 * Dagger factory that assembles SignInUseCase from six dependencies: an application Context,
 * AppEnvironment, AppAuthWraper, AuthorizationCodeResponseReceiver, LoginInformationRepository and
 * AuthStateResponseTransformer. It stores one provider per dependency. Each get() resolves all six
 * in that order and passes them to newInstance(), the one place the constructor runs. create()
 * builds the factory from the same six providers, in the same order the constructor takes them.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import android.content.Context;

import com.cysanex.fid.android.account.data.repositories.AppAuthWraper;
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver;
import com.cysanex.fid.android.account.domain.repositories.LoginInformationRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier recorded here marks the Context dependency with the Hilt ApplicationContext
 * qualifier, so contextProvider is expected to be bound to the application-level Context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  /**
   * This field carries the application-qualified Context, and each of the other five fields holds
   * the provider for one constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<AppAuthWraper> appAuthWraperProvider;

  private final Provider<AuthorizationCodeResponseReceiver> responseReceiverProvider;

  private final Provider<LoginInformationRepository> loginInformationRepositoryProvider;

  /**
   * This provider can be fed by AuthStateResponseTransformer_Factory, whose create() returns a
   * shared factory instance.
   */
  private final Provider<AuthStateResponseTransformer> authStateResponseTransformerProvider;

  public SignInUseCase_Factory(Provider<Context> contextProvider,
      Provider<AppEnvironment> appEnvironmentProvider, Provider<AppAuthWraper> appAuthWraperProvider,
      Provider<AuthorizationCodeResponseReceiver> responseReceiverProvider,
      Provider<LoginInformationRepository> loginInformationRepositoryProvider,
      Provider<AuthStateResponseTransformer> authStateResponseTransformerProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.appAuthWraperProvider = appAuthWraperProvider;
    this.responseReceiverProvider = responseReceiverProvider;
    this.loginInformationRepositoryProvider = loginInformationRepositoryProvider;
    this.authStateResponseTransformerProvider = authStateResponseTransformerProvider;
  }

  @Override
  public SignInUseCase get() {
    // All six providers are called on every get(), left to right. A new SignInUseCase therefore
    // receives freshly resolved dependencies each time, subject to any scoping the providers
    // apply.
    return newInstance(contextProvider.get(), appEnvironmentProvider.get(), appAuthWraperProvider.get(), responseReceiverProvider.get(), loginInformationRepositoryProvider.get(), authStateResponseTransformerProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AppEnvironment> appEnvironmentProvider, Provider<AppAuthWraper> appAuthWraperProvider,
      Provider<AuthorizationCodeResponseReceiver> responseReceiverProvider,
      Provider<LoginInformationRepository> loginInformationRepositoryProvider,
      Provider<AuthStateResponseTransformer> authStateResponseTransformerProvider) {
    return new SignInUseCase_Factory(contextProvider, appEnvironmentProvider, appAuthWraperProvider, responseReceiverProvider, loginInformationRepositoryProvider, authStateResponseTransformerProvider);
  }

  /**
   * This method can also be used directly when all six objects are already at hand. It forwards
   * the arguments to the constructor unchanged and in the same order.
   */
  public static SignInUseCase newInstance(Context context, AppEnvironment appEnvironment,
      AppAuthWraper appAuthWraper, AuthorizationCodeResponseReceiver responseReceiver,
      LoginInformationRepository loginInformationRepository,
      AuthStateResponseTransformer authStateResponseTransformer) {
    return new SignInUseCase(context, appEnvironment, appAuthWraper, responseReceiver, loginInformationRepository, authStateResponseTransformer);
  }
}
