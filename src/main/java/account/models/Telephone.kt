package account.models

/**
 * Represents a telephone number.
 */
@JvmInline
value class Telephone(val number: String)
