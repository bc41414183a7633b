/*
 * Three states for a CmsBlock list: loading, error or success.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import cms.CmsBlock

sealed interface CmsBlocksState {

    data object CmsBlocksLoading : CmsBlocksState {

        override fun toString() = "Loading"

    }

    data object CmsBlocksError : CmsBlocksState {

        override fun toString() = "Error"

    }

    /**
     * There is no empty case, so a success may hold an empty list.
     */
    data class CmsBlocksSuccess(val cmsBlocks: List<CmsBlock>) : CmsBlocksState {

        override fun toString() = "Success(cmsBlocks=$cmsBlocks)"

    }

}
