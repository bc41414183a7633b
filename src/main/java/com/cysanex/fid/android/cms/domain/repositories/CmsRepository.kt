/*
 * Holds only a private constant naming the loyalty CGU JSON file.
 */
package com.cysanex.fid.android.cms.domain.repositories

private const val LOYALTY_CGU_FILE_NAME = "loyalty_cgu.json"
