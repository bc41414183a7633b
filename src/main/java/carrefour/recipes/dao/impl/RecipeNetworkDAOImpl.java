/*
 * Builds HTTP requests for the recipe search and detail services and hands them to
 * C4NetworkManager, which delivers the parsed result to the given callback. All three search entry
 * points end in doSearchRequest, which forces the catalog, serializes the SearchReq to JSON with
 * Gson and sends it as the body. The detail call is a plain URL fetch. Base URLs are read from
 * RecipeConfiguration on each call, so configuration changes apply to the next request.
 */
package carrefour.recipes.dao.impl;

import carrefour.recipes.configuration.RecipeConfiguration;
import carrefour.recipes.dao.RecipeNetworkDAO;
import carrefour.recipes.model.ws.SearchReq;
import carrefour.recipes.model.ws.SearchResp;
import carrefour.recipes.model.ws.detail.DetailResp;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class RecipeNetworkDAOImpl implements RecipeNetworkDAO {

    private C4NetworkManager networkManager;
    private RecipeConfiguration configuration;


    public RecipeNetworkDAOImpl(RecipeConfiguration recipeConfiguration,
                                C4NetworkManager mNetworkManager) {
        this.configuration = recipeConfiguration;
        this.networkManager = mNetworkManager;
    }


    @Override
    public void getRecipeList(String textToSearch, String recipeSeason,
                              Integer maxResult, Callback<SearchResp> searchRespCallback) {
        SearchReq searchReq = new SearchReq();
        // Results always start at offset 0, and maxResult becomes the page size.
        searchReq.setProductFrom(0);
        searchReq.setProductSize(maxResult);
        searchReq.setText(textToSearch);
        searchReq.setSeason(recipeSeason);
        doSearchRequest(searchReq, searchRespCallback);
    }

    @Override
    public void getRecipeListByTheme(String theme, Integer maxResult, Callback<SearchResp> searchRespCallback) {
        SearchReq searchReq = new SearchReq();
        searchReq.setProductFrom(0);
        searchReq.setProductSize(maxResult);
        searchReq.setTheme(theme);
        doSearchRequest(searchReq, searchRespCallback);
    }

    @Override
    public void searchRecipe(SearchReq searchReq, Callback<SearchResp> searchRespCallback) {
        // The caller's SearchReq is sent as given, except that doSearchRequest overwrites its
        // catalog.
        doSearchRequest(searchReq, searchRespCallback);
    }


    private void doSearchRequest(SearchReq searchReq, Callback<SearchResp> searchRespCallback){
        String url = configuration.getRecipeBaseUrlSearch() + "convertigo/api/cookingrecipe/getlist";
        // This changes the caller's object: any catalog already set is replaced by the single
        // default value before serialization.
        setDefaultCatalog(searchReq);
        // A default Gson leaves null fields out of the JSON, so unset filters such as a null
        // season are not sent at all.
        String req = new Gson().toJson(searchReq);
        // The anonymous TypeToken subclass captures SearchResp as the type the response body is
        // parsed into.
        networkManager.getObjectWithBodyJSONParams(url, req, new TypeToken<SearchResp>() {
        }.getType(), searchRespCallback);
    }




    @Override
    public void getRecipeDetail(String idRecipe, Callback<DetailResp> detailRespCallback) {
        // The id sits in the path before ".json". For example, id 123 gives
        // "recipes/details/123.json" after the portal base URL, followed by a fixed channel query
        // parameter.
        String url = configuration.getRecipeBaseUrlPortail() + "recipes/details/" +
             idRecipe+".json?parameters[channel]=Carrefour.fr";
        networkManager.getObject(url, new TypeToken<DetailResp>() {
        }.getType(), detailRespCallback);

    }

    private void setDefaultCatalog(SearchReq searchReq){
        // A new array is built on every call, so requests never share the same catalog instance.
        String[] catalog =  {"crecipe"};
        searchReq.setCatalog(catalog);
    }


}
