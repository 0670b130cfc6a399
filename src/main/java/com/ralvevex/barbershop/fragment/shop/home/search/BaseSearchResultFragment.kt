/*
 * Hilt entry-point base for search result fragments, sharing a fragment-scoped
 * ShopSearchResultViewModel and the host cast to MenuActivity.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseSearchResultFragment : Hilt_BaseSearchResultFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    protected val vm: ShopSearchResultViewModel by viewModels()

    /**
     * The cast runs on each access, so a detached fragment or a different host activity throws.
     */
    protected val menuActivity get() = activity as MenuActivity

}
