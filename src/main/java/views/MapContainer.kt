package views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.cysanex.fid.android.R
import com.google.android.gms.maps.SupportMapFragment

/**
 * Puts the page's map in [map]: the container takes the id under which the page looks its map fragment up
 * (`R.id.fragment_container`), and gets a map fragment once (a page recreated finds the one it had).
 */
fun Fragment.setUpMapContainer(map: FragmentContainerView) {
    map.id = R.id.fragment_container
    if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SupportMapFragment.newInstance())
            .commit()
    }
}
