package com.ralvevex.barbershop.fragment.feedV2.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ReportFeedViewModel @Inject constructor(
    private val api: FeedApiV2,
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    /**
     * Read from the sheet's arguments under "feedId"; null when the sheet was opened without one.
     */
    val feedId: Int? = savedStateHandle["feedId"]

    /**
     * Both brand values are read once, when the ViewModel is created; later menu config changes do
     * not reach them.
     */
    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    /**
     * Loading while the report is sent, then Success or Error; empty until the first report.
     */
    val reportStatus = MutableLiveData<Status<Unit>>()

    /**
     * Sends the user's message as the reason for reporting the post.
     */
    fun report(message: String) = viewModelScope.launch(Dispatchers.IO) {
        val id = feedId
        if (id == null) {
            // No Loading is posted on this path, so observers go straight to Error.
            reportStatus.postValue(Status.Error(IllegalStateException("Feed ID could not be null")))
            return@launch
        }
        // postValue because this runs on an IO thread; if the call returns quickly, observers may
        // see only the final status and never Loading.
        reportStatus.postValue(Status.Loading)
        val status = safe { api.reportFeed(id, message) }
        if (status is Status.Error) Timber.e(status.error)
        reportStatus.postValue(status)
    }
}
