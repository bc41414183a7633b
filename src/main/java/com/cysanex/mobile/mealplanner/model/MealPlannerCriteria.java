package com.cysanex.mobile.mealplanner.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A criterion of the meal planner's profile (vegetarian, without pork...), with the criteria it excludes.
 */
public class MealPlannerCriteria implements Serializable {

    private List<Integer[]> excludedCriterias;

    private int id;

    private String name;

    public MealPlannerCriteria(int id, String name, List<Integer[]> excludedCriterias) {
        this.id = id;
        this.name = name;
        this.excludedCriterias = excludedCriterias;
    }

    public List<Integer[]> getExcludedCriterias() {
        return excludedCriterias;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
