package com.cysanex.fid.android.account.presentation.ui.account;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  /**
   * A provider is kept instead of an instance, so get() is called only when members are injected.
   */
  public AccountFragment_MembersInjector(Provider<SnackbarEventBus> snackbarEventBusProvider) {
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    return new AccountFragment_MembersInjector(snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The provider decides whether every fragment receives the same bus.
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(AccountFragment instance,
      SnackbarEventBus snackbarEventBus) {
    // This writes the field directly, so snackbarEventBus must stay non-private and visible from
    // this package.
    instance.snackbarEventBus = snackbarEventBus;
  }
}
