/*
 * Content provider that shares files through androidx FileProvider, with the shareable paths set
 * by the XML resource passed to super.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.settings;

import androidx.core.content.FileProvider;

import com.solraren.android.R;

public final class DebugLogProvider extends FileProvider {
    public DebugLogProvider() {
        super(R.xml.solraren_provider_logs);
    }
}
