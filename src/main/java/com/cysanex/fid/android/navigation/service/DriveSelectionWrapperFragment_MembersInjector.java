/*
 * Fills the two injectable fields of a DriveSelectionWrapperFragment, the navigator and the
 * snackbar event bus, from providers held since construction. injectMembers fetches one value from
 * each provider and passes it to a static setter that assigns the field directly, so the fields
 * must be reachable from this package.
 */
package com.cysanex.fid.android.navigation.service;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DriveSelectionWrapperFragment_MembersInjector implements MembersInjector<DriveSelectionWrapperFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  public DriveSelectionWrapperFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<DriveSelectionWrapperFragment> create(
      Provider<Navigator> navigatorProvider, Provider<SnackbarEventBus> snackbarEventBusProvider) {
    return new DriveSelectionWrapperFragment_MembersInjector(navigatorProvider, snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(DriveSelectionWrapperFragment instance) {
    // The navigator is set before the event bus. Calling this again fetches from both providers
    // once more and overwrites both fields.
    injectNavigator(instance, navigatorProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.service.DriveSelectionWrapperFragment.navigator")
  public static void injectNavigator(DriveSelectionWrapperFragment instance, Navigator navigator) {
    // No null check; the argument is assigned exactly as given.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.service.DriveSelectionWrapperFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(DriveSelectionWrapperFragment instance,
      SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }
}
