/*
 * Registers ScanlibBarcodeViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, maps the class key to the injected view model typed as
 * ViewModel. KeyModule, installed in ActivityRetainedComponent, puts the same class key into the
 * key set with the value true.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode;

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
    topLevelClass = ScanlibBarcodeViewModel.class
)
public final class ScanlibBarcodeViewModel_HiltModules {
  /**
   * The private constructors here and in both modules prevent instances; only the annotated
   * methods are used.
   */
  private ScanlibBarcodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn({
      ViewModelComponent.class
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanlibBarcodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanlibBarcodeViewModel vm);
  }

  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanlibBarcodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
