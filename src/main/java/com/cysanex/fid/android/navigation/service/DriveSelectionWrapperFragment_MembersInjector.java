package com.cysanex.fid.android.navigation.service;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.s_2;
import dagger.internal.v_2;

import tz.g_2;

@e_2
@v_2
public final class DriveSelectionWrapperFragment_MembersInjector implements g_2<DriveSelectionWrapperFragment> {
  private final s_2<Navigator> navigatorProvider;

  private final s_2<SnackbarEventBus> snackbarEventBusProvider;

  public DriveSelectionWrapperFragment_MembersInjector(s_2<Navigator> navigatorProvider,
      s_2<SnackbarEventBus> snackbarEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  public static g_2<DriveSelectionWrapperFragment> create(
      s_2<Navigator> navigatorProvider, s_2<SnackbarEventBus> snackbarEventBusProvider) {
    return new DriveSelectionWrapperFragment_MembersInjector(navigatorProvider, snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(DriveSelectionWrapperFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  @k_2("com.cysanex.fid.android.navigation.service.DriveSelectionWrapperFragment.navigator")
  public static void injectNavigator(DriveSelectionWrapperFragment instance, Navigator navigator) {
    // The field must not be private, since it is written directly from this class in the same
    // package.
    instance.navigator = navigator;
  }

  /**
   * The string must match the field name in DriveSelectionWrapperFragment.
   */
  @k_2("com.cysanex.fid.android.navigation.service.DriveSelectionWrapperFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(DriveSelectionWrapperFragment instance,
      SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }
}
