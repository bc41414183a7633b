/*
 * Turns the app's recipe requests into network searches and converts the responses into model
 * objects. Each public method asks RecipeNetworkDAO for data with a fixed result size and wraps
 * the caller's callback in a network Callback. On response it maps every hit through
 * convertSearchResp, or the detail through convertDetailResp. Network exceptions go straight to
 * onFailed, while conversion errors in the list calls are logged and replaced by a generic
 * C4Exception. The DAO and configuration are set in the constructor and only read afterwards.
 */
package carrefour.recipes.manager.impl;

import android.util.Log;

import carrefour.recipes.configuration.RecipeConfiguration;
import carrefour.recipes.dao.RecipeNetworkDAO;
import carrefour.recipes.manager.RecipeManager;
import carrefour.recipes.model.BudgetEnum;
import carrefour.recipes.model.CategoryEnum;
import carrefour.recipes.model.DifficultyEnum;
import carrefour.recipes.model.RecipeDetail;
import carrefour.recipes.model.RecipeSummary;
import carrefour.recipes.model.SearchRequest;
import carrefour.recipes.model.TimeEnum;
import carrefour.recipes.model.ws.HitResp;
import carrefour.recipes.model.ws.SearchReq;
import carrefour.recipes.model.ws.SearchResp;
import carrefour.recipes.model.ws.detail.DetailResp;
import carrefour.recipes.model.ws.detail.RecipeDetailResp;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecipeManagerImpl implements RecipeManager {

    private RecipeNetworkDAO recipeNetworkDAO;
    /**
     * Only read for the portal base URL that prefixes thumbnail paths in convertSearchResp.
     */
    private RecipeConfiguration configuration;

    /**
     * These are page sizes passed as productSize. Every request built here starts at productFrom
     * 0, so only the first page of results is fetched.
     */
    public static final int SIZE_RESULT_RECIPE_SEASON = 18;
    public static final int SIZE_RESULT_RECIPE_THEME = 20;
    public static final int SIZE_RESULT_RECIPE_OTHERS = 22;
    public static final int SIZE_RESULT_SEARCH = 20;

    /**
     * This is the DetailResp code that getRecipeDetail treats as success; any other code leads to
     * onFailed.
     */
    public static final int DETAIL_WS_RESPONSE_CODE_OK = 0;


    public RecipeManagerImpl(RecipeNetworkDAO recipeNetworkDAO, RecipeConfiguration configuration) {
        this.recipeNetworkDAO = recipeNetworkDAO;
        this.configuration = configuration;

    }

    @Override
    public void getRecipeListForCurrentSeason(final SeasonRecipeCallback seasonRecipeCallback) {

        // The text is null and the season is computed when this call is made, not when the
        // response arrives. Up to 18 recipes are requested.
        recipeNetworkDAO.getRecipeList(null, getCurrentSeason(), SIZE_RESULT_RECIPE_SEASON,
                new Callback<SearchResp>() {

                    @Override
                    public void onException(C4Exception e) {
                        seasonRecipeCallback.onFailed(e);
                    }

                    @Override
                    public void onResponse(SearchResp searchResp) {
                        // Any conversion error is logged and reported as a failure. If products
                        // or hits are null, this is also reported as a failure.
                        List<RecipeSummary> resultList = new ArrayList<RecipeSummary>();
                        try {
                            for (HitResp hitResp : searchResp.getProducts().getHits()) {
                                resultList.add(convertSearchResp(hitResp));
                            }
                        } catch (Exception e) {
                            // getClass() here is the anonymous Callback, so the log tag is the
                            // inner class name, such as RecipeManagerImpl$1, rather than
                            // RecipeManagerImpl.
                            Log.e(getClass().getName(), e.getMessage(), e);
                            seasonRecipeCallback.onFailed(new C4Exception("Exception during call"));
                            // Returning skips the success call, so the caller receives either
                            // onFailed or onSeasonListSuccess, never both.
                            return;
                        }
                        seasonRecipeCallback.onSeasonListSuccess(resultList);
                    }
                });

    }

    // Season name sent to the search service, derived from the current date
    private String getCurrentSeason() {
        String season;
        String springStr = "Printemps";
        String summerStr = "Été";
        String autumnStr = "Automne";
        String winterStr = "Hiver";
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Winter is the default. It covers January and February, because the month > 2 branch is
        // skipped for them.
        season = winterStr;
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so adding one gives 1 for January through 12 for December.
        month = month + 1;
        if (month > 2) {
            if (month >= 3 && month <= 6) {
                season = springStr;
                // Spring starts on 30 March. On 15 March the month is 3 and day 15 < 30, so the
                // season is winter; on 30 March it is spring.
                if (month == 3 && day < 30) {
                    season = winterStr;
                }

            } else if (month >= 7 && month <= 9) {
                season = summerStr;
            } else if (month >= 10 && month <= 12) {
                season = autumnStr;
                // Winter starts on 16 December. On 20 December the month is 12 and day 20 > 15, so
                // the season is winter; 15 December stays autumn.
                if (month == 12 && day > 15) {
                    season = winterStr;
                }
            } else
                season = "";
        }

        return season;
    }


    @Override
    public void getOthersRecipesList(final OthersRecipesCallback othersRecipesCallback) {
        // The text is an empty string rather than null, so it is still serialized, while the null
        // season is left out of the JSON. Up to 22 results are requested.
        recipeNetworkDAO.getRecipeList("", null, SIZE_RESULT_RECIPE_OTHERS,
                new Callback<SearchResp>() {

                    @Override
                    public void onException(C4Exception e) {
                        othersRecipesCallback.onFailed(e);
                    }

                    @Override
                    public void onResponse(SearchResp searchResp) {
                        List<RecipeSummary> resultList = new ArrayList<RecipeSummary>();
                        try {
                            for (HitResp hitResp : searchResp.getProducts().getHits()) {
                                resultList.add(convertSearchResp(hitResp));
                            }
                        } catch (Exception e) {
                            Log.e(getClass().getName(), e.getMessage(), e);
                            othersRecipesCallback.onFailed(new C4Exception("Exception during call"));
                            return;
                        }
                        othersRecipesCallback.onOtherListSuccess(resultList);
                    }
                });

    }


    @Override
    public void getRecipeDetail(String idRecipe, final RecipeDetailCallback recipeDetailCallback) {
        recipeNetworkDAO.getRecipeDetail(idRecipe, new Callback<DetailResp>() {

            @Override
            public void onException(C4Exception e) {
                recipeDetailCallback.onFailed(e);
            }

            @Override
            public void onResponse(DetailResp detailResp) {
                int responseCode = detailResp.getCode();
                // Only code 0 counts as success; the data part of the response is not read for any
                // other code.
                if (responseCode != DETAIL_WS_RESPONSE_CODE_OK) {
                    recipeDetailCallback.onFailed(new C4Exception("Exception during call"));
                } else {
                    // convertDetailResp runs outside any try block, so an exception during
                    // conversion is not turned into onFailed and propagates out of onResponse.
                    recipeDetailCallback.onDetailSuccess(convertDetailResp(detailResp));
                }

            }
        });

    }

    @Override
    public void searchRecipes(SearchRequest request, final SearchRecipeCallback searchRecipesCallback) {
        // Each filter enum from the app-level request is translated through its EnumtoWS method.
        // The catalog is not set here because doSearchRequest fills it in.
        SearchReq searchReq = new SearchReq();
        searchReq.setText(request.getText());
        searchReq.setProductFrom(0);
        searchReq.setProductSize(SIZE_RESULT_SEARCH);
        searchReq.setBudget(BudgetEnum.EnumtoWS(request.getBudget()));
        searchReq.setCategory(CategoryEnum.EnumtoWS(request.getCategory()));
        searchReq.setDifficulty(DifficultyEnum.EnumtoWS(request.getDifficulty()));
        searchReq.setPreparationTime(TimeEnum.EnumtoWS(request.getTime()));
        recipeNetworkDAO.searchRecipe(searchReq, new Callback<SearchResp>() {

            @Override
            public void onException(C4Exception e) {
                searchRecipesCallback.onFailed(e);
            }

            @Override
            public void onResponse(SearchResp searchResp) {
                List<RecipeSummary> resultList = new ArrayList<RecipeSummary>();
                try {
                    for (HitResp hitResp : searchResp.getProducts().getHits()) {
                        resultList.add(convertSearchResp(hitResp));
                    }
                } catch (Exception e) {
                    Log.e(getClass().getName(), e.getMessage(), e);
                    searchRecipesCallback.onFailed(new C4Exception("Exception during call"));
                    return;
                }
                searchRecipesCallback.onSearchSuccess(resultList);
            }

        });
    }


    @Override
    public void getRecipeListForTheme(String theme, final ThemeRecipeCallback themeRecipeCallback) {
        // A null theme fails at once, before any network call, and onFailed runs on the calling
        // thread inside this method.
        if (theme == null) {
            themeRecipeCallback.onFailed(new C4Exception("recipe theme is null"));
        } else {
            recipeNetworkDAO.getRecipeListByTheme(theme, SIZE_RESULT_RECIPE_THEME, new Callback<SearchResp>() {
                @Override
                public void onException(C4Exception e) {
                    themeRecipeCallback.onFailed(e);
                }

                @Override
                public void onResponse(SearchResp searchResp) {
                    List<RecipeSummary> resultList = new ArrayList<RecipeSummary>();
                    try {
                        for (HitResp hitResp : searchResp.getProducts().getHits()) {
                            resultList.add(convertSearchResp(hitResp));
                        }
                    } catch (Exception e) {
                        Log.e(getClass().getName(), e.getMessage(), e);
                        themeRecipeCallback.onFailed(new C4Exception("Exception during call"));
                        return;
                    }
                    themeRecipeCallback.onSuccess(resultList);

                }
            });

        }

    }

    private RecipeDetail convertDetailResp(DetailResp detailResp) {
        // Reads getData().getDetailResp() directly; the response code is the only check made
        // before this point.
        RecipeDetailResp recipeDetailResp = detailResp.getData().getDetailResp();
        RecipeDetail recipeDetail = new RecipeDetail();
        recipeDetail.setBudget(BudgetEnum.getEnumFromWS(recipeDetailResp.getBudget()));
        recipeDetail.setDifficulty(DifficultyEnum.getEnumFromWS(recipeDetailResp.getDifficulty()));
        recipeDetail.setId(recipeDetailResp.getId());
        recipeDetail.setPreparationTime(TimeEnum.getEnumFromWS(recipeDetailResp.getTime()));
        recipeDetail.setPreparationType((CategoryEnum.getEnumFromWS(recipeDetailResp.getCategory())));
        recipeDetail.setTitle(recipeDetailResp.getTitle());
        // The base and suffix are joined with a slash. For example, base "img" and suffix "a.jpg"
        // give "img/a.jpg".
        recipeDetail.setUrlPicture(recipeDetailResp.getPictureBaseUrl() + "/" + recipeDetailResp.getPictureSuffixUrl());
        recipeDetail.setNumberOfPersons(recipeDetailResp.getNumberOfPersons());
        recipeDetail.setIngredientList(recipeDetailResp.getIngredientList());
        recipeDetail.setStepList(recipeDetailResp.getStepList());
        recipeDetail.setComment(recipeDetailResp.getComments());
        return recipeDetail;
    }


    private RecipeSummary convertSearchResp(HitResp hitResp) {
        RecipeSummary recipeSummary;
        // A null hit becomes a null entry in the result list; it is not skipped.
        if (hitResp == null) {
            recipeSummary = null;
        } else {

            recipeSummary = new RecipeSummary();
            // Each value is read through a chain of getters, so a missing attribute throws
            // NullPointerException, which the onResponse handlers catch and report as a failure.
            // The raw web-service string is stored alongside each mapped enum.
            recipeSummary.setBudget(BudgetEnum.getEnumFromWS(hitResp.getAttributes().getBudget().getValue()));
            recipeSummary.setRawBudget(hitResp.getAttributes().getBudget().getValue());
            recipeSummary.setDifficulty(DifficultyEnum.getEnumFromWS(hitResp.getAttributes().getDifficulty().getValue()));
            recipeSummary.setRawDifficulty(hitResp.getAttributes().getDifficulty().getValue());
            recipeSummary.setId(hitResp.getRecipeId().getValue());
            recipeSummary.setPreparationTime(TimeEnum.getEnumFromWS(hitResp.getAttributes().getPreparationTime().getValue()));
            recipeSummary.setRawPreparationTime(hitResp.getAttributes().getPreparationTime().getValue());
            recipeSummary.setPreparationType(CategoryEnum.getEnumFromWS(hitResp.getAttributes().getPreparationType().getValue()));
            recipeSummary.setRawPreparationType(hitResp.getAttributes().getPreparationType().getValue());
            recipeSummary.setTitle(hitResp.getTitle().getValue());
            // Unlike the detail picture URL, no slash is inserted between the portal base URL and
            // the thumbnail path.
            recipeSummary.setUrlPicture(configuration.getRecipeBaseUrlPortail() + hitResp.getVignette().getValue());

        }
        return recipeSummary;
    }


}
