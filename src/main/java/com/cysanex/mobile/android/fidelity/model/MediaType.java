/*
 * Jackson-mapped media entry with an id, a typeMedia and a value, all public strings.
 */
package com.cysanex.mobile.android.fidelity.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MediaType {

    @JsonProperty("id")
    public String id;
    @JsonProperty("typeMedia")
    public String typeMedia;
    @JsonProperty("value")
    public String value;
}
