/*
 * Declares an empty concrete class with no members and no explicit superclass.
 */
package com.cysanex.carrefouretmoi;

public class AbstractDeepLinkingActivity {
}
