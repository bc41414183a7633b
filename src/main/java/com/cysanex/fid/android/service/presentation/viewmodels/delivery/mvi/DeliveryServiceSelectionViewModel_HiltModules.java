package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DeliveryServiceSelectionViewModel.class
)
public final class DeliveryServiceSelectionViewModel_HiltModules {
  private DeliveryServiceSelectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to Hilt's view model map under its fully qualified class name, which
     * must match the string returned by KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeliveryServiceSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set lives in the activity-retained component, so Hilt can tell which names are valid
     * before any view model component exists.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel";
    }
  }
}
