/*
 * Holds the list of criteria that Gson reads from the basecriterias key of a service response.
 */
package com.cysanex.mobile.mealplanner.model.ws.criterias;

import com.cysanex.mobile.mealplanner.model.MealPlannerCriteria;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseCriteriasResp {

	@SerializedName("basecriterias")
	private List<MealPlannerCriteria> criterias;

}
