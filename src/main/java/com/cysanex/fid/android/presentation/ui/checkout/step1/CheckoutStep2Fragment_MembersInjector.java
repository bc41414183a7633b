/*
 * Fills six injected fields of a CheckoutStep2Fragment: a dialog helper, two checkout analytics
 * objects, the app environment, an OTP analytics object and a screen event tracker. injectMembers
 * reads each provider once per call and passes the value to a static setter that assigns the field
 * directly, so each setter also works on its own. Provider names do not always match the target
 * field or type: fragmentUtilProvider supplies FragmentDialogs, analyticsProvider supplies
 * CheckoutPhoneEditAnalytics, and analyticsAccountPhoneUpdateScreenProvider supplies a
 * ScreenEventTracker.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1;

import analytics.CheckoutPhoneEditAnalytics;

import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import otp.OtpAnalytics;
import account.analytics.ScreenEventTracker;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutStep2Fragment_MembersInjector implements MembersInjector<CheckoutStep2Fragment> {
    /**
     * Supplies the FragmentDialogs object stored in the fragment's fragmentUtil field.
     */
    public final Provider<FragmentDialogs> fragmentUtilProvider;
    public final Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider;
    public final Provider<AppEnvironment> appEnvironmentProvider;
    public final Provider<OtpAnalytics> otpAnalyticsProvider;
    /**
     * Supplies the CheckoutPhoneEditAnalytics object stored in the field named analytics.
     */
    public final Provider<CheckoutPhoneEditAnalytics> analyticsProvider;
    /**
     * Supplies the ScreenEventTracker stored as analyticsAccountPhoneUpdateScreen.
     */
    public final Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider;

    /**
     * Providers are only stored here; none is called, so no injected object is built until
     * injectMembers runs.
     */
    public CheckoutStep2Fragment_MembersInjector(Provider<FragmentDialogs> fragmentUtilProvider,
                                                 Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider,
                                                 Provider<AppEnvironment> appEnvironmentProvider,
                                                 Provider<OtpAnalytics> otpAnalyticsProvider,
                                                 Provider<CheckoutPhoneEditAnalytics> analyticsProvider,
                                                 Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider) {
        this.fragmentUtilProvider = fragmentUtilProvider;
        this.checkoutConfirmationAnalyticsProvider = checkoutConfirmationAnalyticsProvider;
        this.appEnvironmentProvider = appEnvironmentProvider;
        this.otpAnalyticsProvider = otpAnalyticsProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsAccountPhoneUpdateScreenProvider = analyticsAccountPhoneUpdateScreenProvider;
    }

    /**
     * Static factory that only forwards the six providers, in the same order, to the constructor.
     */
    public static MembersInjector<CheckoutStep2Fragment> create(Provider<FragmentDialogs> fragmentUtilProvider,
                                                                Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider,
                                                                Provider<AppEnvironment> appEnvironmentProvider,
                                                                Provider<OtpAnalytics> otpAnalyticsProvider,
                                                                Provider<CheckoutPhoneEditAnalytics> analyticsProvider,
                                                                Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider) {
        return new CheckoutStep2Fragment_MembersInjector(fragmentUtilProvider, checkoutConfirmationAnalyticsProvider, appEnvironmentProvider, otpAnalyticsProvider, analyticsProvider, analyticsAccountPhoneUpdateScreenProvider);
    }

    @Override
    public void injectMembers(CheckoutStep2Fragment instance) {
        // Fields are set in declaration order. Every call runs each get() again, so whether the
        // fragment receives a fresh or a shared object depends on the provider's binding.
        injectFragmentUtil(instance, fragmentUtilProvider.get());
        injectCheckoutConfirmationAnalytics(instance, checkoutConfirmationAnalyticsProvider.get());
        injectAppEnvironment(instance, appEnvironmentProvider.get());
        injectOtpAnalytics(instance, otpAnalyticsProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectAnalyticsAccountPhoneUpdateScreen(instance, analyticsAccountPhoneUpdateScreenProvider.get());
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.fragmentUtil")
    public static void injectFragmentUtil(CheckoutStep2Fragment instance, FragmentDialogs fragmentUtil) {
        // Writes the field from this package, so the fragment's fields need package or wider
        // visibility.
        instance.fragmentUtil = fragmentUtil;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.checkoutConfirmationAnalytics")
    public static void injectCheckoutConfirmationAnalytics(CheckoutStep2Fragment instance,
                                                           CheckoutConfirmationAnalytics checkoutConfirmationAnalytics) {
        instance.checkoutConfirmationAnalytics = checkoutConfirmationAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.appEnvironment")
    public static void injectAppEnvironment(CheckoutStep2Fragment instance, AppEnvironment appEnvironment) {
        // The value is not checked; whatever is passed, null included, replaces the current field.
        instance.appEnvironment = appEnvironment;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.otpAnalytics")
    public static void injectOtpAnalytics(CheckoutStep2Fragment instance, OtpAnalytics otpAnalytics) {
        instance.otpAnalytics = otpAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.analytics")
    public static void injectAnalytics(CheckoutStep2Fragment instance, CheckoutPhoneEditAnalytics analytics) {
        // Stored under the plain name analytics although its type is CheckoutPhoneEditAnalytics;
        // CheckoutConfirmationAnalytics goes to its own field.
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment.analyticsAccountPhoneUpdateScreen")
    public static void injectAnalyticsAccountPhoneUpdateScreen(CheckoutStep2Fragment instance,
                                                               ScreenEventTracker analyticsAccountPhoneUpdateScreen) {
        // Set last by injectMembers, so when this runs the five earlier fields already hold their
        // values.
        instance.analyticsAccountPhoneUpdateScreen = analyticsAccountPhoneUpdateScreen;
    }
}
