/*
 * One preparation step of a recipe, held only as its description text, and Serializable like the
 * other recipe models.
 */
package carrefour.recipes.model;

import java.io.Serializable;
import java.util.List;

/**
 * Part of a recipe's details.
 */
public class RecipeStep implements Serializable {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
