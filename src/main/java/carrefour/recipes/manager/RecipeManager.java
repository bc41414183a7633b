/*
 * Declares the asynchronous recipe operations the app calls and the callback types that receive
 * their results. None of the operations returns a value; each reports back through the callback
 * passed to it. Every callback extends BaseCallback, so errors from any operation arrive through
 * the same onFailed method.
 */
package carrefour.recipes.manager;

import carrefour.recipes.model.RecipeDetail;
import carrefour.recipes.model.RecipeSummary;
import carrefour.recipes.model.SearchRequest;

import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.util.List;

public interface RecipeManager {


    public void getRecipeListForCurrentSeason(SeasonRecipeCallback seasonRecipeCallback);

    public void getOthersRecipesList(OthersRecipesCallback othersRecipesCallback);

    public void getRecipeDetail(String idRecipe, RecipeDetailCallback recipeDetailCallback);

    public void searchRecipes(SearchRequest request, SearchRecipeCallback searchRecipesCallback);

    public void getRecipeListForTheme(String theme, ThemeRecipeCallback themeRecipeCallback);

    /**
     * This is the shared failure channel, so a caller can handle errors the same way whichever
     * list or detail it asked for.
     */
    public interface BaseCallback {

        public void onFailed(C4Exception exception);

    }

    public interface RecipeDetailCallback extends BaseCallback {

        public void onDetailSuccess(RecipeDetail recipeDetail);

    }

    public interface SeasonRecipeCallback extends BaseCallback {

        public void onSeasonListSuccess(List<RecipeSummary> listSeason);


    }

    public interface OthersRecipesCallback extends BaseCallback {

        public void onOtherListSuccess(List<RecipeSummary> listOther);

    }

    public interface SearchRecipeCallback extends BaseCallback {

        public void onSearchSuccess(List<RecipeSummary> recipeSummaryList);

    }

    /**
     * Unlike the other callbacks, its success method is named plainly onSuccess instead of
     * carrying the list's name.
     */
    public interface ThemeRecipeCallback extends BaseCallback {

        public void onSuccess(List<RecipeSummary> recipeSummarieList);

    }


}
