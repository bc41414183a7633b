/*
 * Serves a fixed list of fragments: e returns their count and v returns the one at a position.
 */
package loyalty.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.N_2

class FragmentListPagerAdapter(fm: FragmentManager, listFragment: List<Fragment>) :
    N_2(fm, 1) {
    private var fragmentList = listFragment

    override fun e() = fragmentList.size

    override fun v(position: Int) = fragmentList[position]
}
