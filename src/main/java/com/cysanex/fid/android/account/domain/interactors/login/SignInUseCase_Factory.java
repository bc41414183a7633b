package com.cysanex.fid.android.account.domain.interactors.login;

import android.content.Context;

import com.cysanex.fid.android.account.data.repositories.AppAuthWraper;
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver;
import com.cysanex.fid.android.account.domain.repositories.LoginInformationRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * The qualifier string names Hilt's ApplicationContext, so the Context supplied here is the
 * application one, not one tied to a screen.
 */
@e_2
@v_2("dagger.hilt.android.qualifiers.ApplicationContext")
@w_2
public final class SignInUseCase_Factory implements h_2<SignInUseCase> {
  private final s_2<Context> contextProvider;

  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<AppAuthWraper> appAuthWraperProvider;

  private final s_2<AuthorizationCodeResponseReceiver> responseReceiverProvider;

  private final s_2<LoginInformationRepository> loginInformationRepositoryProvider;

  private final s_2<AuthStateResponseTransformer> authStateResponseTransformerProvider;

  /**
   * Six providers are stored as given and none is read here, so building the factory triggers no
   * sign-in setup.
   */
  public SignInUseCase_Factory(s_2<Context> contextProvider,
      s_2<AppEnvironment> appEnvironmentProvider, s_2<AppAuthWraper> appAuthWraperProvider,
      s_2<AuthorizationCodeResponseReceiver> responseReceiverProvider,
      s_2<LoginInformationRepository> loginInformationRepositoryProvider,
      s_2<AuthStateResponseTransformer> authStateResponseTransformerProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.appAuthWraperProvider = appAuthWraperProvider;
    this.responseReceiverProvider = responseReceiverProvider;
    this.loginInformationRepositoryProvider = loginInformationRepositoryProvider;
    this.authStateResponseTransformerProvider = authStateResponseTransformerProvider;
  }

  @Override
  public SignInUseCase get() {
    // Each call resolves all six providers in constructor order and builds a new SignInUseCase.
    // Reordering these arguments would mismatch the constructor wherever two parameters could
    // share a type.
    return newInstance(contextProvider.get(), appEnvironmentProvider.get(), appAuthWraperProvider.get(), responseReceiverProvider.get(), loginInformationRepositoryProvider.get(), authStateResponseTransformerProvider.get());
  }

  public static SignInUseCase_Factory create(s_2<Context> contextProvider,
      s_2<AppEnvironment> appEnvironmentProvider, s_2<AppAuthWraper> appAuthWraperProvider,
      s_2<AuthorizationCodeResponseReceiver> responseReceiverProvider,
      s_2<LoginInformationRepository> loginInformationRepositoryProvider,
      s_2<AuthStateResponseTransformer> authStateResponseTransformerProvider) {
    return new SignInUseCase_Factory(contextProvider, appEnvironmentProvider, appAuthWraperProvider, responseReceiverProvider, loginInformationRepositoryProvider, authStateResponseTransformerProvider);
  }

  /**
   * Static builder whose parameter order must stay in line with the SignInUseCase constructor:
   * context, environment, AppAuth wrapper, response receiver, login information repository,
   * transformer.
   */
  public static SignInUseCase newInstance(Context context, AppEnvironment appEnvironment,
      AppAuthWraper appAuthWraper, AuthorizationCodeResponseReceiver responseReceiver,
      LoginInformationRepository loginInformationRepository,
      AuthStateResponseTransformer authStateResponseTransformer) {
    return new SignInUseCase(context, appEnvironment, appAuthWraper, responseReceiver, loginInformationRepository, authStateResponseTransformer);
  }
}
