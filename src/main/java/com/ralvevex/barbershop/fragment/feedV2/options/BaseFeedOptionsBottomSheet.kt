/*
 * Base for the feed options bottom sheets: each subclass passes a layout resource that
 * onCreateView inflates, and reads shared state through a fragment-scoped FeedOptionsViewModel.
 */
package com.ralvevex.barbershop.fragment.feedV2.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFeedOptionsBottomSheet(
    private val layout: Int
) : Hilt_BaseFeedOptionsBottomSheet() {

    /**
     * Scoped to this fragment, so the view model's saved-state handle is seeded from this sheet's
     * arguments.
     */
    protected val vm by viewModels<FeedOptionsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layout, container, false)
    }
}
