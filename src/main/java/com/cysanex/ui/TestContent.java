/*
 * Declares an empty public class with no fields or methods.
 */
package com.cysanex.ui;

public class TestContent {
}
