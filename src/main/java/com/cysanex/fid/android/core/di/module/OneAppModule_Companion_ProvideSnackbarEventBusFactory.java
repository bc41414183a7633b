/*
 * Supplies SnackbarEventBus by calling the no-argument
 * OneAppModule.Companion.provideSnackbarEventBus and rejecting a null result. Singleton scope is
 * recorded for the component, but get() calls the module method every time, so any reuse of one
 * bus comes from the component honouring that scope.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideSnackbarEventBusFactory implements Factory<SnackbarEventBus> {
  @Override
  public SnackbarEventBus get() {
    return provideSnackbarEventBus();
  }

  /**
   * Returns the shared stateless factory from InstanceHolder instead of allocating one per
   * request.
   */
  public static OneAppModule_Companion_ProvideSnackbarEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarEventBus provideSnackbarEventBus() {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideSnackbarEventBus());
  }

  public static final class InstanceHolder {
    static final OneAppModule_Companion_ProvideSnackbarEventBusFactory INSTANCE = new OneAppModule_Companion_ProvideSnackbarEventBusFactory();

    private InstanceHolder() {
    }
  }
}
