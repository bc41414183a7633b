package carrefour.recipes.model.ws.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the recipe service's answer to a recipe's details.
 */
public class DetailResp {

    private int code;

    private DataDetailResp data;

    public int getCode() {
        return code;
    }

    public DataDetailResp getData() {
        return data;
    }
}
