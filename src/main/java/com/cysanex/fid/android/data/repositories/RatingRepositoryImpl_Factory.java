/*
 * Builds RatingRepositoryImpl objects for Dagger from a single ReviewManager provider. The
 * provider is stored at construction and is only queried when get() runs.
 */
package com.cysanex.fid.android.data.repositories;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public RatingRepositoryImpl_Factory(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    // Each call takes a ReviewManager from the provider and wraps it in a new repository. The
    // factory keeps no repository between calls.
    return newInstance(reviewManagerProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(
      Provider<ReviewManager> reviewManagerProvider) {
    return new RatingRepositoryImpl_Factory(reviewManagerProvider);
  }

  /**
   * Shared by get() and by callers that already hold a ReviewManager, so the repository
   * constructor is called from this one place.
   */
  public static RatingRepositoryImpl newInstance(ReviewManager reviewManager) {
    return new RatingRepositoryImpl(reviewManager);
  }
}
