/*
 * Builds OtpSmsViewModel for Dagger from seven providers covering OTP generation and validation,
 * the account repository, analytics, remote logging, preferences storage and the SavedStateHandle.
 * The constructor and create only store the providers. get resolves each one and passes the
 * results to newInstance, which calls the view model constructor directly. Nothing is cached here,
 * so every get produces a new view model.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import account.AccountRepository;

import com.cysanex.fid.android.otpsms.domain.interactors.GenerateOtpUseCase;
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateOtpUseCase;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.otpsms.presentation.analytics.OtpSmsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpSmsViewModel_Factory implements Factory<OtpSmsViewModel> {
  public final Provider<GenerateOtpUseCase> generateOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<OtpSmsAnalytics> otpSmsAnalyticsProvider;

  public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public final Provider<BaseAppPreferencesStorage> preferencesStorageProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Parameter order matches create, newInstance and the view model constructor, and get relies on
   * that same order when it forwards resolved values.
   */
  public OtpSmsViewModel_Factory(Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OtpSmsAnalytics> otpSmsAnalyticsProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<BaseAppPreferencesStorage> preferencesStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.generateOtpUseCaseProvider = generateOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.otpSmsAnalyticsProvider = otpSmsAnalyticsProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are resolved left to right, generate use case first and SavedStateHandle last, each
   * exactly once per call; an exception from any provider aborts before the view model is created.
   */
  @Override
  public OtpSmsViewModel get() {
    return newInstance(generateOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), accountRepositoryProvider.get(), otpSmsAnalyticsProvider.get(), remoteLogUseCaseProvider.get(), preferencesStorageProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory per call without resolving any provider, so dependencies are only
   * fetched when get runs.
   */
  public static OtpSmsViewModel_Factory create(
      Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OtpSmsAnalytics> otpSmsAnalyticsProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<BaseAppPreferencesStorage> preferencesStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OtpSmsViewModel_Factory(generateOtpUseCaseProvider, validateOtpUseCaseProvider, accountRepositoryProvider, otpSmsAnalyticsProvider, remoteLogUseCaseProvider, preferencesStorageProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the view model without wrapping each
   * argument in a Provider.
   */
  public static OtpSmsViewModel newInstance(GenerateOtpUseCase generateOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase, AccountRepository accountRepository,
      OtpSmsAnalytics otpSmsAnalytics, RemoteLogUseCase remoteLogUseCase,
      BaseAppPreferencesStorage preferencesStorage, SavedStateHandle savedStateHandle) {
    return new OtpSmsViewModel(generateOtpUseCase, validateOtpUseCase, accountRepository, otpSmsAnalytics, remoteLogUseCase, preferencesStorage, savedStateHandle);
  }
}
