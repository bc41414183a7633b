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
     * This map key must equal the class key of provideKey, or the ViewModel cannot be looked
     * up by its key.
     */
    @IntoMap
    @dagger.multibindings.LazyClassKey(FacilitiesSearchViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FacilitiesSearchViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FacilitiesSearchViewModelKeyModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(FacilitiesSearchViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Only the key's presence in this map matters: it must change together with the key on
      // bindViewModel if the class moves or is renamed.
      return true;
    }
  }
}
