/*
 * Registers AttachCardConfirmationViewModel with Hilt's view model lookup through two nested
 * modules. KeyModule puts the class into the activity-retained key set that marks it as
 * injectable. BindsModule maps the same class key to the concrete view model inside the view model
 * component, where Hilt's factory reads it to create the instance.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation;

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
    topLevelClass = AttachCardConfirmationViewModel.class
)
public final class AttachCardConfirmationViewModel_HiltModules {
  private AttachCardConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt reads only which class keys are present in this KeySet map, so the value true carries
     * no further meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AttachCardConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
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
    @LazyClassKey(AttachCardConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        AttachCardConfirmationViewModel viewModel);
  }
}
