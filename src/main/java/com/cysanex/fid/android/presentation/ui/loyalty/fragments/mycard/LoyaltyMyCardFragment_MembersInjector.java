/*
 * Fills the fragment's snackbar event bus and pay client fields from two providers. Each
 * injectMembers call fetches from both providers again, snackbar first. The static setters write
 * straight into the fragment's package-visible fields.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard;

import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.google.android.gms.pay.PayClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoyaltyMyCardFragment_MembersInjector implements MembersInjector<LoyaltyMyCardFragment> {
    private final Provider<SnackbarEventBus> snackbarEventBusProvider;
    private final Provider<PayClient> payClientProvider;

    public LoyaltyMyCardFragment_MembersInjector(Provider<SnackbarEventBus> snackbarEventBusProvider, Provider<PayClient> payClientProvider) {
        this.snackbarEventBusProvider = snackbarEventBusProvider;
        this.payClientProvider = payClientProvider;
    }

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<LoyaltyMyCardFragment> create(Provider<SnackbarEventBus> snackbarEventBusProvider, Provider<PayClient> payClientProvider) {
        return new LoyaltyMyCardFragment_MembersInjector(snackbarEventBusProvider, payClientProvider);
    }

    @Override
    public void injectMembers(LoyaltyMyCardFragment instance) {
        // If a provider fails here, payClient stays unset, because the fields are assigned one at
        // a time in this order.
        injectSnackbarEventBus(instance, this.snackbarEventBusProvider.get());
        injectPayClient(instance, this.payClientProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.LoyaltyMyCardFragment.snackbarEventBus")
    public static void injectSnackbarEventBus(LoyaltyMyCardFragment instance, SnackbarEventBus snackbarEventBus) {
        instance.snackbarEventBus = snackbarEventBus;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.LoyaltyMyCardFragment.payClient")
    public static void injectPayClient(LoyaltyMyCardFragment instance, PayClient payClient) {
        instance.payClient = payClient;
    }
}
