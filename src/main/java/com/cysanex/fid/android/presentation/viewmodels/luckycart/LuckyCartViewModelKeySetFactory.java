/*
 * Supplies the lucky cart view model key to the Hilt key set as a String built from the view
 * model's class name. get() forwards to provideKeySet, and create returns one shared instance held
 * by the nested Holder.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LuckyCartViewModelKeySetFactory implements Factory<String> {
  public static LuckyCartViewModelKeySetFactory create() {
    return Holder.getInstance();
  }

  /**
   * getName gives the fully qualified name, here
   * com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel, so the key
   * follows a rename or move of the class.
   */
  public static String provideKeySet() {
    // Takes the key from the view model class name so the string stays defined once.
    return Preconditions.f(LuckyCartViewModel.class.getName());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Holder is loaded on first access, so INSTANCE is created lazily; the factory has no state, so
   * one object serves every caller.
   */
  public static final class Holder {
    public static final LuckyCartViewModelKeySetFactory INSTANCE = new LuckyCartViewModelKeySetFactory();

    public static LuckyCartViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
