package com.cysanex.mobile.myaccount;

import android.util.Patterns;

/**
 * Checks of what the user types in the personal space forms.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A first or last name: letters (accented too), spaces, hyphens and apostrophes.
     */
    public static boolean nameValidation(String name) {
        return name != null && name.trim().matches("[\\p{L}][\\p{L} '\\-]*");
    }

    /**
     * A password of at least eight characters with a lowercase letter and a digit.
     */
    public static boolean passwordValidation(String password) {
        return password != null && password.length() >= 8
                && password.matches(".*\\p{Ll}.*") && password.matches(".*\\d.*");
    }

    /**
     * A birth date (dd/MM/yyyy) of someone 18 or older today.
     */
    public static boolean isMoreThan18(String birthdate) {
        if (birthdate == null) {
            return false;
        }
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.FRANCE);
            format.setLenient(false);
            java.util.Calendar adult = java.util.Calendar.getInstance();
            adult.setTime(format.parse(birthdate.trim()));
            adult.add(java.util.Calendar.YEAR, 18);
            return !adult.after(java.util.Calendar.getInstance());
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * A French postal code: five digits.
     */
    public static boolean postCodeValidation(String postCode) {
        return postCode != null && postCode.trim().matches("\\d{5}");
    }
}
