/*
 * Builds LoyaltyCodeVerificationViewModel for dependency injection from twelve providers: ten
 * interactors for authentication, user info and channels, OTP generation and validation,
 * secret-code update, and card attach, detach and clear, plus a SavedStateHandle and OTP
 * analytics. The constructor and create() only store the providers. get() resolves all twelve at
 * once and passes them to newInstance(), the single place the view model is constructed. Every
 * member uses the same fixed argument order, which matches the view model's constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.AttachLoyaltyCardWithSecretCodeUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.DetachLoyaltyCardUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GenerateOtpFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserChannelsUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateSecretCodeUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ValidateOtpUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped and unqualified, so get() yields a new view model on each call rather
 * than a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCodeVerificationViewModel_Factory implements Factory<LoyaltyCodeVerificationViewModel> {
  /**
   * The fields hold providers, not instances, so each dependency is fetched at get() time, and
   * whether it is the same object across calls depends on its own binding.
   */
  private final Provider<LoyaltyAuthenticationUseCase> loyaltyAuthenticationUseCaseProvider;

  private final Provider<GetUserChannelsUseCase> getUserChannelsUseCaseProvider;

  private final Provider<GenerateOtpFidUseCase> generateOtpFidUseCaseProvider;

  private final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  private final Provider<UpdateSecretCodeUseCase> updateSecretCodeUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider;

  private final Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider;

  private final Provider<AttachLoyaltyCardWithSecretCodeUseCase> attachLoyaltyCardWithSecretCodeUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each view model
   * receives whatever handle the provider returns when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OtpAnalytics> analyticsProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency. Nulls are not checked, and a null provider would fail with a NullPointerException
   * only when get() runs.
   */
  public LoyaltyCodeVerificationViewModel_Factory(
      Provider<LoyaltyAuthenticationUseCase> loyaltyAuthenticationUseCaseProvider,
      Provider<GetUserChannelsUseCase> getUserChannelsUseCaseProvider,
      Provider<GenerateOtpFidUseCase> generateOtpFidUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<UpdateSecretCodeUseCase> updateSecretCodeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider,
      Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider,
      Provider<AttachLoyaltyCardWithSecretCodeUseCase> attachLoyaltyCardWithSecretCodeUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpAnalytics> analyticsProvider) {
    // Each assignment pairs a parameter with the field of the same provider type; all twelve types
    // differ, so swapping two assignments would fail to compile rather than mis-wire.
    this.loyaltyAuthenticationUseCaseProvider = loyaltyAuthenticationUseCaseProvider;
    this.getUserChannelsUseCaseProvider = getUserChannelsUseCaseProvider;
    this.generateOtpFidUseCaseProvider = generateOtpFidUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.updateSecretCodeUseCaseProvider = updateSecretCodeUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.clearLoyaltyUseCaseProvider = clearLoyaltyUseCaseProvider;
    this.detachLoyaltyCardUseCaseProvider = detachLoyaltyCardUseCaseProvider;
    this.attachLoyaltyCardWithSecretCodeUseCaseProvider = attachLoyaltyCardWithSecretCodeUseCaseProvider;
    this.getActiveLoyaltyCardUseCaseProvider = getActiveLoyaltyCardUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyCodeVerificationViewModel get() {
    // All twelve providers are queried left to right before construction; a failure in any one
    // stops the rest and no view model is created, so no partly built instance is exposed.
    return newInstance(loyaltyAuthenticationUseCaseProvider.get(), getUserChannelsUseCaseProvider.get(), generateOtpFidUseCaseProvider.get(), validateOtpUseCaseProvider.get(), updateSecretCodeUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), clearLoyaltyUseCaseProvider.get(), detachLoyaltyCardUseCaseProvider.get(), attachLoyaltyCardWithSecretCodeUseCaseProvider.get(), getActiveLoyaltyCardUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the providers in the same order; each call
   * returns a new factory.
   */
  public static LoyaltyCodeVerificationViewModel_Factory create(
      Provider<LoyaltyAuthenticationUseCase> loyaltyAuthenticationUseCaseProvider,
      Provider<GetUserChannelsUseCase> getUserChannelsUseCaseProvider,
      Provider<GenerateOtpFidUseCase> generateOtpFidUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<UpdateSecretCodeUseCase> updateSecretCodeUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider,
      Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider,
      Provider<AttachLoyaltyCardWithSecretCodeUseCase> attachLoyaltyCardWithSecretCodeUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OtpAnalytics> analyticsProvider) {
    // Passes the providers to the constructor unchanged, so create() and new behave the same.
    return new LoyaltyCodeVerificationViewModel_Factory(loyaltyAuthenticationUseCaseProvider, getUserChannelsUseCaseProvider, generateOtpFidUseCaseProvider, validateOtpUseCaseProvider, updateSecretCodeUseCaseProvider, getUserInfoUseCaseProvider, clearLoyaltyUseCaseProvider, detachLoyaltyCardUseCaseProvider, attachLoyaltyCardWithSecretCodeUseCaseProvider, getActiveLoyaltyCardUseCaseProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without providers; because get()
   * delegates here, direct and injected construction stay identical.
   */
  public static LoyaltyCodeVerificationViewModel newInstance(
      LoyaltyAuthenticationUseCase loyaltyAuthenticationUseCase,
      GetUserChannelsUseCase getUserChannelsUseCase,
      GenerateOtpFidUseCase generateOtpFidUseCase, ValidateOtpUseCase validateOtpUseCase,
      UpdateSecretCodeUseCase updateSecretCodeUseCase, GetUserInfoUseCase getUserInfoUseCase,
      ClearLoyaltyUseCase clearLoyaltyUseCase,
      DetachLoyaltyCardUseCase detachLoyaltyCardUseCase,
      AttachLoyaltyCardWithSecretCodeUseCase attachLoyaltyCardWithSecretCodeUseCase,
      GetActiveLoyaltyCardUseCase getActiveLoyaltyCardUseCase, SavedStateHandle savedStateHandle,
      OtpAnalytics analytics) {
    // The arguments keep the parameter order, which must line up with
    // LoyaltyCodeVerificationViewModel's constructor; changing one side alone breaks this call.
    return new LoyaltyCodeVerificationViewModel(loyaltyAuthenticationUseCase, getUserChannelsUseCase, generateOtpFidUseCase, validateOtpUseCase, updateSecretCodeUseCase, getUserInfoUseCase, clearLoyaltyUseCase, detachLoyaltyCardUseCase, attachLoyaltyCardWithSecretCodeUseCase, getActiveLoyaltyCardUseCase, savedStateHandle, analytics);
  }
}
