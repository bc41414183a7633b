package com.cysanex.fid.android.shared.privacy;

/**
 * Integrated feature that includes handling for enabling or disabling the SDK
 */
public interface PrivacySdk extends PrivacyFeature {

    /**
     * Enables the SDK feature.
     */
    void optIn();

    /**
     * Disables the SDK feature.
     */
    void optOut();
}
