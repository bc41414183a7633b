/*
 * Dagger factory that supplies the string key naming CodePromoListViewModel, taken from the nested
 * ViewModelKeyModule of CodePromoListHiltModule. The factory is stateless, so create() returns one
 * shared instance, and get() returns the same value as keySet().
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class CodePromoListViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static CodePromoListViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(CodePromoListHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final CodePromoListViewModelKeySet INSTANCE = new CodePromoListViewModelKeySet();

    public static CodePromoListViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
