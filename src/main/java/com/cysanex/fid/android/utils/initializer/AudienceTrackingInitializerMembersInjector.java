/*
 * Assigns the seven injectable fields of an already created AudienceTrackingInitializer instead of
 * constructing it. Providers are kept from construction for a tracking manager typed as
 * AppInitializer, an event tracker, the favorite store use case, the auth session, the account
 * repository, loyalty storage and an application-wide CoroutineScope. injectMembers resolves them
 * in that order and routes each through a public static setter. The setters are declared in a
 * different order, with the scope setter first, but the order of assignment is set only by
 * injectMembers.
 */
package com.cysanex.fid.android.utils.initializer;

import di.ApplicationScope;

import inject.MembersInjector;

import app.account4.AccountRepository;

import app.account4.AuthSession;

import app.analytics.events.EventTracker;

import bootstrap.AppInitializer;

import store.GetFavoritePhysicalStoreUseCase;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata lists the application-scope qualifier, which applies only to the coroutineScope
 * field.
 */
@DaggerGenerated
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.ApplicationScope"})
public final class AudienceTrackingInitializerMembersInjector implements MembersInjector<AudienceTrackingInitializer> {
  // The provider names follow the target fields, not the bound types: an AppInitializer goes to
  // audienceTrackingManager and an EventTracker to audienceTrackingAdapter.
  public final Provider<AppInitializer> audienceTrackingManagerProvider;

  public final Provider<EventTracker> audienceTrackingAdapterProvider;

  public final Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider;

  public final Provider<AuthSession> loginRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  // The constructor only stores the providers; nothing is resolved until injectMembers runs.
  public AudienceTrackingInitializerMembersInjector(
      Provider<AppInitializer> audienceTrackingManagerProvider,
      Provider<EventTracker> audienceTrackingAdapterProvider,
      Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider,
      Provider<AuthSession> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.audienceTrackingManagerProvider = audienceTrackingManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.favoritePhysicalStoreUseCaseProvider = favoritePhysicalStoreUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public void injectMembers(AudienceTrackingInitializer instance) {
    // The coroutine scope is resolved and set last, so during the earlier provider calls the
    // instance does not yet have it.
    injectAudienceTrackingManager(instance, audienceTrackingManagerProvider.get());
    injectAudienceTrackingAdapter(instance, audienceTrackingAdapterProvider.get());
    injectFavoritePhysicalStoreUseCase(instance, favoritePhysicalStoreUseCaseProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectLoyaltyPreferencesStorage(instance, loyaltyPreferencesStorageProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  // Exposes the injector only through the MembersInjector interface, so callers that use create
  // see just injectMembers.
  public static MembersInjector<AudienceTrackingInitializer> create(
      Provider<AppInitializer> audienceTrackingManagerProvider,
      Provider<EventTracker> audienceTrackingAdapterProvider,
      Provider<GetFavoritePhysicalStoreUseCase> favoritePhysicalStoreUseCaseProvider,
      Provider<AuthSession> loginRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AudienceTrackingInitializerMembersInjector(audienceTrackingManagerProvider, audienceTrackingAdapterProvider, favoritePhysicalStoreUseCaseProvider, loginRepositoryProvider, accountRepositoryProvider, loyaltyPreferencesStorageProvider, coroutineScopeProvider);
  }

  // The ApplicationScope annotation ties this setter to the qualified application CoroutineScope
  // binding named in the class metadata.
  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.coroutineScope")
  @ApplicationScope
  public static void injectCoroutineScope(AudienceTrackingInitializer instance,
      CoroutineScope coroutineScope) {
    // Direct field writes require coroutineScope, like every other target field, to be non-private
    // on AudienceTrackingInitializer.
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.audienceTrackingManager")
  public static void injectAudienceTrackingManager(AudienceTrackingInitializer instance,
      AppInitializer audienceTrackingManager) {
    // Setting only this field leaves the other fields unchanged, so a caller can inject part of
    // the instance by hand.
    instance.audienceTrackingManager = audienceTrackingManager;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.audienceTrackingAdapter")
  public static void injectAudienceTrackingAdapter(AudienceTrackingInitializer instance,
      EventTracker audienceTrackingAdapter) {
    // The EventTracker goes into audienceTrackingAdapter, matching the provider name rather than
    // the type.
    instance.audienceTrackingAdapter = audienceTrackingAdapter;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.getFavoritePhysicalStoreUseCase")
  public static void injectFavoritePhysicalStoreUseCase(AudienceTrackingInitializer instance,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase) {
    instance.getFavoritePhysicalStoreUseCase = getFavoritePhysicalStoreUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.loginRepository")
  public static void injectLoginRepository(AudienceTrackingInitializer instance,
      AuthSession loginRepository) {
    // The AuthSession lands in the field named loginRepository, the field recorded in the
    // annotation.
    instance.loginRepository = loginRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.accountRepository")
  public static void injectAccountRepository(AudienceTrackingInitializer instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.utils.initializer.AudienceTrackingInitializer.loyaltyPreferencesStorage")
  public static void injectLoyaltyPreferencesStorage(AudienceTrackingInitializer instance,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    // A repeated call replaces the stored loyalty storage with the newer one.
    instance.loyaltyPreferencesStorage = loyaltyPreferencesStorage;
  }
}
