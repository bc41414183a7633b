/*
 * Version code parsed from the decoded config text, or -1 when absent.
 */
package com.cysanex.carrefouretmoi.config.model;

public class Property
{
    public int appVersionCode = -1;
}
