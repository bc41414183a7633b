package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

/**
 * Empty interface that declares no members for implementers to provide.
 */
public interface PhysicalStoreInfoSideEffects {
}
