/*
 * Registers the view model with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, binds the view model into the Hilt view model map under its lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, contributes the same class key to the key
 * set. Both must use the same key so the key set and the map entry line up.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies;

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
    topLevelClass = CookiesTracersPolicyViewModel.class
)
public final class CookiesTracersPolicyViewModel_HiltModules {
  /**
   * Holder for the nested modules only; never instantiated.
   */
  private CookiesTracersPolicyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CookiesTracersPolicyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CookiesTracersPolicyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CookiesTracersPolicyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key is what matters here, so the value is the constant true.
      return true;
    }
  }
}
