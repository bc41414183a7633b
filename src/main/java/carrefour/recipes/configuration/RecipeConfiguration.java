/*
 * Supplies the base URLs of the recipe search service and the recipe portal.
 */
package carrefour.recipes.configuration;

public interface RecipeConfiguration {

    public String getRecipeBaseUrlSearch();

    public String getRecipeBaseUrlPortail();

}
