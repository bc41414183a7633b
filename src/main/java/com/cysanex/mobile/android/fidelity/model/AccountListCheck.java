/*
 * Jackson-mapped pair of a text value and an attr object whose only field is size.
 */
package com.cysanex.mobile.android.fidelity.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AccountListCheck {

    @JsonProperty("attr")
    public Attr attr;
    @JsonProperty("text")
    public String text;

    public static class Attr {

        public String size;

    }

}
