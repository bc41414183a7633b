/*
 * Fills the two injected fields of a CheckoutStep1Fragment, a navigator and an analytics object,
 * by taking each value from its provider and assigning the field directly.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutStep1Fragment_MembersInjector implements MembersInjector<CheckoutStep1Fragment> {
    /**
     * Each get() in injectMembers may return a new or a shared object, depending on how the
     * provider is bound.
     */
    public final Provider<Navigator2> navigatorProvider;
    public final Provider<CheckoutStep1Analytics> analyticsProvider;

    public CheckoutStep1Fragment_MembersInjector(Provider<Navigator2> navigatorProvider,
                                                 Provider<CheckoutStep1Analytics> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<CheckoutStep1Fragment> create(Provider<Navigator2> navigatorProvider,
                                                                Provider<CheckoutStep1Analytics> analyticsProvider) {
        return new CheckoutStep1Fragment_MembersInjector(navigatorProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(CheckoutStep1Fragment instance) {
        // The navigator is set before the analytics object; both providers are read on every call,
        // so injecting the same fragment twice fetches both again.
        injectNavigator(instance, navigatorProvider.get());
        injectCheckoutStep1Analytics(instance, analyticsProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1Fragment.navigator")
    public static void injectNavigator(CheckoutStep1Fragment instance, Navigator2 navigator) {
        // Writes the field from this package, so the fragment's field must be visible here.
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1Fragment.checkoutStep1Analytics")
    public static void injectCheckoutStep1Analytics(CheckoutStep1Fragment instance,
                                                    CheckoutStep1Analytics checkoutStep1Analytics) {
        instance.checkoutStep1Analytics = checkoutStep1Analytics;
    }
}
