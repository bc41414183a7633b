/*
 * Fills injectable fields of NonFoodCheckoutStep2Fragment. It keeps one Provider per dependency,
 * and injectMembers calls get() on each one and passes the value to a static setter that writes
 * the fragment field directly. That direct write means those fields must be visible from this
 * package. The setters can also be called on their own with a ready value. Each field name appears
 * both in a setter body and in its InjectedFieldSignature string, so renaming a field touches
 * both.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationAnalytics;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import account.analytics.ScreenEventTracker;

import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics;

import javax.inject.Provider;

import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics;

import account.analytics.ExtendedEventTracker;

import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NonFoodCheckoutStep2Fragment_MembersInjector implements MembersInjector<NonFoodCheckoutStep2Fragment> {
    // Providers are stored rather than values, so every injectMembers call runs a fresh get().
    // Whether that yields a new or shared object depends on the binding's scope.
    public final Provider<Navigator> navigatorProvider;

    public final Provider<NonFoodCheckoutStep2Analytics> analyticsProvider;

    public final Provider<AppEnvironment> appEnvironmentProvider;

    public final Provider<OtpAnalytics> otpAnalyticsProvider;

    public final Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider;

    // Typed ExtendedEventTracker but written to the fragment's checkoutPhoneEditAnalytics field,
    // so this type must stay assignable to that field.
    public final Provider<ExtendedEventTracker> checkoutPhoneEditAnalyticsProvider;

    // Written to the fragment field analyticsAccountPhoneUpdateScreen by
    // injectAnalyticsAccountPhoneUpdateScreen.
    public final Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider;

    // The parameter order must match create. All seven references are stored as given, with no
    // null check.
    public NonFoodCheckoutStep2Fragment_MembersInjector(
        Provider<Navigator> navigatorProvider,
        Provider<NonFoodCheckoutStep2Analytics> analyticsProvider,
        Provider<AppEnvironment> appEnvironmentProvider,
        Provider<OtpAnalytics> otpAnalyticsProvider,
        Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider,
        Provider<ExtendedEventTracker> checkoutPhoneEditAnalyticsProvider,
        Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.appEnvironmentProvider = appEnvironmentProvider;
        this.otpAnalyticsProvider = otpAnalyticsProvider;
        this.checkoutConfirmationAnalyticsProvider = checkoutConfirmationAnalyticsProvider;
        this.checkoutPhoneEditAnalyticsProvider = checkoutPhoneEditAnalyticsProvider;
        this.analyticsAccountPhoneUpdateScreenProvider = analyticsAccountPhoneUpdateScreenProvider;
    }

    // Forwards its seven arguments to the constructor in the same order. Swapping two providers of
    // the same type here would compile but fill the wrong fields.
    public static MembersInjector<NonFoodCheckoutStep2Fragment> create(
        Provider<Navigator> navigatorProvider,
        Provider<NonFoodCheckoutStep2Analytics> analyticsProvider,
        Provider<AppEnvironment> appEnvironmentProvider,
        Provider<OtpAnalytics> otpAnalyticsProvider,
        Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider,
        Provider<ExtendedEventTracker> checkoutPhoneEditAnalyticsProvider,
        Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider) {
        return new NonFoodCheckoutStep2Fragment_MembersInjector(navigatorProvider, analyticsProvider, appEnvironmentProvider, otpAnalyticsProvider, checkoutConfirmationAnalyticsProvider, checkoutPhoneEditAnalyticsProvider, analyticsAccountPhoneUpdateScreenProvider);
    }

    @Override
    public void injectMembers(NonFoodCheckoutStep2Fragment instance) {
        // Fields are set in this fixed order with one get() each. If a provider throws, every
        // field after it stays unset.
        injectNavigator(instance, navigatorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectAppEnvironment(instance, appEnvironmentProvider.get());
        injectOtpAnalytics(instance, otpAnalyticsProvider.get());
        injectCheckoutConfirmationAnalytics(instance, checkoutConfirmationAnalyticsProvider.get());
        injectCheckoutPhoneEditAnalytics(instance, checkoutPhoneEditAnalyticsProvider.get());
        injectAnalyticsAccountPhoneUpdateScreen(instance, analyticsAccountPhoneUpdateScreenProvider.get());
    }

    // The InjectedFieldSignature string names the fully qualified field that this setter writes.
    // It must match the field's real name.
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.navigator")
    public static void injectNavigator(NonFoodCheckoutStep2Fragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    // The field named analytics receives the step's NonFoodCheckoutStep2Analytics. Its declared
    // type, this parameter and analyticsProvider must change together.
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.analytics")
    public static void injectAnalytics(NonFoodCheckoutStep2Fragment instance, NonFoodCheckoutStep2Analytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.appEnvironment")
    public static void injectAppEnvironment(NonFoodCheckoutStep2Fragment instance,
        AppEnvironment appEnvironment) {
        // A plain assignment with no null check, so a null from the provider leaves the field
        // null.
        instance.appEnvironment = appEnvironment;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.otpAnalytics")
    public static void injectOtpAnalytics(NonFoodCheckoutStep2Fragment instance,
        OtpAnalytics otpAnalytics) {
        instance.otpAnalytics = otpAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.checkoutConfirmationAnalytics")
    public static void injectCheckoutConfirmationAnalytics(NonFoodCheckoutStep2Fragment instance,
        CheckoutConfirmationAnalytics checkoutConfirmationAnalytics) {
        // Writes the CheckoutConfirmationAnalytics instance that injectMembers obtains from
        // checkoutConfirmationAnalyticsProvider.
        instance.checkoutConfirmationAnalytics = checkoutConfirmationAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.checkoutPhoneEditAnalytics")
    public static void injectCheckoutPhoneEditAnalytics(NonFoodCheckoutStep2Fragment instance,
        ExtendedEventTracker checkoutPhoneEditAnalytics) {
        // Both trackers reach the fragment through their own setters, so a new tracker field needs
        // its own provider, setter and injectMembers call.
        instance.checkoutPhoneEditAnalytics = checkoutPhoneEditAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.analyticsAccountPhoneUpdateScreen")
    public static void injectAnalyticsAccountPhoneUpdateScreen(NonFoodCheckoutStep2Fragment instance,
        ScreenEventTracker analyticsAccountPhoneUpdateScreen) {
        // The last setter injectMembers runs, so this field is filled only if all six earlier
        // get() calls succeed.
        instance.analyticsAccountPhoneUpdateScreen = analyticsAccountPhoneUpdateScreen;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.snackbarEventBus")
    public static void injectSnackbarEventBus(NonFoodCheckoutStep2Fragment instance,
        SnackbarEventBus snackbarEventBus) {
        instance.snackbarEventBus = snackbarEventBus;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment.accountGraphAnalytics")
    public static void injectAccountGraphAnalytics(NonFoodCheckoutStep2Fragment instance,
        AccountGraphAnalytics accountGraphAnalytics) {
        instance.accountGraphAnalytics = accountGraphAnalytics;
    }
}
