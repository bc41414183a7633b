/*
 * Base type that Jackson fills from a reply's "attr" and "error" keys; a non-null error is what
 * hasError reports, sending the document to onFail.
 */
package com.cysanex.companion.dao.convertigo;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class ConvertigoDoc {

    @JsonProperty("attr")
    private ConvertigoAttr attr;

    @JsonProperty("error")
    private ConvertigoError error;

    public boolean hasError() {
        return error != null;
    }

    public ConvertigoError getError() {
        return error;
    }

    public ConvertigoAttr getAttr() {
        return attr;
    }

}
