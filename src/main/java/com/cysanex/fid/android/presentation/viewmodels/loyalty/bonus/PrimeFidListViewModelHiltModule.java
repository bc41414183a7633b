/*
 * Registers PrimeFidListViewModel with Hilt's view model lookup in two halves. The binds module,
 * installed in ViewModelComponent, binds the view model into the HiltViewModelMap under its fully
 * qualified class name. The key module, installed in ActivityRetainedComponent, contributes the
 * same string to the key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PrimeFidListViewModel.class
)
public final class PrimeFidListViewModelHiltModule {
  @Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class PrimeFidListViewModelBindsModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PrimeFidListViewModel viewModel);
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class PrimeFidListViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel";
    }
  }
}
