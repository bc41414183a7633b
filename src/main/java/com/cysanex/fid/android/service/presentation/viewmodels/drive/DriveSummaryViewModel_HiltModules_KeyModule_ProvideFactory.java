package com.cysanex.fid.android.service.presentation.viewmodels.drive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(DriveSummaryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriveSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
