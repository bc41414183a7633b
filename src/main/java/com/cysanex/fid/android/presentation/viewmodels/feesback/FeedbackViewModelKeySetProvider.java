package com.cysanex.fid.android.presentation.viewmodels.feesback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

/**
 * Holds no state, so create() always returns the same shared instance.
 */
@e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class FeedbackViewModelKeySetProvider implements Factory<String> {
  public static FeedbackViewModelKeySetProvider create() {
    return FeedbackViewModelKeySetProvider.InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(FeedbackViewModelModule.FeedbackViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The holder class is initialised, and INSTANCE built, only on first use, as Java class loading
   * guarantees.
   */
  public static final class InstanceHolder {
    public static final FeedbackViewModelKeySetProvider INSTANCE = new FeedbackViewModelKeySetProvider();

    public static FeedbackViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
