package com.cysanex.mobile.android.framework.android.application;

/**
 * Interface for overriding when new implementations is available
 *
 *
 */
public interface C4ConfigurationManager {
    /**
     * Returns true if in debug mode.
     * @return 
     */
    boolean isDebugMode();

    /**
     * Returns String property
     * @param property 
     * @return 
     */
    String getProperty(final String property);
}
