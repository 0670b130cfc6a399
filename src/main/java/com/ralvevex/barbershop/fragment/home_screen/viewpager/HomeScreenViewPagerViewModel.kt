package com.ralvevex.barbershop.fragment.home_screen.viewpager

import androidx.lifecycle.ViewModel

import javax.inject.Inject

/**
 * Scoped to the pager fragment through viewModels(), and it holds no state.
 */
class HomeScreenViewPagerViewModel @Inject constructor(): ViewModel() {
}
