/*
 * Provides the home pager's ViewModel, which Hilt creates with no injected dependencies.
 */
package com.ralvevex.barbershop.fragment.home_screen.viewpager

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeScreenViewPagerViewModel @Inject constructor(): ViewModel() {
}
