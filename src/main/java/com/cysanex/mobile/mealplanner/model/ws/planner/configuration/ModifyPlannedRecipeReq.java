/*
 * Carries a single person count, sent as nb_persons. Because it is a primitive int, it is sent as
 * 0 if never set.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

public class ModifyPlannedRecipeReq {
	
	@SerializedName("nb_persons")
	private int numberOfPersons;

	public int getNumberOfPersons() {
		return numberOfPersons;
	}

	public void setNumberOfPersons(int numberOfPersons) {
		this.numberOfPersons = numberOfPersons;
	}

}
