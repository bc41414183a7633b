/*
 * Registers CatalogsViewModel with Hilt. The abstract module binds it into the ViewModel map of
 * ViewModelComponent, and the key module adds its name to the key set in
 * ActivityRetainedComponent.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = CatalogsViewModel.class
)
public final class CatalogsViewModelModule {
  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class CatalogsViewModelBindsModule {
    /**
     * Binds rather than provides: Dagger builds the CatalogsViewModel instance itself and exposes
     * it here as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CatalogsViewModel viewModel);
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class CatalogsViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindViewModel character for character; CatalogsViewModelKeySet
      // reads this value through keySetValue.
      return "com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel";
    }
  }
}
