/*
 * Full recipe view that adds the serving count, the ingredient and step lists and a free-text
 * comment to the inherited summary fields.
 */
package carrefour.recipes.model;

import java.util.List;

public class RecipeDetail extends RecipeSummary {

	/**
	 * Held as a String, so no numeric parsing or check happens here.
	 */
	private String numberOfPersons;
	private List<RecipeIngredient> ingredientList;
	private List<RecipeStep> stepList;
	private String comment;
	
	public String getNumberOfPersons() {
		return numberOfPersons;
	}
	public void setNumberOfPersons(String numberOfPersons) {
		this.numberOfPersons = numberOfPersons;
	}
	public List<RecipeIngredient> getIngredientList() {
		return ingredientList;
	}
	/**
	 * The caller's list reference is stored as given, so later changes to that list show through
	 * this object.
	 */
	public void setIngredientList(List<RecipeIngredient> ingredientList) {
		this.ingredientList = ingredientList;
	}
	public List<RecipeStep> getStepList() {
		return stepList;
	}
	public void setStepList(List<RecipeStep> stepList) {
		this.stepList = stepList;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	
}
