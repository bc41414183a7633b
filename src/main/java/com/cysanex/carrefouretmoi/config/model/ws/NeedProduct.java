/*
 * Holds a version string and a besoins array, filled by field name.
 */
package com.cysanex.carrefouretmoi.config.model.ws;

public class NeedProduct
{
    public String version;

    public String[] besoins;
}
