/*
 * Builds ServiceStationsResultViewModel for Dagger from four dependencies: a
 * PostTicketCardUseCase, an AuthSession, a LoyaltyPreferencesStorage and an AppPreferencesStorage.
 * The constructor stores the four providers unresolved. Each get() resolves them in field order
 * and passes them to newInstance, which calls the view model constructor in that order. This is
 * the only factory here that needs both the loyalty storage and the app storage, which are
 * distinct types from separate packages. create() wraps providers in a new factory, and
 * newInstance serves callers that already hold the objects.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.gazStation.PostTicketCardUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.account4.AuthSession;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceStationsResultViewModelFactory implements Factory<ServiceStationsResultViewModel> {
  /**
   * The ticket card use case is resolved first on each get() and goes first into the view model
   * constructor.
   */
  public final Provider<PostTicketCardUseCase> postTicketCardUseCaseProvider;

  public final Provider<AuthSession> authSessionProvider;

  /**
   * The loyalty and app storages are separate types, so swapping these two providers or their
   * constructor arguments is caught at compile time.
   */
  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Same AppPreferencesStorage type that the scan barcode and service stations factories inject,
   * resolved here through its own provider reference.
   */
  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public ServiceStationsResultViewModelFactory(
      Provider<PostTicketCardUseCase> postTicketCardUseCaseProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.postTicketCardUseCaseProvider = postTicketCardUseCaseProvider;
    this.authSessionProvider = authSessionProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public ServiceStationsResultViewModel get() {
    // All four providers are called on each invocation, left to right. If any one throws, the
    // providers after it are never called and no view model is built.
    return newInstance(postTicketCardUseCaseProvider.get(), authSessionProvider.get(), loyaltyPreferencesStorageProvider.get(), appPreferencesStorageProvider.get());
  }

  public static ServiceStationsResultViewModelFactory create(
      Provider<PostTicketCardUseCase> postTicketCardUseCaseProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new ServiceStationsResultViewModelFactory(postTicketCardUseCaseProvider, authSessionProvider, loyaltyPreferencesStorageProvider, appPreferencesStorageProvider);
  }

  public static ServiceStationsResultViewModel newInstance(
      PostTicketCardUseCase postTicketCardUseCase, AuthSession authSession,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      AppPreferencesStorage appPreferencesStorage) {
    // Arguments are forwarded unchanged and unchecked, in the order postTicketCardUseCase,
    // authSession, loyaltyPreferencesStorage, appPreferencesStorage.
    return new ServiceStationsResultViewModel(postTicketCardUseCase, authSession, loyaltyPreferencesStorage, appPreferencesStorage);
  }
}
