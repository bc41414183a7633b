/*
 * Empty nested marker classes for network, service and access failures; they carry no data.
 */
package com.cysanex.carrefouretmoi.couponfid.data.event;

public class ErrorEvent {

    public static class NetworkOFF {
    }

    public static class ServiveOFF {
    }

    public static class AccessDenied {
    }
}
