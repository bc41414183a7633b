package carrefour.recipes.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the recipe service's messages.
 */
public class KeyValueResp {

    private String value;

    public String getValue() {
        return value;
    }
}
