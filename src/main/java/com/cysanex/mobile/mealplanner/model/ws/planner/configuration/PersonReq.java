package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

import com.cysanex.mobile.mealplanner.model.enums.MealPlannerPersonType;

import java.util.List;

/**
 * Part of the meal planner service's messages.
 */
public class PersonReq {

    private String personId;

    private String profil;

    private List<PersonPresenceReq> presences;

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPresences(List<PersonPresenceReq> presences) {
        this.presences = presences;
    }

    /**
     * The person is planned for with the adult profile.
     */
    public void setDefaultAdultProfil() {
        this.profil = MealPlannerPersonType.ADULT.name();
    }
}
