/*
 * Gson-mapped bundle of four promo attributes, each held as a key-value response object under a
 * capitalized JSON key, with plain getters and setters.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.google.gson.annotations.SerializedName;

public class CustomizedPromoAttributeResp {

	/**
	 * Gson matches these keys exactly, so a lowercase "budget" in the payload would leave this
	 * field null.
	 */
	@SerializedName("Budget")
	private CustomizedPromoKeyValueResp budget;

	@SerializedName("Difficulty")
	private CustomizedPromoKeyValueResp difficulty;

	@SerializedName("Preparation_time")
	private CustomizedPromoKeyValueResp preparationTime;

	/**
	 * The field called preparationType is filled from the JSON key "Category", so renaming either
	 * the key or the field breaks the mapping.
	 */
	@SerializedName("Category")
	private CustomizedPromoKeyValueResp preparationType;

	public CustomizedPromoKeyValueResp getBudget() {
		return budget;
	}

	public void setBudget(CustomizedPromoKeyValueResp budget) {
		this.budget = budget;
	}

	public CustomizedPromoKeyValueResp getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(CustomizedPromoKeyValueResp difficulty) {
		this.difficulty = difficulty;
	}

	public CustomizedPromoKeyValueResp getPreparationTime() {
		return preparationTime;
	}

	public void setPreparationTime(CustomizedPromoKeyValueResp preparationTime) {
		this.preparationTime = preparationTime;
	}

	public CustomizedPromoKeyValueResp getPreparationType() {
		return preparationType;
	}

	public void setPreparationType(CustomizedPromoKeyValueResp preparationType) {
		this.preparationType = preparationType;
	}
}
