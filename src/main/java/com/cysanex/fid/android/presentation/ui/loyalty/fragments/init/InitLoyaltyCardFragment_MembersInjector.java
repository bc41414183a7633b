/*
 * Injects the snackbar event bus and navigator fields of InitLoyaltyCardFragment. An instance
 * holds one provider per field. injectMembers pulls a value from each provider and passes it to
 * the matching static setter, which writes the field directly. The static setters can also be
 * called on their own with ready values.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class InitLoyaltyCardFragment_MembersInjector implements dagger.MembersInjector<com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment> {
    /**
     * Queried afresh on each injectMembers call, so whether the same bus comes back depends on the
     * provider's binding.
     */
    private final Provider<com.cysanex.fid.android.shared.app.event.SnackbarEventBus> snackbarEventBusProvider;

    private final Provider<com.cysanex.fid.android.shared.navigation.Navigator> navigatorProvider;

    public InitLoyaltyCardFragment_MembersInjector(Provider<com.cysanex.fid.android.shared.app.event.SnackbarEventBus> snackbarEventBusProvider, Provider<com.cysanex.fid.android.shared.navigation.Navigator> navigatorProvider) {
        this.snackbarEventBusProvider = snackbarEventBusProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static dagger.MembersInjector<com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment> create(Provider<com.cysanex.fid.android.shared.app.event.SnackbarEventBus> snackbarEventBusProvider, Provider<com.cysanex.fid.android.shared.navigation.Navigator> navigatorProvider) {
        return new InitLoyaltyCardFragment_MembersInjector(snackbarEventBusProvider, navigatorProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment.snackbarEventBus")
    public static void injectSnackbarEventBus(com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment instance, com.cysanex.fid.android.shared.app.event.SnackbarEventBus snackbarEventBus) {
        instance.snackbarEventBus = snackbarEventBus;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment.navigator")
    public static void injectNavigator(com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment instance, com.cysanex.fid.android.shared.navigation.Navigator navigator) {
        instance.navigator = navigator;
    }

    @Override
    public void injectMembers(com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment instance) {
        // The order is fixed: the bus is set before the navigator, and an exception from the first
        // provider leaves the navigator unset.
        injectSnackbarEventBus(instance, this.snackbarEventBusProvider.get());
        injectNavigator(instance, this.navigatorProvider.get());
    }
}
