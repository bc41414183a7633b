/*
 * A stateless Dagger factory for the rating view model's key-set entry. get() and the static
 * provideKeys() return the same value, taken from KeyModule.provide() and passed through
 * Preconditions.f. create() hands back one shared instance rather than building a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RatingViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeys();
  }

  public static RatingViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reads the string from KeyModule so the key is written in only one place.
   */
  public static String provideKeys() {
    return Preconditions.f(RatingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, the first time this nested class is used, so every
   * create() call returns that same object.
   */
  public static final class InstanceHolder {
    public static final RatingViewModelKeySetProvider INSTANCE = new RatingViewModelKeySetProvider();

    public static RatingViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
