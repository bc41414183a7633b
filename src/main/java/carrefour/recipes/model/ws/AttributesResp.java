/*
 * Gson binding for a recipe's attributes block in a web-service reply: four key/value entries for
 * preparation time, difficulty, budget and category.
 */
package carrefour.recipes.model.ws;

import com.google.gson.annotations.SerializedName;

public class AttributesResp {
	
	@SerializedName("Preparation_time")
	private KeyValueResp preparationTime;
	@SerializedName("Difficulty")
	private KeyValueResp difficulty;
	@SerializedName("Budget")
	private KeyValueResp budget;
	/**
	 * JSON key "Category" fills preparationType, so the Java name and the wire name differ;
	 * renaming the field keeps the mapping only while this annotation stays.
	 */
	@SerializedName("Category")
	private KeyValueResp preparationType;
	
	public KeyValueResp getBudget() {
		return budget;
	}
	public void setBudget(KeyValueResp budget) {
		this.budget = budget;
	}
	public KeyValueResp getDifficulty() {
		return difficulty;
	}
	public void setDifficulty(KeyValueResp difficulty) {
		this.difficulty = difficulty;
	}
	public KeyValueResp getPreparationTime() {
		return preparationTime;
	}
	public void setPreparationTime(KeyValueResp preparationTime) {
		this.preparationTime = preparationTime;
	}
	public KeyValueResp getPreparationType() {
		return preparationType;
	}
	public void setPreparationType(KeyValueResp preparationType) {
		this.preparationType = preparationType;
	}
	
	
}
