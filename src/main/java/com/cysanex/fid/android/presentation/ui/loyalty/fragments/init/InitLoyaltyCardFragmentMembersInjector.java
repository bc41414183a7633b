/*
 * Fills the navigator field of an InitLoyaltyCardFragment from a Provider of Navigator2. create
 * and the constructor only store the provider. Each injectMembers call asks the provider for a
 * value and passes it to injectNavigator, which writes the field directly.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init;

import members.MembersInjector;

import ui.fragments.Navigator2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class InitLoyaltyCardFragmentMembersInjector implements MembersInjector<InitLoyaltyCardFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public InitLoyaltyCardFragmentMembersInjector(Provider<Navigator2> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InitLoyaltyCardFragment> create(
      Provider<Navigator2> navigatorProvider) {
    return new InitLoyaltyCardFragmentMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(InitLoyaltyCardFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The field must be visible from this
   * package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment.navigator")
  public static void injectNavigator(InitLoyaltyCardFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }
}
