/*
 * Makes ServiceStationsLandingPageViewModel available through Hilt's view model map. KeyModule, in
 * the activity-retained component, contributes a marker entry keyed by the class. BindsModule, in
 * the view model component, binds the view model as a ViewModel under the same key, and a lookup
 * by class resolves to that binding.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ServiceStationsLandingPageViewModel.class
)
public final class ServiceStationsLandingPageViewModel_HiltModules {
  private ServiceStationsLandingPageViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    // Registers the view model's key so Hilt knows it can create it.
    @Provides
    @IntoMap
    @LazyClassKey(ServiceStationsLandingPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the true value carries no further meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ServiceStationsLandingPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceStationsLandingPageViewModel vm);
  }
}
