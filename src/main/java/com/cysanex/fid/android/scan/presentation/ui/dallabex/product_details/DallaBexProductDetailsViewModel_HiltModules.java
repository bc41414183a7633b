package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details;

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
 * Holds the two modules that register DallaBexProductDetailsViewModel in Hilt's ViewModel maps.
 */
@OriginatingElement(
    topLevelClass = DallaBexProductDetailsViewModel.class
)
public final class DallaBexProductDetailsViewModel_HiltModules {
  private DallaBexProductDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @ClassKey(DallaBexProductDetailsViewModel.class)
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
    @ClassKey(DallaBexProductDetailsViewModel.class)
    public abstract ViewModel binds(DallaBexProductDetailsViewModel vm);
  }
}
