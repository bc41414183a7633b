package com.zentatix.lib.core;

/** Consent state of the privacy module. */
public enum ETCPrivacyState {
    WAITING_FOR_CONSENT,
    ENABLED,
    DISABLED
}
