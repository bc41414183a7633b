/*
 * Supplies the true value that puts AttachCardViewModel's key into the Hilt key-set map. get and
 * the static provide both just return KeyModule.provide(), and create returns a single shared
 * factory rather than a new one on each call.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AttachCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttachCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AttachCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create reads it, and the JVM's class
   * initialization makes that creation happen once even across threads.
   */
  public static final class InstanceHolder {
    static final AttachCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
