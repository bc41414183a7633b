/*
 * Holds fixed numeric defaults as static constants: an attempt count, a batch size, and backoff
 * and jitter factors.
 */
package com.solraren.android.core.features.config.model;

public final class ConfigDefaults {

    public static final int MAX_ATTEMPTS = 5;
    public static final int BATCH_SIZE = 10;
    public static final float BACKOFF_MULTIPLIER = 2.0f;
    public static final float JITTER_FACTOR = 1.5f;
    public static final float INITIAL_BACKOFF_FACTOR = 1;
}
