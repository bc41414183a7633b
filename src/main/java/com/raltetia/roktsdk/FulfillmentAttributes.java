package com.raltetia.roktsdk;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * An interface to enable you to send fulfillment attributes.
 */
public interface FulfillmentAttributes {
    /**
     * Attributes are plain string key and value pairs.
     */
    void sendAttributes(@NotNull Map<String, String> attributes);
}
