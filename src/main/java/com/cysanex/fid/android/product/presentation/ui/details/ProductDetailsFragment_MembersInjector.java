/*
 * Fills ProductDetailsFragment's navigator and tracking fields from two providers. Both providers
 * are kept from construction. injectMembers asks each one for a value, navigator first, and
 * assigns it through a static setter that can also be used on its own.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.navigation.Navigator;

import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTrackingImpl;

@DaggerGenerated
@QualifierMetadata
public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
    public final Provider<Navigator> navigatorProvider;
    /**
     * Supplies the ProductDetailsTrackingImpl written to the fragment's tracking field.
     */
    public final Provider<ProductDetailsTrackingImpl> trackingProvider;

    public ProductDetailsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
                                                  Provider<ProductDetailsTrackingImpl> trackingProvider) {

        this.navigatorProvider = navigatorProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ProductDetailsFragment> create(
            Provider<Navigator> navigatorProvider, Provider<ProductDetailsTrackingImpl> trackingProvider) {
        return new ProductDetailsFragment_MembersInjector(navigatorProvider, trackingProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment.navigator")
    public static void injectNavigator(ProductDetailsFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Assigns the field named in the annotation directly, with no null check.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment.tracking")
    public static void injectTracking(ProductDetailsFragment instance, ProductDetailsTrackingImpl tracking) {
        instance.tracking = tracking;
    }

    @Override
    public void injectMembers(ProductDetailsFragment instance) {
        // Navigator is written first; an exception from the tracking provider leaves the navigator
        // set but tracking unset.
        injectNavigator(instance, navigatorProvider.get());
        injectTracking(instance, trackingProvider.get());
    }
}
