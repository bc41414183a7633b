/*
 * Gson request body holding the autocomplete text under JSON key "what"; setWhat returns this for
 * chaining.
 */
package com.cysanex.android.wishlist.model;

import com.google.gson.annotations.SerializedName;

public class AutoCompleteRequest extends _ElasticRequest {

        @SerializedName("what")
        private String what;

        public AutoCompleteRequest setWhat(String what) {
            this.what = what;
            return this;
        }
    }
