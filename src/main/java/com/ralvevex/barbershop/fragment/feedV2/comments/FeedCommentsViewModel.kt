/*
 * Keeps the comment thread of one feed post, whose id comes from the saved state key "feedId", in
 * a local list that mirrors what the server has accepted. Each page load adds to this list. New
 * top-level comments go to its front, replies are added to their parent's answers, and deletions
 * remove entries. After each successful API call the whole list is posted through comments.
 * Loading and result signals go to the screen through events. Calling onReply before sendComment
 * turns the next send into a reply.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.CreateCommentRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.nothrow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FeedCommentsViewModel @Inject constructor(
  private val api: FeedApiV2,
  menuConfigStorage: MenuConfigStorage,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * While this is non-null, sendComment sends a reply to this comment id; replyComment resets it
   * to null after its request, whether or not the request succeeded.
   */
  var parentId: Int? = null

  fun onReply(feedId: Int) { parentId = feedId }

  val brandColor = menuConfigStorage.menuConfig.parsedColor()
  val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

  private var page = 1
  /**
   * Becomes false once a page comes back shorter than pageSize, and from then on loadComments
   * returns at once.
   */
  private var isMoreDataAvailable = true
  /**
   * Cleared when a page load starts and set again when it ends, so only one page request runs at a
   * time.
   */
  private var isFetchAvailable: Boolean = true
  private val pageSize = 20
  private val commentsList = mutableListOf<FeedCommentResponse>()

  val comments = MutableLiveData<List<FeedCommentResponse>>()
  val events = Channel<CommentsScreenEvent>()

  val feedId = savedStateHandle.get<Int>("feedId")
        ?: throw IllegalArgumentException("FeedId couldn't be null")

  // The first load runs on another thread, so it starts only once every property is set
  init {
    loadComments()
  }

  /**
   * With parentId = 5 the text goes out as a reply to comment 5; with parentId = null it becomes a
   * new top-level comment.
   */
  fun sendComment(text: String) = parentId?.let { replyComment(text) } ?: createComment(text)

  private fun createComment(text: String) =
    viewModelScope.launch(Dispatchers.IO) {
      val request = CreateCommentRequest(feedId, text)

      val response = nothrow { Success(api.createComment(request)) }

      if (response is Success) {
        // Index 0 puts the new comment at the top of the list.
        commentsList.add(0, response.data)
        comments.postValue(commentsList)
        events.send(CommentCreated)
      }

      if (response is Error) {
        events.send(ErrorCreatingComment)
      }
    }

  private fun replyComment(text: String) =
    viewModelScope.launch(Dispatchers.IO) {
      val request = CreateCommentRequest(feedId, text, parentId)

      val response = nothrow { Success(api.createComment(request)) }

      if (response is Success) {
        val parent = commentsList.find { comment -> comment.id == parentId }

        // If the parent is not among the loaded comments, the list is not posted and no
        // CommentCreated event is sent.
        parent?.let {
          val position = commentsList.indexOf(parent)
          commentsList[position] = parent.copy(commentAnswers = parent.commentAnswers.orEmpty() + response.data)
          comments.postValue(commentsList)
          events.send(CommentCreated)
        }
      }

      parentId = null
    }

  fun deleteComment(commentId: Int, parentId: Int?) =
    viewModelScope.launch(Dispatchers.IO) {
      val response = nothrow { Success(api.deleteComment(commentId)) }

      if (response is Success) {
        if (parentId == null) {
          commentsList.removeIf { comment -> comment.id == commentId }
          comments.postValue(commentsList)
        } else {
          // This is the parentId parameter, not the property; it names the loaded top-level
          // comment whose answers hold the deleted reply.
          val parent = commentsList.first { comment -> comment.id == parentId }
          val position = commentsList.indexOf(parent)
          val updatedParent = parent.copy(commentAnswers = parent.commentAnswers?.toMutableList()?.also { it.removeIf { answer -> answer.id == commentId } })
          commentsList[position] = updatedParent
          comments.postValue(commentsList)
        }
      }
    }

  fun loadComments() =
    viewModelScope.launch(Dispatchers.IO) {
      if (!isFetchAvailable || !isMoreDataAvailable) return@launch

      isFetchAvailable = false

      // An empty list means the first page is loading, so the screen is told InitialLoading; later
      // pages send PaginationLoading.
      if (commentsList.isEmpty()) events.send(InitialLoading) else events.send(PaginationLoading)

      val response = nothrow { Success(api.getComments(feedId, page, pageSize)) }

      if (response is Success) {
        // The page number advances only on success, so after a failed request the next call asks
        // for the same page again. With pageSize 20, a page of 20 items keeps loading possible,
        // while a page of 7 ends it.
        page++
        isMoreDataAvailable = response.data.items.size >= pageSize

        commentsList.addAll(response.data.items)
        comments.postValue(commentsList)
      }

      if (response is Error) {
        Timber.e(response.error)
      }

      isFetchAvailable = true
    }
}
