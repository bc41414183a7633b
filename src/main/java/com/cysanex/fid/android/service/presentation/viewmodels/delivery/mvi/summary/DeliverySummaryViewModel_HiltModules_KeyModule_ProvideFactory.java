package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DeliverySummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance, created lazily through the holder class.
   */
  public static DeliverySummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module method ever returns null; the method returns a fixed string.
    return Preconditions.checkNotNullFromProvides(DeliverySummaryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DeliverySummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliverySummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
