/*
 * Builds VoiceToTextListener objects from a Context. get asks the context provider for a Context
 * and passes it to newInstance, which calls the constructor. The factory caches nothing, so each
 * get builds a new listener.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class VoiceToTextListener_Factory implements Factory<VoiceToTextListener> {
    private final Provider<Context> contextProvider;

    public VoiceToTextListener_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static VoiceToTextListener_Factory create(Provider<Context> contextProvider) {
        return new VoiceToTextListener_Factory(contextProvider);
    }

    public static VoiceToTextListener newInstance(Context context) {
        return new VoiceToTextListener(context);
    }

    @Override
    public VoiceToTextListener get() {
        return newInstance(this.contextProvider.get());
    }
}
