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

    /**
     * The default bodies that Kotlin implementers of this interface call: PrivacyFeature's.
     */
    final class DefaultImpls {
        public static boolean isFeatureEnabled(PrivacySdk sdk, android.content.Context context) {
            return PrivacyFeature.DefaultImpls.isFeatureEnabled(sdk, context);
        }
    }
}
