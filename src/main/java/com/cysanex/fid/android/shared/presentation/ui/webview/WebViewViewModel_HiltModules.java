/*
 * Registers WebViewViewModel with Hilt's view model lookup through two modules. KeyModule, in the
 * activity-retained component, adds the class to Hilt's key set of view models. BindsModule, in
 * the view model component, maps that class key to the injected WebViewViewModel as a ViewModel.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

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
    topLevelClass = WebViewViewModel.class
)
public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; what the key set uses is the class key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds WebViewViewModel under its lazy class key so that the view model map can look it up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewViewModel vm);
  }
}
