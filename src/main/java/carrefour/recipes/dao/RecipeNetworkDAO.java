/*
 * Declares the network calls for recipe searches and recipe details. Each returns nothing and
 * hands the parsed web-service response, or a C4Exception, to the C4NetworkManager callback it is
 * given.
 */
package carrefour.recipes.dao;

import carrefour.recipes.model.ws.SearchReq;
import carrefour.recipes.model.ws.SearchResp;
import carrefour.recipes.model.ws.detail.DetailResp;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;

public interface RecipeNetworkDAO {

    public void getRecipeList(String textToSearch, String recipeSeason, Integer maxResult, Callback<SearchResp> searchRespCallback);

    public void getRecipeListByTheme(String theme, Integer maxResult, Callback<SearchResp> searchRespCallback);

    public void searchRecipe(SearchReq searchReq, Callback<SearchResp> searchRespCallback);

    public void getRecipeDetail(String idRecipe, Callback<DetailResp> detailRespCallback);


}
