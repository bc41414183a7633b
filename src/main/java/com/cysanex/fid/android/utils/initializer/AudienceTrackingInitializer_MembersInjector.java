/*
 * Fills the seven dependency fields of an existing AudienceTrackingInitializer. It uses the same
 * path as the other injectors: one Provider per field, resolved only when injectMembers runs, with
 * each value handed to a static method that assigns the field directly. Only the coroutineScope
 * field carries a qualifier, ApplicationScope, and it is the last field written. The static
 * methods can also be called one at a time to set a single field, for example from a test, without
 * going through any provider.
 */
package com.cysanex.fid.android.utils.initializer;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

/**
 * Lists ApplicationScope as a qualifier so the coroutineScope field is bound to the qualified
 * CoroutineScope and not to an unqualified one.
 */
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class AudienceTrackingInitializer_MembersInjector implements MembersInjector<AudienceTrackingInitializer> {
  private final Provider<AudienceTrackingManager> audienceTrackingManagerProvider;

  /**
   * The field this provider feeds is named audienceTrackingAdapter but is typed
   * AirshipAudienceTracking.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the seven providers without calling get() or checking for null. The parameter order
   * must match create and the field order.
   */
  public AudienceTrackingInitializer_MembersInjector(
      Provider<AudienceTrackingManager> audienceTrackingManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.audienceTrackingManagerProvider = audienceTrackingManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Static factory that returns the same result as the constructor with the same seven providers
   * in the same order.
   */
  public static MembersInjector<AudienceTrackingInitializer> create(
      Provider<AudienceTrackingManager> audienceTrackingManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AudienceTrackingInitializer_MembersInjector(audienceTrackingManagerProvider, audienceTrackingAdapterProvider, getFavoritePhysicalStoreUseCaseProvider, loginRepositoryProvider, accountRepositoryProvider, loyaltyPreferencesStorageProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(AudienceTrackingInitializer instance) {
    // Each injectMembers call calls get() again on every provider, so whether a repeat call reuses
    // objects depends on each binding's scope. Assignment runs in this order. If a get() throws
    // partway, the earlier fields are already set and the later ones, including coroutineScope,
    // keep their previous values.
    injectAudienceTrackingManager(instance, audienceTrackingManagerProvider.get());
    injectAudienceTrackingAdapter(instance, audienceTrackingAdapterProvider.get());
    injectGetFavoritePhysicalStoreUseCase(instance, getFavoritePhysicalStoreUseCaseProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectLoyaltyPreferencesStorage(instance, loyaltyPreferencesStorageProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  /**
   * Writes the field named in the InjectedFieldSignature, which must be reachable from this
   * package because it is assigned directly.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.audienceTrackingManager")
  public static void injectAudienceTrackingManager(AudienceTrackingInitializer instance,
      AudienceTrackingManager audienceTrackingManager) {
    instance.audienceTrackingManager = audienceTrackingManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.audienceTrackingAdapter")
  public static void injectAudienceTrackingAdapter(AudienceTrackingInitializer instance,
      AirshipAudienceTracking audienceTrackingAdapter) {
    instance.audienceTrackingAdapter = audienceTrackingAdapter;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.getFavoritePhysicalStoreUseCase")
  public static void injectGetFavoritePhysicalStoreUseCase(AudienceTrackingInitializer instance,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase) {
    instance.getFavoritePhysicalStoreUseCase = getFavoritePhysicalStoreUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.loginRepository")
  public static void injectLoginRepository(AudienceTrackingInitializer instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * accountRepository and loginRepository are separate fields filled from separate providers, even
   * though both hold repository types.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.accountRepository")
  public static void injectAccountRepository(AudienceTrackingInitializer instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.loyaltyPreferencesStorage")
  public static void injectLoyaltyPreferencesStorage(AudienceTrackingInitializer instance,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    instance.loyaltyPreferencesStorage = loyaltyPreferencesStorage;
  }

  /**
   * The ApplicationScope annotation repeats the field's qualifier, so a manual caller must pass
   * the application-scope CoroutineScope. Like every inject method here, it assigns with no check,
   * so null is stored as given.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.coroutineScope")
  @ApplicationScope
  public static void injectCoroutineScope(AudienceTrackingInitializer instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
