/*
 * Supplies, as a Dagger factory, the one string that the Hilt view model key set gets for the memo
 * list view model. get and provideKeySet both read it from the memo key module's provideKey, and
 * create always returns one shared instance from a nested holder.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.memo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MemoListKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MemoListKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key module's string passes through Preconditions.f, and whatever that call returns
    // becomes the key.
    return Preconditions.f(MemoListViewModelModule.MemoListKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so one instance, built when the holder is first touched, serves
     * every caller.
     */
    public static final MemoListKeySetFactory INSTANCE = new MemoListKeySetFactory();

    public static MemoListKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
