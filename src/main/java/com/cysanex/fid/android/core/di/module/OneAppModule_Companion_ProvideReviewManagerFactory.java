/*
 * Supplies the Play Core ReviewManager. get() resolves the application Context and passes it to
 * OneAppModule.Companion.provideReviewManager, whose result is null-checked before it is returned.
 */
package com.cysanex.fid.android.core.di.module;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneAppModule_Companion_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public OneAppModule_Companion_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  public static OneAppModule_Companion_ProvideReviewManagerFactory create(
      Provider<Context> contextProvider) {
    return new OneAppModule_Companion_ProvideReviewManagerFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static ReviewManager provideReviewManager(Context context) {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideReviewManager(context));
  }
}
