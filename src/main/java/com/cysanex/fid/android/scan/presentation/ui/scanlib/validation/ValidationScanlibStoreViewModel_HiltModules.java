package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds the two modules that register ValidationScanlibStoreViewModel in Hilt's ViewModel maps.
 */
@OriginatingElement(
    topLevelClass = ValidationScanlibStoreViewModel.class
)
public final class ValidationScanlibStoreViewModel_HiltModules {
  private ValidationScanlibStoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @ClassKey(ValidationScanlibStoreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @ClassKey(ValidationScanlibStoreViewModel.class)
    public abstract ViewModel binds(ValidationScanlibStoreViewModel vm);
  }
}
