package p9

/**
 * One row of an in-store order's details, in the order the details show them; [viewType] tells
 * the rows apart (the VAT list, which names none, is a [VAT] row).
 */
interface OfflineOrderItem {
    val viewType: Int
        get() = VAT

    companion object {
        const val HEADER = 0
        const val PRODUCT = 1
        const val BOTTOM = 2
        const val PAYMENT = 3
        const val FIDELITY_CARD = 4
        const val VAT = 5
    }
}
