/*
 * Routes each MemoListIntent to the matching resume method on MemoListViewModel, passing on the
 * intent's payload where it has one.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.memo

import com.cysanex.fid.android.presentation.viewmodels.account.list.memo.MemoListViewModel.MemoListIntent

/**
 * Suspends only while the chosen resume method does and returns nothing itself.
 */
private suspend fun MemoListIntentProcessor(intent: MemoListIntent, model: MemoListViewModel) {
        when (intent) {
            is MemoListIntent.FetchMemoList -> model.resumeFetchMemoList()
            is MemoListIntent.AddMemo -> model.resumeAddMemo(intent.addedMemo)
            is MemoListIntent.ClearMemoList -> model.resumeClearMemoList(intent.onlyChecked)
            is MemoListIntent.RemoveMemo -> model.resumeRemoveMemo(intent.removingMemo)
            is MemoListIntent.UpdateMemo -> model.resumeUpdateMemo(intent.updatingMemo)
            // Matched by equality instead of an is-check, and no payload is read from it.
            MemoListIntent.LoadProductOfferList -> model.resumeLoadProductOfferList()
        }
    }
