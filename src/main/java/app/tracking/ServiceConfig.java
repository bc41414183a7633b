/*
 * Holds a client id and value pair for each of the PRD and NONPRD environments plus a service base
 * URL; nothing here picks an environment, so callers must pair ids and values by prefix.
 */
package app.tracking;

import org.jetbrains.annotations.NotNull;

/** Client settings for the production and non-production environments. */
public final class ServiceConfig {

    @NotNull public static final String PRD_CLIENT_ID = "YOUR_PRD_CLIENT_ID";
    @NotNull public static final String NONPRD_CLIENT_ID = "YOUR_NONPRD_CLIENT_ID";
    @NotNull public static final String PRD_CLIENT_VALUE = "b25lLWFwcC1wcmQtYTM6c2VydmljZTo4TkQwWjROUDR6Nlg0NTlVMUdKa3g2eWJvSzg9";
    @NotNull public static final String NONPRD_CLIENT_VALUE = "b25lLWFwcC1ub25wcmQtYTM6c2VydmljZTpGZWE1Y212UDNyMzNrbzhFOWFiRG53QThhNDg9";

    @NotNull public static final String SERVICE_BASE_URL = "https://service.example";
}
