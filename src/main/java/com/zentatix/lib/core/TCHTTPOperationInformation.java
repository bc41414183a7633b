/*
 * A mutable holder for a request's URL and hit type, filled before a TCHTTPOperation is built.
 */
package com.zentatix.lib.core;

public class TCHTTPOperationInformation {
    public enum EType { HTTP_REQUEST }

    public String url;
    public EType hitType;
}
