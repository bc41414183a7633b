package com.cysanex.fid.android.data.repositories;

import com.google.android.play.core.review.a_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() creates a new RatingRepository and pulls a fresh a_2 from
 * reviewManagerProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryFactory implements Factory<RatingRepository> {
  public final Provider<a_2> reviewManagerProvider;

  public RatingRepositoryFactory(Provider<a_2> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public RatingRepository get() {
    return newInstance(reviewManagerProvider.get());
  }

  public static RatingRepositoryFactory create(Provider<a_2> reviewManagerProvider) {
    return new RatingRepositoryFactory(reviewManagerProvider);
  }

  /**
   * Takes an a_2 the caller has already obtained. This method does no null check.
   */
  public static RatingRepository newInstance(a_2 reviewManager) {
    return new RatingRepository(reviewManager);
  }
}
