/*
 * Defines a file-private handler that accepts any DepartmentAction and does nothing.
 */
package com.cysanex.fid.android.presentation.ui.home.departments

private val DepartmentsPreviewLambda = { _: DepartmentAction -> }
