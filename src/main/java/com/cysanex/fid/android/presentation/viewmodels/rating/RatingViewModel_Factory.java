/*
 * A Dagger factory that builds a RatingViewModel from three providers. The constructor and
 * create() only store the providers. get() reads each provider at call time and passes the results
 * by position to newInstance, which calls the view model constructor. Each get() therefore
 * produces a new RatingViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating;

import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage;
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.rating.GetRatingUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  /**
   * Read again on every get(); the factory keeps nothing that these providers return.
   */
  public final Provider<GetRatingUseCase> ratingUseCaseProvider;

  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public final Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider;

  public RatingViewModel_Factory(Provider<GetRatingUseCase> ratingUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider) {
    this.ratingUseCaseProvider = ratingUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.catalogPreferencesStorageProvider = catalogPreferencesStorageProvider;
  }

  @Override
  public RatingViewModel get() {
    // The reads happen left to right: rating use case, app storage, catalog storage. This matches
    // the newInstance parameter order, so reordering one list means reordering the other.
    return newInstance(ratingUseCaseProvider.get(), appPreferencesStorageProvider.get(), catalogPreferencesStorageProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<GetRatingUseCase> ratingUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<CatalogPreferencesStorage> catalogPreferencesStorageProvider) {
    return new RatingViewModel_Factory(ratingUseCaseProvider, appPreferencesStorageProvider, catalogPreferencesStorageProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static RatingViewModel newInstance(GetRatingUseCase ratingUseCase,
      AppPreferencesStorage appPreferencesStorage, CatalogPreferencesStorage catalogPreferencesStorage) {
    return new RatingViewModel(ratingUseCase, appPreferencesStorage, catalogPreferencesStorage);
  }
}
