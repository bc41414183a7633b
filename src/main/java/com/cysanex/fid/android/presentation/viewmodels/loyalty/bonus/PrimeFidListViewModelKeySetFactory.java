/*
 * Supplies the PrimeFidListViewModel key string to the HiltViewModelMap.KeySet multibinding.
 * create() hands out the one instance kept in the nested holder. get() and the static
 * provideKeySet() both take the key from PrimeFidListViewModelHiltModule's key module, so the
 * string lives in one place.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PrimeFidListViewModelKeySetFactory implements Factory<String> {
  public static PrimeFidListViewModelKeySetFactory create() {
    return PrimeFidListViewModelKeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(PrimeFidListViewModelHiltModule.PrimeFidListViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static final class PrimeFidListViewModelKeySetHolder {
    /**
     * Built when the holder class is first initialized, which happens on the first getInstance()
     * call; every later create() returns this same object.
     */
    public static final PrimeFidListViewModelKeySetFactory INSTANCE = new PrimeFidListViewModelKeySetFactory();

    public static PrimeFidListViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
