/*
 * Fills the snackbarEventBus field of an AttachCardFragmentWrapper: injectMembers takes a
 * SnackbarEventBus from the provider and hands it to the static setter, which can also be called
 * on its own.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AttachCardFragmentWrapper_MembersInjector implements MembersInjector<AttachCardFragmentWrapper> {
  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  public AttachCardFragmentWrapper_MembersInjector(
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  public static MembersInjector<AttachCardFragmentWrapper> create(
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    return new AttachCardFragmentWrapper_MembersInjector(snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(AttachCardFragmentWrapper instance) {
    // Asks the provider on every call, so whether the same bus is reused depends on how the
    // provider is scoped, not on this class.
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.AttachCardFragmentWrapper.snackbarEventBus")
  public static void injectSnackbarEventBus(AttachCardFragmentWrapper instance,
      SnackbarEventBus snackbarEventBus) {
    // Writes straight to the field, so the field must stay non-private for this class in the same
    // package to reach it.
    instance.snackbarEventBus = snackbarEventBus;
  }
}
