/*
 * Holds configuration that arrives as a Base64 text field. Jackson calls buildConfig, which
 * decodes the text into a Property, and getAppVersionCodeYoungerThan compares that property's
 * version code with the caller's.
 */
package com.cysanex.carrefouretmoi.config.model;

import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.ObjectMapper;

public class Config
{
    private Property property;

    private Object attr;

    private String text;

    private static ObjectMapper mapper = new ObjectMapper();

    @JsonSetter("text")
    public void buildConfig(String text)
    {
        try
        {
            // the text is a Base64 encoded JSON property object
            String dec64Str = new String(Base64.decode(text, Base64.DEFAULT));

            property = mapper.readValue(dec64Str, Property.class);

        }
        catch (Exception xc)
        {
            // Any decode or parse failure leaves property null, and the version check then reports
            // true for any argument.
            property = null;
        }
    }

    @JsonSetter("attr")
    public void buildAttr(Object attrObject)
    {
        attr = attrObject;
    }

    public boolean getAppVersionCodeYoungerThan(int appVersionCode)
    {
        return property == null || property.appVersionCode < appVersionCode;
    }
}
