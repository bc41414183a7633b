/*
 * Holds one personal space user in the app: civility, birth date, email, names, loyalty number and
 * flag, password, token, uid and an account activation flag, each behind a plain accessor with no
 * checks. The nested enum pairs each civility with the text the account service uses for it. The
 * class is Serializable, so every field, the password included, is part of any serialized copy.
 */
package com.cysanex.mobile.myaccount.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The user of the personal space, as the account service describes them.
 */
public class PersonalSpaceUser implements Serializable {

    /**
     * Changing this number makes copies serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Civility of the user, with the value the account service holds for it.
     */
    public enum EnumCivility {
        CIVILITY_M("M"),
        CIVILITY_MME("MME"),
        CIVILITY_UNKNOWN("");

        private final String value;

        /**
         * Each constant keeps its service text, which getValue returns, e.g. CIVILITY_MME gives
         * "MME".
         */
        EnumCivility(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Null until set; CIVILITY_UNKNOWN is a distinct value and is not the same as no civility
     * being set.
     */
    private EnumCivility civility;

    /**
     * Held as a Date, whereas GetUserInfoResp carries the birth date as text.
     */
    private Date dateOfBirth;

    private String email;

    private String firstName;

    private boolean indicLoyaltyEnabled;

    private String lastName;

    private String loyaltyNumero;

    private String password;

    private String token;

    private String uid;

    public EnumCivility getCivility() {
        return civility;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoyaltyNumero() {
        return loyaltyNumero;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isIndicLoyaltyEnabled() {
        return indicLoyaltyEnabled;
    }

    public void setCivility(EnumCivility civility) {
        this.civility = civility;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIndicLoyaltyEnabled(boolean indicLoyaltyEnabled) {
        this.indicLoyaltyEnabled = indicLoyaltyEnabled;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoyaltyNumero(String loyaltyNumero) {
        this.loyaltyNumero = loyaltyNumero;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private boolean indicAccountActivated;

    public void setIndicAccountActivated(boolean indicAccountActivated) {
        this.indicAccountActivated = indicAccountActivated;
    }
}
