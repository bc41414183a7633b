package com.solraren.android.analytics.internal.features.clientmode.ui.settings;

import androidx.core.content.FileProvider;

import nl.b0_2;

public final class DebugLogProvider extends FileProvider {
    public DebugLogProvider() {
        // FileProvider reads its path configuration from this XML resource instead of manifest
        // metadata.
        super(b0_2.k_2.solraren_provider_logs);
    }
}
