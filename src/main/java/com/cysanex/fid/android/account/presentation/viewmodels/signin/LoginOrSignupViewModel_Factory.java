/*
 * Builds LoginOrSignupViewModel instances for Dagger from six providers: sign-in, account info,
 * build info, consents, environment type and login without OTP. The constructor and create only
 * store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them through newInstance to the view model constructor. The six dependency
 * types all differ, so swapping two providers would fail to compile, but the same order must still
 * be kept across the constructor, create and get.
 */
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
  /**
   * Each provider is read only inside get(), so a dependency that is costly to build costs nothing
   * until a view model is requested.
   */
  public final Provider<SignInUseCase> signInUseCaseProvider;

  public final Provider<GetAccountInfoUseCase> userInfoUseCaseProvider;

  public final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public final Provider<GetConsentsUseCase> getConsentsUseCaseProvider;

  public final Provider<GetEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider;

  public final Provider<LoginWithoutOtpUseCase> loginWithoutOtpUseCaseProvider;

  public LoginOrSignupViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetAccountInfoUseCase> userInfoUseCaseProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider, Provider<GetConsentsUseCase> getConsentsUseCaseProvider,
      Provider<GetEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<LoginWithoutOtpUseCase> loginWithoutOtpUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.getConsentsUseCaseProvider = getConsentsUseCaseProvider;
    this.getAppEnvironmentTypeUseCaseProvider = getAppEnvironmentTypeUseCaseProvider;
    this.loginWithoutOtpUseCaseProvider = loginWithoutOtpUseCaseProvider;
  }

  @Override
  public LoginOrSignupViewModel get() {
    // Six provider calls happen per invocation, in the order written. A provider that throws
    // aborts the build before the view model constructor runs, so no partly built view model is
    // returned.
    return newInstance(signInUseCaseProvider.get(), userInfoUseCaseProvider.get(), applicationBuildInfoProvider.get(), getConsentsUseCaseProvider.get(), getAppEnvironmentTypeUseCaseProvider.get(), loginWithoutOtpUseCaseProvider.get());
  }

  public static LoginOrSignupViewModel_Factory create(
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<GetAccountInfoUseCase> userInfoUseCaseProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<GetConsentsUseCase> getConsentsUseCaseProvider, Provider<GetEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<LoginWithoutOtpUseCase> loginWithoutOtpUseCaseProvider) {
    // Simply delegates to the constructor without checking or calling the providers, so a null
    // provider surfaces only when get() dereferences it.
    return new LoginOrSignupViewModel_Factory(signInUseCaseProvider, userInfoUseCaseProvider, applicationBuildInfoProvider, getConsentsUseCaseProvider, getAppEnvironmentTypeUseCaseProvider, loginWithoutOtpUseCaseProvider);
  }

  /**
   * Arguments are positional and must follow constructor order: SignInUseCase,
   * GetAccountInfoUseCase, ApplicationBuildInfo, GetConsentsUseCase, GetEnvironmentTypeUseCase,
   * LoginWithoutOtpUseCase.
   */
  public static LoginOrSignupViewModel newInstance(SignInUseCase signInUseCase,
      GetAccountInfoUseCase userInfoUseCase, ApplicationBuildInfo applicationBuildInfo,
      GetConsentsUseCase getConsentsUseCase, GetEnvironmentTypeUseCase getAppEnvironmentTypeUseCase,
      LoginWithoutOtpUseCase loginWithoutOtpUseCase) {
    return new LoginOrSignupViewModel(signInUseCase, userInfoUseCase, applicationBuildInfo, getConsentsUseCase, getAppEnvironmentTypeUseCase, loginWithoutOtpUseCase);
  }
}
