/*
 * Holds the user's account fields (identity, profile, loyalty card, token and activation flag)
 * along with validation helpers. Each verify method checks one field. When that field is null, it
 * replaces it with a default (an empty string, or a fixed parsed date for the birth date) before
 * returning false. verifyUserDataisValid chains these checks, so one call can both validate and
 * alter the object.
 */
package com.cysanex.mobile.myaccount.model;

import com.cysanex.mobile.myaccount.Utils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PersonalSpaceData {

    private String uid;
    private String email;
    private String password;
    private String firstName;
    private String lastName;
    /**
     * Defaults to CIVILITY_MME. The seven- and eight-argument constructors overwrite it, even with
     * null.
     */
    private PersonalSpaceUser.EnumCivility civility = PersonalSpaceUser.EnumCivility.CIVILITY_MME;
    private Date dateOfBith;
    private String loyaltyCard;
    private String token;
    private boolean isActivated;

    public PersonalSpaceData() {
    }

    public PersonalSpaceData(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public PersonalSpaceData(String uid, String email, String password, String firstName, String lastName, PersonalSpaceUser.EnumCivility civility, Date dateOfBith) {
        this.uid = uid;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.civility = civility;
        this.dateOfBith = dateOfBith;
    }

    /**
     * isActivated is a Boolean unboxed into the boolean field, so passing null throws
     * NullPointerException.
     */
    public PersonalSpaceData(String uid, String email, String password, String firstName, String lastName, PersonalSpaceUser.EnumCivility civility, Date dateOfBith, Boolean isActivated) {
        this.uid = uid;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.civility = civility;
        this.dateOfBith = dateOfBith;
        this.isActivated = isActivated;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public String getEmail() {

        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public PersonalSpaceUser.EnumCivility getCivility() {
        return civility;
    }

    public void setCivility(PersonalSpaceUser.EnumCivility civility) {
        this.civility = civility;
    }

    public Date getDateOfBith() {
        return dateOfBith;
    }

    public void setDateOfBith(Date dateOfBith) {
        this.dateOfBith = dateOfBith;
    }

    public String getLoyaltyCard() {
        return loyaltyCard;
    }

    public void setLoyaltyCard(String loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }





    /**
     * When email is null, this returns false without consulting Utils.isEmailValid and leaves the
     * field set to an empty string. Otherwise the result is whatever Utils.isEmailValid gives.
     */
    public boolean verifyMailisValid(){
        boolean valid = false;
        if (email == null){
            this.email = "";
        }else{
            if (Utils.isEmailValid(this.email)){
                valid = true;
            }
        }
        return valid;
    }



    /**
     * Uses the same null handling as verifyMailisValid, with Utils.nameValidation judging non-null
     * names. verifyLastnameisValid mirrors this for lastName.
     */
    public boolean verifyFirstnameisValid(){
        boolean valid = false;
        if (firstName == null){
            this.firstName = "";
        }else{
            if (Utils.nameValidation(firstName)){
                valid = true;
            }
        }
        return valid;
    }

    public boolean verifyLastnameisValid(){
        boolean valid = false;
        if (lastName == null){
            this.lastName = "";
        }else{
            if (Utils.nameValidation(lastName)){
                valid = true;
            }
        }
        return valid;
    }

    /**
     * Only a null date fails, and any non-null Date passes unchecked. The null case leaves the
     * fixed parsed date in the field, so a second call returns true.
     */
    public boolean verifyBirthdayisValid(){
        boolean valid = true;
        if (dateOfBith == null){
            // fall back to a placeholder birth date
            DateTimeFormatter forPattern = DateTimeFormat.forPattern("dd/MM/yyyy");
            // Parsed with the dd/MM/yyyy pattern in the default time zone, so the stored instant
            // is the start of that day there.
            DateTime dateTime = DateTime.parse("12/07/1998", forPattern);
            dateOfBith = dateTime.toDate();

            valid = false;
        }
        return valid;
    }

    /**
     * Fails only on null, which it turns into an empty string. A uid that is already empty passes.
     */
    public boolean verifyUIDisValid(){
        boolean valid = true;
        if (uid == null){
            uid ="";
            valid = false;
        }
        return valid;
    }

    /**
     * verify all userData fields to see if valid or not
     */
    public static boolean verifyUserDataisValid(PersonalSpaceData user){
        // The && chain stops at the first failing check, in the order uid, first name, last name,
        // email, birth date, so the fields after it keep their nulls. For example, a null uid
        // returns false before firstName is touched.
        boolean valid = false;
        if( user != null
                && user.verifyUIDisValid()
                && user.verifyFirstnameisValid()
                && user.verifyLastnameisValid()
                && user.verifyMailisValid()
                && user.verifyBirthdayisValid())
        {
            valid = true;
        }
        return valid;
    }
}
