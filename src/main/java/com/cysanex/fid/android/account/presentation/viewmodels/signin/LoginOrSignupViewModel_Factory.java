package com.cysanex.fid.android.account.presentation.viewmodels.signin;

import com.cysanex.fid.android.account.domain.interactors.login.LoginWithoutOtpUseCase;
import com.cysanex.fid.android.account.domain.interactors.login.SignInUseCase;
import com.cysanex.fid.android.account.domain.interactors.user.GetEnvironmentTypeUseCase;
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginOrSignupViewModel_Factory implements Factory<LoginOrSignupViewModel> {
  public final Provider<SignInUseCase> signInUseCaseProvider;

  /**
   * Field names do not follow the types. signInProvider supplies GetAccountInfoUseCase,
   * sharedUtilProvider ApplicationBuildInfo, authProvider GetConsentsUseCase, and userProvider
   * GetEnvironmentTypeUseCase.
   */
  public final Provider<GetAccountInfoUseCase> signInProvider;

  public final Provider<ApplicationBuildInfo> sharedUtilProvider;

  public final Provider<GetConsentsUseCase> authProvider;

  public final Provider<GetEnvironmentTypeUseCase> userProvider;

  public final Provider<LoginWithoutOtpUseCase> loginWithoutOtpUseCaseProvider;

  public LoginOrSignupViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetAccountInfoUseCase> signInProvider,
      Provider<ApplicationBuildInfo> sharedUtilProvider, Provider<GetConsentsUseCase> authProvider,
      Provider<GetEnvironmentTypeUseCase> userProvider,
      Provider<LoginWithoutOtpUseCase> loginWithoutOtpUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.signInProvider = signInProvider;
    this.sharedUtilProvider = sharedUtilProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.loginWithoutOtpUseCaseProvider = loginWithoutOtpUseCaseProvider;
  }

  @Override
  public LoginOrSignupViewModel get() {
    return newInstance(signInUseCaseProvider.get(), signInProvider.get(), sharedUtilProvider.get(), authProvider.get(), userProvider.get(), loginWithoutOtpUseCaseProvider.get());
  }

  public static LoginOrSignupViewModel_Factory create(
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetAccountInfoUseCase> signInProvider,
      Provider<ApplicationBuildInfo> sharedUtilProvider,
      Provider<GetConsentsUseCase> authProvider, Provider<GetEnvironmentTypeUseCase> userProvider,
      Provider<LoginWithoutOtpUseCase> loginWithoutOtpUseCaseProvider) {
    return new LoginOrSignupViewModel_Factory(signInUseCaseProvider, signInProvider, sharedUtilProvider, authProvider, userProvider, loginWithoutOtpUseCaseProvider);
  }

  /**
   * Arguments are positional and must follow constructor order: SignInUseCase,
   * GetAccountInfoUseCase, ApplicationBuildInfo, GetConsentsUseCase, GetEnvironmentTypeUseCase,
   * LoginWithoutOtpUseCase.
   */
  public static LoginOrSignupViewModel newInstance(SignInUseCase signInUseCase,
      GetAccountInfoUseCase signInUseCase2, ApplicationBuildInfo sharedUtil,
      GetConsentsUseCase authUseCase, GetEnvironmentTypeUseCase userUseCase,
      LoginWithoutOtpUseCase loginWithoutOtpUseCase) {
    return new LoginOrSignupViewModel(signInUseCase, signInUseCase2, sharedUtil, authUseCase, userUseCase, loginWithoutOtpUseCase);
  }
}
