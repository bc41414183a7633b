/*
 * Models a size as either one length or width, height and depth.
 */
package com.cysanex.fid.android.presentation.models

sealed class Dimension2{
	class Linear(val length: Double) : Dimension2()
	class Spatial(
		val width: Double,
		val height: Double,
		val depth: Double
	) : Dimension2()
}
