/*
 * Builds LoyaltyCodeVerificationViewModel for injection from five use cases: loyalty
 * authentication, user channel lookup, OTP generation, OTP validation and secret code update. Each
 * sits behind its own Provider field. get() resolves all five in the constructor's order and
 * forwards them through newInstance, so every call yields a new view model. create() mirrors the
 * public constructor, and newInstance is the only place here that calls the view model
 * constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import com.cysanex.fid.android.loyalty.domain.interactors.GenerateOtpFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserChannelsUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateSecretCodeUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ValidateOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCodeVerificationViewModelFactory implements Factory<LoyaltyCodeVerificationViewModel> {
  /**
   * Passed first to the view model; this field and the four below are final and set once in the
   * constructor.
   */
  public final Provider<LoyaltyAuthenticationUseCase> authenticationUseCaseProvider;

  public final Provider<GetUserChannelsUseCase> userChannelsUseCaseProvider;

  /**
   * OTP generation and validation come from two separate providers, in that order, matching the
   * constructor.
   */
  public final Provider<GenerateOtpFidUseCase> generateOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<UpdateSecretCodeUseCase> updateSecretCodeUseCaseProvider;

  /**
   * Parameter order here, in create() and in newInstance follows the view model constructor; any
   * change to that constructor needs all three updated in step.
   */
  public LoyaltyCodeVerificationViewModelFactory(
      Provider<LoyaltyAuthenticationUseCase> authenticationUseCaseProvider,
      Provider<GetUserChannelsUseCase> userChannelsUseCaseProvider,
      Provider<GenerateOtpFidUseCase> generateOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<UpdateSecretCodeUseCase> updateSecretCodeUseCaseProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userChannelsUseCaseProvider = userChannelsUseCaseProvider;
    this.generateOtpUseCaseProvider = generateOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.updateSecretCodeUseCaseProvider = updateSecretCodeUseCaseProvider;
  }

  @Override
  public LoyaltyCodeVerificationViewModel get() {
    // Each provider is asked once per view model, left to right; a throwing provider stops the
    // call before the view model is built.
    return newInstance(authenticationUseCaseProvider.get(), userChannelsUseCaseProvider.get(), generateOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), updateSecretCodeUseCaseProvider.get());
  }

  public static LoyaltyCodeVerificationViewModelFactory create(
      Provider<LoyaltyAuthenticationUseCase> authenticationUseCaseProvider,
      Provider<GetUserChannelsUseCase> userChannelsUseCaseProvider,
      Provider<GenerateOtpFidUseCase> generateOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<UpdateSecretCodeUseCase> updateSecretCodeUseCaseProvider) {
    return new LoyaltyCodeVerificationViewModelFactory(authenticationUseCaseProvider, userChannelsUseCaseProvider, generateOtpUseCaseProvider, validateOtpUseCaseProvider, updateSecretCodeUseCaseProvider);
  }

  public static LoyaltyCodeVerificationViewModel newInstance(
      LoyaltyAuthenticationUseCase authenticationUseCase,
      GetUserChannelsUseCase userChannelsUseCase, GenerateOtpFidUseCase generateOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase, UpdateSecretCodeUseCase updateSecretCodeUseCase) {
    return new LoyaltyCodeVerificationViewModel(authenticationUseCase, userChannelsUseCase, generateOtpUseCase, validateOtpUseCase, updateSecretCodeUseCase);
  }
}
