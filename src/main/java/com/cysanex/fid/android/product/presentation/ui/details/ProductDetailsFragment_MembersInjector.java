package com.cysanex.fid.android.product.presentation.ui.details;

import Xi.g_2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import navigation.Navigator;

import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTracker;

@e_2
@s_2
public final class ProductDetailsFragment_MembersInjector implements g_2<ProductDetailsFragment> {
    public final Provider<Navigator> navigatorProvider;
    public final Provider<ProductDetailsTracker> trackingProvider;

    public ProductDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
                                                  Provider<ProductDetailsTracker> trackingProvider) {

        this.navigatorProvider = navigatorProvider;
        this.trackingProvider = trackingProvider;
    }

    public static g_2<ProductDetailsFragment> create(
            Provider<Navigator> navigatorProvider, Provider<ProductDetailsTracker> trackingProvider) {
        return new ProductDetailsFragment_MembersInjector(navigatorProvider, trackingProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment.navigator")
    public static void injectNavigator(ProductDetailsFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment.tracking")
    public static void injectTracking(ProductDetailsFragment instance, ProductDetailsTracker tracking) {
        instance.tracking = tracking;
    }

    @Override
    public void injectMembers(ProductDetailsFragment instance) {
        // Navigator is set before tracking; each provider is queried once per injectMembers call.
        injectNavigator(instance, navigatorProvider.get());
        injectTracking(instance, trackingProvider.get());
    }
}
