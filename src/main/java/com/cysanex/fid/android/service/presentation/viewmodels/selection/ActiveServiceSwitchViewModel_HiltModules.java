package com.cysanex.fid.android.service.presentation.viewmodels.selection;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ActiveServiceSwitchViewModel.class
)
public final class ActiveServiceSwitchViewModel_HiltModules {
  private ActiveServiceSwitchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveServiceSwitchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the ViewModel's fully qualified class name and the string on binds(). Change
      // all three together if the class is moved or renamed.
      return "com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel";
    }
  }
}
