/*
 * Fills the navigator field of a DriveMapBottomSheetFragment. create wraps a Navigator provider,
 * and injectMembers asks that provider for an instance on each call and writes it through
 * injectNavigator.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map;

import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DriveMapBottomSheetFragment_MembersInjector implements MembersInjector<DriveMapBottomSheetFragment> {
  private final Provider<Navigator> navigatorProvider;

  public DriveMapBottomSheetFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DriveMapBottomSheetFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new DriveMapBottomSheetFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(DriveMapBottomSheetFragment instance) {
    // Calls get() again on every injection, so the provider's scope decides whether fragments
    // share one Navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.service.presentation.ui.drive.map.DriveMapBottomSheetFragment.navigator")
  public static void injectNavigator(DriveMapBottomSheetFragment instance, Navigator navigator) {
    // Writes the field directly, so navigator has to stay non-private and visible within this
    // package.
    instance.navigator = navigator;
  }
}
