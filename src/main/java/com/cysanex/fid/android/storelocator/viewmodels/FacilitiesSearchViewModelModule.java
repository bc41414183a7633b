package com.cysanex.fid.android.storelocator.viewmodels;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FacilitiesSearchViewModel.class
)
public final class FacilitiesSearchViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class FacilitiesSearchViewModelBindsModule {
    /**
     * This map key must equal the string returned by provideKey, or the ViewModel cannot be looked
     * up by its key.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FacilitiesSearchViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FacilitiesSearchViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Fully qualified class name. It must change together with the key on bindViewModel if the
      // class moves or is renamed.
      return "com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel";
    }
  }
}
