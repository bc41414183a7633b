/*
 * Gson model of an autocomplete reply. Each suggestion carries highlight and text arrays, and
 * values() flattens the suggestions into a list holding the first highlight of each one.
 */
package com.cysanex.android.wishlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteResponse extends _ElasticResponse {

    @SerializedName("suggestions")
    public List<Suggestion> suggestions;

    /**
     * Returns an empty list when suggestions is null. A suggestion whose highlight array is null
     * or empty adds a null entry, so the list size always equals the suggestion count.
     */
    public List<String> values() {
        List<String> besoins = new ArrayList<>();
        if(suggestions != null) {
            for (Suggestion s : suggestions) {
                besoins.add(s.getHighlight());
            }
        }
        return besoins;
    }


    public static class Suggestion {

        @SerializedName("highlight")
        private String[] highlight;

        @SerializedName("text")
        private String[] text;

        public String getText() {
            return (text != null && text.length > 0) ? text[0] : null;
        }

        public String getHighlight() {
            return (highlight != null && highlight.length > 0) ? highlight[0] : null;
        }
    }
}
