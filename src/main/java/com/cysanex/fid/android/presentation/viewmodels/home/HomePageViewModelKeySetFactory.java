/*
 * Provides HomePageViewModel's key-set string through one shared factory instance, delegating to
 * HomePageViewModelHiltModules.KeyModule.provideKey.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class HomePageViewModelKeySetFactory implements Factory<String> {
  public static HomePageViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }
  
  /**
   * The null check here can never fail, because provideKey returns a string literal.
   */
  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomePageViewModelHiltModules.KeyModule.provideKey());
  }
  
  @Override
  public String get() {
    return provideKeySet();
  }
  
  public static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first initialized, for example on the first
     * create() call. Every later create() returns this same object.
     */
    public static final HomePageViewModelKeySetFactory INSTANCE = new HomePageViewModelKeySetFactory();
    
    public static HomePageViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
