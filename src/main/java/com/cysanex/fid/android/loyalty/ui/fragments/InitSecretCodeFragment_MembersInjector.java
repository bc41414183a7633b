/*
 * Injects the fidConsentsUpdateFactory field of an InitSecretCodeFragment through Dagger's
 * MembersInjector contract. The constructor or create stores one provider. injectMembers pulls a
 * value from it and delegates to a public static setter that assigns the field.
 */
package com.cysanex.fid.android.loyalty.ui.fragments;

import com.cysanex.fid.android.loyalty.factories.FidConsentsUpdateFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InitSecretCodeFragment_MembersInjector implements MembersInjector<InitSecretCodeFragment> {
  private final Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider;

  public InitSecretCodeFragment_MembersInjector(
      Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider) {
    this.fidConsentsUpdateFactoryProvider = fidConsentsUpdateFactoryProvider;
  }

  public static MembersInjector<InitSecretCodeFragment> create(
      Provider<FidConsentsUpdateFactory> fidConsentsUpdateFactoryProvider) {
    return new InitSecretCodeFragment_MembersInjector(fidConsentsUpdateFactoryProvider);
  }

  @Override
  public void injectMembers(InitSecretCodeFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice replaces the
    // earlier factory.
    injectFidConsentsUpdateFactory(instance, fidConsentsUpdateFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.ui.fragments.InitSecretCodeFragment.fidConsentsUpdateFactory")
  public static void injectFidConsentsUpdateFactory(InitSecretCodeFragment instance,
      FidConsentsUpdateFactory fidConsentsUpdateFactory) {
    // The field must stay accessible from this package for this direct assignment to compile.
    instance.fidConsentsUpdateFactory = fidConsentsUpdateFactory;
  }
}
