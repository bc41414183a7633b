/*
 * Fills the injected field of UpdateUserAddressFragmentWrapper. injectMembers() asks the stored
 * provider for a SnackbarEventBus and writes it into the fragment's snackbarEventBus field through
 * the static injectSnackbarEventBus(), which callers can also use directly.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class UpdateUserAddressFragmentWrapper_MembersInjector implements MembersInjector<UpdateUserAddressFragmentWrapper> {
    private final Provider<SnackbarEventBus> snackbarEventBusProvider;

    public UpdateUserAddressFragmentWrapper_MembersInjector(Provider<SnackbarEventBus> snackbarEventBusProvider) {
        this.snackbarEventBusProvider = snackbarEventBusProvider;
    }

    public static MembersInjector<UpdateUserAddressFragmentWrapper> create(Provider<SnackbarEventBus> snackbarEventBusProvider) {
        return new UpdateUserAddressFragmentWrapper_MembersInjector(snackbarEventBusProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressFragmentWrapper.snackbarEventBus")
    public static void injectSnackbarEventBus(UpdateUserAddressFragmentWrapper updateUserAddressFragmentWrapper, SnackbarEventBus snackbarEventBus) {
        // A plain assignment, so the field must be reachable from this package, and each call
        // overwrites whatever value was there before.
        updateUserAddressFragmentWrapper.snackbarEventBus = snackbarEventBus;
    }

    @Override
    public void injectMembers(UpdateUserAddressFragmentWrapper updateUserAddressFragmentWrapper) {
        // The provider is asked on every call, so whether two fragments share one bus depends on
        // how that binding is scoped.
        injectSnackbarEventBus(updateUserAddressFragmentWrapper, this.snackbarEventBusProvider.get());
    }
}
