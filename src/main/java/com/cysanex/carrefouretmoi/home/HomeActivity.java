/*
 * Concrete home activity that inherits all its behaviour from BaseHomeActivity.
 */
package com.cysanex.carrefouretmoi.home;

public class HomeActivity extends BaseHomeActivity {
}
