/*
 * Fills CookiesTracersPolicyFragment's viewModel field with an AccountHomeViewModel2 taken from
 * the given provider. injectMembers resolves the provider on each call and delegates to the static
 * injectViewModel, which writes the field directly, so that field must be reachable from this
 * package. create returns the injector typed as a plain MembersInjector.
 */
package com.cysanex.fid.android.rgpd.cookies.ui;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountHomeViewModel2;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CookiesTracersPolicyMembersInjector implements MembersInjector<CookiesTracersPolicyFragment> {
  public final Provider<AccountHomeViewModel2> viewModelProvider;

  public CookiesTracersPolicyMembersInjector(Provider<AccountHomeViewModel2> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CookiesTracersPolicyFragment> create(
      Provider<AccountHomeViewModel2> viewModelProvider) {
    return new CookiesTracersPolicyMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CookiesTracersPolicyFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.rgpd.cookies.ui.CookiesTracersPolicyFragment.viewModel")
  public static void injectViewModel(CookiesTracersPolicyFragment instance,
      AccountHomeViewModel2 viewModel) {
    // Assigns whatever the provider produced, replacing any earlier value of the field.
    instance.viewModel = viewModel;
  }
}
