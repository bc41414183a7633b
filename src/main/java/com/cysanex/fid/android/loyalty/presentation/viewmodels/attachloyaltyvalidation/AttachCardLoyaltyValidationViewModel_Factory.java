/*
 * Builds AttachCardLoyaltyValidationViewModel instances from eight providers: user info, loyalty
 * OTP validation, loyalty clearing, card detach, OTP-based card attach, active card number lookup,
 * analytics and the SavedStateHandle. The graph gets a factory through create, which holds the
 * providers in final fields. Each get call resolves every provider and passes the values
 * positionally to newInstance, which calls the view model constructor. No provider is resolved
 * before get, so building the use cases waits until the view model is requested.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.AttachLoyaltyCardWithOtpUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.DetachLoyaltyCardUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.AttachCardLoyaltyValidationAnalytics;
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateLoyaltyOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachCardLoyaltyValidationViewModel_Factory implements Factory<AttachCardLoyaltyValidationViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<ValidateLoyaltyOtpUseCase> validateLoyaltyOtpUseCaseProvider;

  private final Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider;

  private final Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider;

  private final Provider<AttachLoyaltyCardWithOtpUseCase> attachLoyaltyCardWithOtpUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

  private final Provider<AttachCardLoyaltyValidationAnalytics> analyticsProvider;

  /**
   * Within Hilt's view model component the SavedStateHandle is bound per view model, so this
   * provider yields the handle for the view model being created, carrying state saved for its
   * owner across process recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; none is asked for a value here, so building the factory never
   * constructs a use case.
   */
  public AttachCardLoyaltyValidationViewModel_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ValidateLoyaltyOtpUseCase> validateLoyaltyOtpUseCaseProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider,
      Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider,
      Provider<AttachLoyaltyCardWithOtpUseCase> attachLoyaltyCardWithOtpUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<AttachCardLoyaltyValidationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.validateLoyaltyOtpUseCaseProvider = validateLoyaltyOtpUseCaseProvider;
    this.clearLoyaltyUseCaseProvider = clearLoyaltyUseCaseProvider;
    this.detachLoyaltyCardUseCaseProvider = detachLoyaltyCardUseCaseProvider;
    this.attachLoyaltyCardWithOtpUseCaseProvider = attachLoyaltyCardWithOtpUseCaseProvider;
    this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves the providers in the order of newInstance's parameters on every call and returns a
   * new view model each time. Whether two view models share a use case object depends on how each
   * provider was bound, not on this factory.
   */
  @Override
  public AttachCardLoyaltyValidationViewModel get() {
    return newInstance(getUserInfoUseCaseProvider.get(), validateLoyaltyOtpUseCaseProvider.get(), clearLoyaltyUseCaseProvider.get(), detachLoyaltyCardUseCaseProvider.get(), attachLoyaltyCardWithOtpUseCaseProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point the graph uses instead of the constructor; it only forwards the eight
   * providers in the same order.
   */
  public static AttachCardLoyaltyValidationViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ValidateLoyaltyOtpUseCase> validateLoyaltyOtpUseCaseProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider,
      Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider,
      Provider<AttachLoyaltyCardWithOtpUseCase> attachLoyaltyCardWithOtpUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<AttachCardLoyaltyValidationAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AttachCardLoyaltyValidationViewModel_Factory(getUserInfoUseCaseProvider, validateLoyaltyOtpUseCaseProvider, clearLoyaltyUseCaseProvider, detachLoyaltyCardUseCaseProvider, attachLoyaltyCardWithOtpUseCaseProvider, getActiveLoyaltyCardNumberUseCaseProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Callable without providers, so the view model can also be built directly from chosen use
   * cases. The eight arguments go to the constructor unchanged and in the same order.
   */
  public static AttachCardLoyaltyValidationViewModel newInstance(
      GetUserInfoUseCase getUserInfoUseCase, ValidateLoyaltyOtpUseCase validateLoyaltyOtpUseCase,
      ClearLoyaltyUseCase clearLoyaltyUseCase, DetachLoyaltyCardUseCase detachLoyaltyCardUseCase,
      AttachLoyaltyCardWithOtpUseCase attachLoyaltyCardWithOtpUseCase,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      AttachCardLoyaltyValidationAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new AttachCardLoyaltyValidationViewModel(getUserInfoUseCase, validateLoyaltyOtpUseCase, clearLoyaltyUseCase, detachLoyaltyCardUseCase, attachLoyaltyCardWithOtpUseCase, getActiveLoyaltyCardNumberUseCase, analytics, savedStateHandle);
  }
}
