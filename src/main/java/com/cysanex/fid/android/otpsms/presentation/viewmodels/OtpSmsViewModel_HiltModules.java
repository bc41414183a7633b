/*
 * Registers OtpSmsViewModel with Hilt's view model lookup in two halves keyed by the same class.
 * BindsModule, installed in the ViewModelComponent, binds the view model into the map of ViewModel
 * instances. KeyModule, installed in the ActivityRetainedComponent, adds a true entry to the key
 * set that lists which classes can be created this way.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OtpSmsViewModel.class
)
public final class OtpSmsViewModel_HiltModules {
  private OtpSmsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @LazyClassKey(OtpSmsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtpSmsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtpSmsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
