/*
 * Dagger members injector that fills five fields of CheckoutBasketsListFragment. The constructor
 * or create stores one provider per dependency. injectMembers later calls get on each provider and
 * passes the value to a static setter that assigns the fragment field directly. The static setters
 * can also be called on their own with a value already in hand. Because they write the fields
 * directly, those fields must not be private, or this class would not compile.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.BasketListAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutBasketsListFragment_MembersInjector implements MembersInjector<CheckoutBasketsListFragment> {
    /**
     * Providers are only queried when injectMembers runs, so each injection receives whatever the
     * provider returns at that moment.
     */
    private final Provider<VoiceToTextListener> voiceToTextListenerProvider;

    private final Provider<AppEnvironment> environmentProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<BasketListAnalytics> analyticsProvider;

    private final Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider;

    /**
     * Only stores the providers; no dependency is requested until injectMembers is called.
     */
    public CheckoutBasketsListFragment_MembersInjector(Provider<VoiceToTextListener> voiceToTextListenerProvider,
            Provider<AppEnvironment> environmentProvider, Provider<Navigator> navigatorProvider,
            Provider<BasketListAnalytics> analyticsProvider,
            Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
        this.voiceToTextListenerProvider = voiceToTextListenerProvider;
        this.environmentProvider = environmentProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.shopperAgentAnalyticsProvider = shopperAgentAnalyticsProvider;
    }

    /**
     * Static entry point the generated component uses; it behaves exactly like the constructor.
     */
    public static MembersInjector<CheckoutBasketsListFragment> create(Provider<VoiceToTextListener> voiceToTextListenerProvider,
            Provider<AppEnvironment> environmentProvider, Provider<Navigator> navigatorProvider,
            Provider<BasketListAnalytics> analyticsProvider,
            Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
        return new CheckoutBasketsListFragment_MembersInjector(voiceToTextListenerProvider, environmentProvider, navigatorProvider, analyticsProvider, shopperAgentAnalyticsProvider);
    }

    /**
     * The annotation records which fragment field this setter writes. The assignment overwrites
     * any earlier value with no check on the argument.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.analytics")
    public static void injectAnalytics(CheckoutBasketsListFragment instance, BasketListAnalytics analytics) {
        instance.analytics = analytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.environment")
    public static void injectEnvironment(CheckoutBasketsListFragment instance,
            AppEnvironment environment) {
        instance.environment = environment;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.navigator")
    public static void injectNavigator(CheckoutBasketsListFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.shopperAgentAnalytics")
    public static void injectShopperAgentAnalytics(CheckoutBasketsListFragment instance,
            ShopperAgentAnalytics shopperAgentAnalytics) {
        instance.shopperAgentAnalytics = shopperAgentAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.voiceToTextListener")
    public static void injectVoiceToTextListener(CheckoutBasketsListFragment instance,
            VoiceToTextListener voiceToTextListener) {
        instance.voiceToTextListener = voiceToTextListener;
    }

    /**
     * Assigns the fields in a fixed order: voice-to-text listener, environment, navigator, basket
     * list analytics, then shopper agent analytics. If a provider throws, the fields after it stay
     * unassigned.
     */
    @Override
    public void injectMembers(CheckoutBasketsListFragment instance) {
        injectVoiceToTextListener(instance, voiceToTextListenerProvider.get());
        injectEnvironment(instance, environmentProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectShopperAgentAnalytics(instance, shopperAgentAnalyticsProvider.get());
    }
}
