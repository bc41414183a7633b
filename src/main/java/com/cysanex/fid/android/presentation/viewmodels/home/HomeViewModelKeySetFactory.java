/*
 * Provides HomeViewModel's key-set string through one shared factory instance, delegating to
 * HomeViewModelHiltModules.KeyModule.provideKey.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class HomeViewModelKeySetFactory implements Factory<String> {
  /**
   * Returns the single holder instance instead of a new factory, unlike
   * HomeViewModelFactory.create.
   */
  public static HomeViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }
  
  /**
   * The null check can never fail here, since provideKey returns a string literal.
   */
  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeViewModelHiltModules.KeyModule.provideKey());
  }
  
  @Override
  public String get() {
    return provideKeySet();
  }
  
  public static final class InstanceHolder {
    public static final HomeViewModelKeySetFactory INSTANCE = new HomeViewModelKeySetFactory();
    
    public static HomeViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
