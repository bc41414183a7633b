/*
 * Holds the object that Gson reads from the JSON "recipes" field, under the name detailResp, with
 * a getter and setter.
 */
package carrefour.recipes.model.ws.detail;

import com.google.gson.annotations.SerializedName;

public class DataDetailResp {

    @SerializedName("recipes")
    private RecipeDetailResp detailResp;

    public RecipeDetailResp getDetailResp() {
        return detailResp;
    }

    public void setDetailResp(RecipeDetailResp detailResp) {
        this.detailResp = detailResp;
    }
}
