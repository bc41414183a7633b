package com.cysanex.carrefouretmoi.application;

/**
 * Main application configuration.
 */
public final class AppConfig extends BaseConfig {

}
