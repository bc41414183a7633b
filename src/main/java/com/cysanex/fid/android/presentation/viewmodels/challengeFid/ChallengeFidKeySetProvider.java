/*
 * Supplies the Hilt ViewModel key-set entry for ChallengeFidViewModel as a Dagger factory of
 * String. get() and the static provideKeySet() both return the key from
 * ChallengeFidViewModelModule, passed through Preconditions.f. create() hands out one shared
 * instance held by InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChallengeFidKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChallengeFidKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(ChallengeFidViewModelModule.ChallengeFidViewModelKey.provideChallengeFidViewModelKey());
  }

  /**
   * The nested holder builds the single instance when the holder class is first loaded, not when
   * the outer class is.
   */
  public static final class InstanceHolder {
    public static final ChallengeFidKeySetProvider INSTANCE = new ChallengeFidKeySetProvider();

    public static ChallengeFidKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
