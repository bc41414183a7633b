package com.cysanex.fid.android.service.presentation.viewmodels.drive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.Provides;

@OriginatingElement(
    topLevelClass = DriveSummaryViewModel.class
)
public final class DriveSummaryViewModel_HiltModules {
  private DriveSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule contributes. A mismatch stops the Hilt factory
     * from finding this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DriveSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel";
    }
  }
}
