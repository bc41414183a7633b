/*
 * Sets the navigator field of PhysicalStoreMapWrapperFragment from a Navigator provider.
 * injectMembers gets a Navigator from the provider and passes it to the static injectNavigator,
 * which assigns the field directly, so that field cannot be private.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.navigation;

import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhysicalStoreMapWrapperFragment_MembersInjector implements MembersInjector<PhysicalStoreMapWrapperFragment> {
  private final Provider<Navigator> navigatorProvider;

  public PhysicalStoreMapWrapperFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PhysicalStoreMapWrapperFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new PhysicalStoreMapWrapperFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PhysicalStoreMapWrapperFragment instance) {
    // Asks the provider on every call, so each injection receives whatever instance the provider's
    // scope supplies.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so component code can assign the field without building an injector; the annotation
   * records the target field's full name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapWrapperFragment.navigator")
  public static void injectNavigator(PhysicalStoreMapWrapperFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
