/*
 * Dagger members injector that fills three fields of a WebViewActivity from providers: the intent
 * launcher, the remote log use case and the app environment. injectMembers takes one value from
 * each provider and assigns it through a static setter. Each setter is tagged with the signature
 * of the field it writes.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview;

import dagger.MembersInjector;

import com.cysanex.fid.android.shared.util.IntentLauncher;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;

@DaggerGenerated
@QualifierMetadata
public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
    public final Provider<IntentLauncher> activityUtilProvider;
    public final Provider<AppEnvironment> environmentProvider;
    public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

    /**
     * The arguments come in launcher, log use case, environment order, which differs from the
     * field declaration order; create takes them in the same order.
     */
    public WebViewActivityMembersInjector(Provider<IntentLauncher> provider, Provider<RemoteLogUseCase> provider2, Provider<AppEnvironment> provider3) {
        this.activityUtilProvider = provider;
        this.remoteLogUseCaseProvider = provider2;
        this.environmentProvider = provider3;
    }

    public static MembersInjector<WebViewActivity> create(Provider<IntentLauncher> provider, Provider<RemoteLogUseCase> provider2, Provider<AppEnvironment> provider3) {
        return new WebViewActivityMembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity.activityUtil")
    public static void injectActivityUtil(WebViewActivity webViewActivity, IntentLauncher intentLauncher) {
        // The setters write the fields directly, so these fields in WebViewActivity must not be
        // private.
        webViewActivity.activityUtil = intentLauncher;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity.environment")
    public static void injectEnvironment(WebViewActivity webViewActivity, AppEnvironment appEnvironment) {
        webViewActivity.environment = appEnvironment;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity.remoteLogUseCase")
    public static void injectRemoteLogUseCase(WebViewActivity webViewActivity, RemoteLogUseCase remoteLogUseCase) {
        webViewActivity.remoteLogUseCase = remoteLogUseCase;
    }

    /**
     * Each provider's get is called once per injection, in the order launcher, log use case,
     * environment, and its value is assigned as returned, null included.
     */
    @Override
    public void injectMembers(WebViewActivity webViewActivity) {
        injectActivityUtil(webViewActivity, this.activityUtilProvider.get());
        injectRemoteLogUseCase(webViewActivity, this.remoteLogUseCaseProvider.get());
        injectEnvironment(webViewActivity, this.environmentProvider.get());
    }
}
