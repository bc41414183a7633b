/*
 * A recipe ingredient as a recipe's details list it: an id, a label, and a quantity with its unit,
 * each kept as text through plain getters and setters. Being Serializable, it can be written with
 * Java serialization.
 */
package carrefour.recipes.model;

import java.io.Serializable;
import java.util.List;

/**
 * Part of a recipe's details.
 */
public class RecipeIngredient implements Serializable {

    private String id;

    private String label;

    /**
     * Kept as text, not a number, so nothing here parses or checks it.
     */
    private String quantity;

    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLabel() {
        return label;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }
}
