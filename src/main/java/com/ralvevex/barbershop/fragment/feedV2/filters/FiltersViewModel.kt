/*
 * Backs a feed filter screen: a typed search query drives requests for authors, tags and
 * categories, each exposed as LiveData. The user's checked items live in one FeedFilterResponse
 * that is mirrored into SavedStateHandle, so they can be restored after the process is recreated.
 * Each toggle copies the current selection, edits it and reassigns filters, and the property
 * setter persists it. Brand colors are read once from the menu config at construction.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.model.settings.brandgradient.colors

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted

import timber.log.Timber

@HiltViewModel
class FiltersViewModel @Inject constructor(
    private val api: FeedApiV2,
    private val savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
) : ViewModel() {

    /**
     * Single source shared by all three lists, so one entered query refreshes authors, tags and
     * categories together.
     */
    private val query: MutableLiveData<String> = MutableLiveData(null)

    /**
     * Eagerly shared, so loading starts when the ViewModel is built, even with no observer.
     * flatMapLatest cancels a pending request once a newer query arrives; a failed request is
     * logged and emits nothing, so the next query is still requested.
     */
    val authors: LiveData<List<PostAuthor>> = query.asFlow()
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .flatMapLatest { flow { emit(api.getAuthors(it)) }.catch { Timber.e(it) } }
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
            .asLiveData()

    /**
     * Same pipeline as authors, but calling getTags.
     */
    val tags: LiveData<List<PostTag>> = query.asFlow()
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .flatMapLatest { flow { emit(api.getTags(it)) }.catch { Timber.e(it) } }
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
            .asLiveData()

    /**
     * Same pipeline as authors, but calling getCategories.
     */
    val categories: LiveData<List<PostCategory>> = query.asFlow()
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .flatMapLatest { flow { emit(api.getCategories(it)) }.catch { Timber.e(it) } }
            .distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.Eagerly)
            .asLiveData()

    /**
     * Restored from saved state if present, otherwise empty. Change it only by reassigning,
     * because only the setter writes to SavedStateHandle.
     */
    var filters: FeedFilterResponse = savedStateHandle[Companion.KEY_FILTER_IDS] ?: FeedFilterResponse()
        set(value) {
            field = value
            savedStateHandle[Companion.KEY_FILTER_IDS] = value
        }

    /**
     * Read once here, so later menu config changes do not reach this ViewModel.
     */
    val brandColor: Int = menuConfigStorage.menuConfig.parsedColor()

    val brandGradient: IntArray = menuConfigStorage.menuConfig.gradient().colors()

    fun onQueryEntered(input: String) {
        // postValue can be called from any thread. If several posts arrive before the main thread
        // runs, only the last one is kept.
        query.postValue(input)
    }

    fun changeAuthor(
        author: PostAuthor,
        checked: Boolean,
    ) {
        // Work on a copy so the current filters object is left unchanged until the reassignment
        // persists the new one.
        val list = filters.authors.toMutableList()
        if (checked) {
            list.add(author)
        } else {
            // Matches by id, so every entry with this id is removed, including repeats added by
            // earlier checks.
            list.removeAll { test -> author.id == test.id }
        }
        filters = filters.copy(authors = list)
    }

    fun changeTag(
        tag: PostTag,
        checked: Boolean,
    ) {
        // Same copy, edit and reassign steps as changeAuthor.
        val list = filters.tags.toMutableList()
        if (checked) {
            list.add(tag)
        } else {
            list.removeAll { test -> tag.id == test.id }
        }
        filters = filters.copy(tags = list)
    }

    fun changeCategory(
        category: PostCategory,
        checked: Boolean,
    ) {
        // Same copy, edit and reassign steps as changeAuthor.
        val list = filters.categories.toMutableList()
        if (checked) {
            list.add(category)
        } else {
            list.removeAll { test -> category.id == test.id }
        }
        filters = filters.copy(categories = list)
    }

    fun clearAll() {
        // Goes through the setter, so the empty selection is saved too.
        filters = FeedFilterResponse()
    }

    /**
     * Read once at construction; null when the key is absent.
     */
    val type: FilterType? = savedStateHandle[FiltersViewModel.KEY_FILTER_TYPE]

    companion object {
        /**
         * Key under which the current selection is kept in SavedStateHandle.
         */
        private val KEY_FILTER_IDS = "filterIdsKey"
        private val KEY_FILTER_TYPE = "filterTypeKey"
    }
}
