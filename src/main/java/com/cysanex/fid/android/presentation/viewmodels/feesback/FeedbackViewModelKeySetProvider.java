/*
 * Supplies the FeedbackViewModel key string as a stateless Dagger factory of String. get() and
 * provideKeySet() both pass FeedbackViewModelKeyModule.provideViewModelKey's value through
 * Preconditions.f. create() hands back the single instance kept in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.feesback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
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
   * Java's class initialization builds INSTANCE on first access to this holder, and later calls
   * reuse it.
   */
  public static final class InstanceHolder {
    public static final FeedbackViewModelKeySetProvider INSTANCE = new FeedbackViewModelKeySetProvider();

    public static FeedbackViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
