/*
 * Supplies GetRatingUseCase objects: get() asks the stored RatingRepository provider for a
 * repository and passes it to newInstance, which wraps it in a new use case.
 */
package com.cysanex.fid.android.domain.interactors.rating;

import com.cysanex.fid.android.domain.repositories.RatingRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRatingUseCaseFactory implements Factory<GetRatingUseCase> {
  public final Provider<RatingRepository> ratingRepositoryProvider;

  public GetRatingUseCaseFactory(Provider<RatingRepository> ratingRepositoryProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public GetRatingUseCase get() {
    // A new GetRatingUseCase is built on every call, and the provider's own binding decides which
    // repository instance it receives.
    return newInstance(ratingRepositoryProvider.get());
  }

  public static GetRatingUseCaseFactory create(Provider<RatingRepository> ratingRepositoryProvider) {
    return new GetRatingUseCaseFactory(ratingRepositoryProvider);
  }

  public static GetRatingUseCase newInstance(RatingRepository ratingRepository) {
    return new GetRatingUseCase(ratingRepository);
  }
}
