package app.accountmenu

import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The account menu's entries: the loyalty card's entry only when the card is digitized, in display order. */
class DefaultAccountMenuSourceTest {

    @Test
    fun theCardEntryFollowsTheClubOnlyForADigitizedCard() {
        val source = DefaultAccountMenuSource()

        val withCard = source.getMenuItems(true)
        val withoutCard = source.getMenuItems(false)

        assertEquals(listOf(AccountMenuItem.ORDERS, AccountMenuItem.MY_CARREFOUR_CLUB, AccountMenuItem.SHOW_FID_CARD, AccountMenuItem.DIVIDER), withCard.take(4))
        assertFalse(AccountMenuItem.SHOW_FID_CARD in withoutCard)
        assertEquals(withCard - AccountMenuItem.SHOW_FID_CARD, withoutCard)
    }
}
