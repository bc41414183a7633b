package com.cysanex.fid.android.data.repositories;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() creates a new RatingRepository and pulls a fresh ReviewManager from
 * reviewManagerProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryFactory implements Factory<RatingRepository> {
  public final Provider<ReviewManager> reviewManagerProvider;

  public RatingRepositoryFactory(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public RatingRepository get() {
    return newInstance(reviewManagerProvider.get());
  }

  public static RatingRepositoryFactory create(Provider<ReviewManager> reviewManagerProvider) {
    return new RatingRepositoryFactory(reviewManagerProvider);
  }

  /**
   * Takes an ReviewManager the caller has already obtained. This method does no null check.
   */
  public static RatingRepository newInstance(ReviewManager reviewManager) {
    return new RatingRepository(reviewManager);
  }
}
