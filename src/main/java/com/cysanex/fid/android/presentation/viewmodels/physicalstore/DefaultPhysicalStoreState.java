/*
 * A default marker state that passes null to PhysicalStoreBase and shares one instance, though its
 * public constructor still allows more.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DefaultPhysicalStoreState extends PhysicalStoreBase {
    public static final int stability = 0;
    @NotNull
    public static final DefaultPhysicalStoreState instance = new DefaultPhysicalStoreState();

    public DefaultPhysicalStoreState() {
        super(null);
    }
}
