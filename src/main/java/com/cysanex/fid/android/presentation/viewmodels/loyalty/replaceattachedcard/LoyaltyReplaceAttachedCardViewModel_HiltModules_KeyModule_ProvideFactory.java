/*
 * Supplies the true marker for the KeyModule key-set entry by delegating provide() straight to
 * KeyModule.provide(). The factory has no state, so create() hands out one shared instance from
 * the nested InstanceHolder. The JVM initializes that holder lazily, and only once, on first
 * access.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyReplaceAttachedCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static LoyaltyReplaceAttachedCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyReplaceAttachedCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoyaltyReplaceAttachedCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyReplaceAttachedCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
