/*
 * Dagger factory that returns the SlotListViewModel key string from SlotListViewModelKeyModule and
 * rejects null. Its single stateless instance is created by the holder class on first use and
 * returned by every create call.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SlotListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SlotListViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Throws if the module method returns null. The module shown returns a literal, so that check
    // always passes.
    return Preconditions.checkNotNullFromProvides(SlotListViewModelHiltModule.SlotListViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final SlotListViewModelKeySetProvider INSTANCE = new SlotListViewModelKeySetProvider();

    public static SlotListViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
