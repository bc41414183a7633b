/*
 * Fills SplashFragment's injected snackbarEventBus field. Each injectMembers call asks the
 * provider for a bus and writes it through the static injectSnackbarEventBus. That method can also
 * be called directly with a ready instance. The field is assigned directly, so it must stay
 * reachable from this package.
 */
package com.cysanex.fid.android.presentation.ui.splash;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * Queried once per injectMembers call, and its binding decides whether each fragment gets a
   * shared bus or a new one.
   */
  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  public SplashFragment_MembersInjector(Provider<SnackbarEventBus> snackbarEventBusProvider) {
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    return new SplashFragment_MembersInjector(snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.splash.SplashFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(SplashFragment instance,
      SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }
}
