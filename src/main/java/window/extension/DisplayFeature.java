/*
 * Empty abstract base that the window extension interfaces use as their feature type.
 */
package window.extension;

import androidx.window.core.d_2;

@d_2
public abstract class DisplayFeature {}
