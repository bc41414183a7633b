/*
 * Checks a password against five rules and returns the set of rules it meets, so callers see which
 * rules passed instead of a single yes or no. Each rule is a private String extension that
 * validatePassword calls on the password.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import javax.inject.Inject

/**
 * Validates a password against the [SecurityPasswordRule] set.
 */
class PasswordValidator @Inject constructor() {

    private fun String.hasMinimumLength(): Boolean {
        // Eight is an inclusive lower bound, counted in UTF-16 chars.
        return this.length >= 8
    }

    private fun String.hasLowerCase(): Boolean {
        // Only ASCII letters match, so an accented lowercase letter does not count.
        val pattern = "[a-z]"
        val regex = Regex(pattern)
        return regex.containsMatchIn(this)
    }

    private fun String.hasNumber(): Boolean {
        val pattern = "[0-9]"
        val regex = Regex(pattern)
        return regex.containsMatchIn(this)
    }

    private fun String.hasSpecialCharacter(): Boolean {

        // A password passes only if it has at least one listed symbol and no single or double
        // quote: "Ab1!xyz9" passes, but "Ab1!x'yz" fails despite its "!".
        val forbiddenSpecialCharacters = "[\"']"
        val specialCharacters = "[!#\$%&()*+,-./:;\\\\<=>?@\\[\\]^_{|}~]"
        val isSpecialCharacter = specialCharacters.toRegex().containsMatchIn(this)
        return isSpecialCharacter && !forbiddenSpecialCharacters.toRegex().containsMatchIn(this)
    }

    private fun String.hasUpperCase(): Boolean {
        val pattern = "[A-Z]"
        val regex = Regex(pattern)
        return regex.containsMatchIn(this)
    }

    fun validatePassword(
        password: String,
    ): Set<SecurityPasswordRule> {
        // The checks are independent. "Abcdefg1" gets length, number, lower and upper case but no
        // special-character rule, and an empty password gets an empty set.
        return mutableSetOf<SecurityPasswordRule>().apply {
            with(password) {
                if (hasMinimumLength())
                    add(SecurityPasswordRule.EIGHT_CHARACTERS)
                if (hasNumber())
                    add(SecurityPasswordRule.ONE_NUMBER)
                if (hasLowerCase())
                    add(SecurityPasswordRule.ONE_LOWER_CASE)
                if (hasUpperCase())
                    add(SecurityPasswordRule.ONE_UPPER_CASE)
                if (hasSpecialCharacter())
                    add(SecurityPasswordRule.ONE_SPECIAL_CHARACTER)
            }
        }
    }

    data class Params(
        val password: String,
    )
}
