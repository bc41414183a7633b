/*
 * Fills the four injected fields of ShopperAgentWrapperFragment from providers. The constructor,
 * or create, stores one provider per dependency. injectMembers asks each provider for a value and
 * writes it through a static per-field setter, and callers that already hold a value can call that
 * setter directly. Fields are written in a fixed order: voice-to-text listener, environment,
 * navigator, analytics.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation;

import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ShopperAgentWrapperFragment_MembersInjector implements MembersInjector<ShopperAgentWrapperFragment> {
    /**
     * The injector holds providers rather than values, so each injectMembers call resolves its
     * dependencies at that moment, not when the injector is built.
     */
    private final Provider<AppEnvironment> environmentProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider;
    private final Provider<VoiceToTextListener> voiceToTextListenerProvider;

    /**
     * Parameters come in the order listener, environment, navigator, analytics, which is not the
     * field declaration order; create passes them through in the same order.
     */
    public ShopperAgentWrapperFragment_MembersInjector(Provider<VoiceToTextListener> voiceToTextListenerProvider, Provider<AppEnvironment> environmentProvider, Provider<Navigator> navigatorProvider, Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
        this.voiceToTextListenerProvider = voiceToTextListenerProvider;
        this.environmentProvider = environmentProvider;
        this.navigatorProvider = navigatorProvider;
        this.shopperAgentAnalyticsProvider = shopperAgentAnalyticsProvider;
    }

    /**
     * Static twin of the constructor, used by the component to build the injector from its
     * providers.
     */
    public static MembersInjector<ShopperAgentWrapperFragment> create(Provider<VoiceToTextListener> voiceToTextListenerProvider, Provider<AppEnvironment> environmentProvider, Provider<Navigator> navigatorProvider, Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
        return new ShopperAgentWrapperFragment_MembersInjector(voiceToTextListenerProvider, environmentProvider, navigatorProvider, shopperAgentAnalyticsProvider);
    }

    /**
     * Assigns the field directly, so the field must be visible from this package; the annotation
     * names the exact field each setter targets.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.shared.shopperagent.presentation.ShopperAgentWrapperFragment.environment")
    public static void injectEnvironment(ShopperAgentWrapperFragment shopperAgentWrapperFragment, AppEnvironment appEnvironment) {
        shopperAgentWrapperFragment.environment = appEnvironment;
    }

    /**
     * Same direct write as the other setters; the argument is stored as given, with no null check.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.shared.shopperagent.presentation.ShopperAgentWrapperFragment.navigator")
    public static void injectNavigator(ShopperAgentWrapperFragment shopperAgentWrapperFragment, Navigator navigator) {
        shopperAgentWrapperFragment.navigator = navigator;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.shared.shopperagent.presentation.ShopperAgentWrapperFragment.shopperAgentAnalytics")
    public static void injectShopperAgentAnalytics(ShopperAgentWrapperFragment shopperAgentWrapperFragment, ShopperAgentAnalytics shopperAgentAnalytics) {
        shopperAgentWrapperFragment.shopperAgentAnalytics = shopperAgentAnalytics;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.shared.shopperagent.presentation.ShopperAgentWrapperFragment.voiceToTextListener")
    public static void injectVoiceToTextListener(ShopperAgentWrapperFragment shopperAgentWrapperFragment, VoiceToTextListener voiceToTextListener) {
        shopperAgentWrapperFragment.voiceToTextListener = voiceToTextListener;
    }

    @Override
    public void injectMembers(ShopperAgentWrapperFragment shopperAgentWrapperFragment) {
        // Each provider's get runs just before its setter, so if a provider fails, the fields
        // before it stay set and the ones after it stay unassigned.
        injectVoiceToTextListener(shopperAgentWrapperFragment, this.voiceToTextListenerProvider.get());
        injectEnvironment(shopperAgentWrapperFragment, this.environmentProvider.get());
        injectNavigator(shopperAgentWrapperFragment, this.navigatorProvider.get());
        injectShopperAgentAnalytics(shopperAgentWrapperFragment, this.shopperAgentAnalyticsProvider.get());
    }
}
