/*
 * Inflates the generated binding in a real activity under Robolectric and checks that fixed
 * numeric ids still match the resources: the first number's entry name is progress_image, the
 * title text's id has its expected entry name, and the view found by the second number is the
 * binding's own image.
 */
package app.ui.binding3

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressImageBindingTest {

    @Test
    fun inflatesItsLayoutByNumericIdsUnderTheAppTheme() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val binding = ProgressImageBinding.inflate(activity.layoutInflater)
            activity.setContentView(binding.root)

            assertEquals("progress_image", activity.resources.getResourceEntryName(2131558463))
            assertEquals("progress_image_title_text", activity.resources.getResourceEntryName(binding.titleText.id))
            assertSame(binding.image, binding.root.findViewById<ImageView>(2131363100))
        }
    }
}
