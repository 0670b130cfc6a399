/*
 * Backs a post-creation screen. At construction it loads tags and categories from the feed API,
 * and matches them against typed search queries. It also holds a title that is persisted in the
 * SavedStateHandle, the tags and categories the user picked, and an ordered list of content
 * blocks. Image uploads and YouTube link checks add blocks or fill them in, and createFeed packs
 * everything into one request. Outcomes reach the UI through the events flow, while block changes
 * are posted through blocks.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.CreateFeedRequest
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostContent
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getYouTubeVideoId
import com.ralvevex.barbershop.util.extension.android.isYouTubeLink
import com.ralvevex.barbershop.util.extension.android.safeCall
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

@HiltViewModel
class CreateFeedFragmentViewModel @Inject constructor(
    private val feedsApi: FeedApiV2,
    private val savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
) : ViewModel() {

    val galleryUris = MutableLiveData<List<Uri>>()
    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()
    /**
     * A MutableSharedFlow with default settings has no replay, so events emitted while nothing
     * collects are dropped.
     */
    val events = MutableSharedFlow<CreateFeedEvent>()

    /**
     * Because of combine, foundTags emits nothing until tags have loaded and at least one query
     * has been emitted while foundTags is being collected.
     */
    private val tagQuery = MutableSharedFlow<String>()
    private val categoryQuery = MutableSharedFlow<String>()

    private val tags = MutableLiveData<List<PostTag>>()
    /**
     * Matching is a case-insensitive prefix test. For tags Fade, fringe and Beard, the query "f"
     * yields Fade and fringe, and an empty query yields all three.
     */
    val foundTags: LiveData<List<PostTag>> = tags.asFlow()
        .combine(tagQuery.conflate()) { tags, query ->
            tags.filter { it.name.startsWith(query, true) }
        }
        .catch {
            // Logging here ends the flow, so after an error the LiveData receives no further
            // values.
            Timber.e(it)
        }
        .conflate()
        .asLiveData()

    private val categories = MutableLiveData<List<PostCategory>>()
    val foundCategories: LiveData<List<PostCategory>> = categories.asFlow()
        .combine(categoryQuery.conflate()) { categories, query ->
            categories.filter { it.name.startsWith(query, true) }
        }
        .catch {
            Timber.e(it)
        }
        .conflate()
        .asLiveData()

    /**
     * Both loads post into tags and categories, which is why those fields are declared above this
     * block.
     */
    init {
        loadCategories()
        loadTags()
    }

    /**
     * Restored from the SavedStateHandle when the ViewModel is recreated. The setter writes every
     * change back under the same key.
     */
    var title: String? = savedStateHandle.get<String>("postTitle")
        set(value) {
            field = value
            savedStateHandle["postTitle"] = value
        }

    fun onTitleEntered(input: String) {
        title = input
    }

    /**
     * Set semantics drop repeated selections according to PostTag equality. The set is also
     * changed from IO coroutines in selectTag.
     */
    internal val selectedTags = mutableSetOf<PostTag>()

    fun deleteTag(tag: PostTag) {
        selectedTags.remove(tag)
    }

    internal val selectedCategories = mutableSetOf<PostCategory>()

    fun deleteCategory(category: PostCategory) {
        selectedCategories.remove(category)
    }

    /**
     * Starts with one empty text block. addNewBlock follows each non-text block with a text block,
     * and deleteBlock relies on that pairing.
     */
    internal val createdBlocks = ArrayList<CreatePostItem>().apply {
        add(CreatePostItem(PostContentItemType.Text, CreatePostItemData()))
    }
    /**
     * Holds the same list instance as createdBlocks, so later changes show up only when the list
     * is posted again.
     */
    val blocks = MutableLiveData<List<CreatePostItem>>(createdBlocks)

    val state = MutableLiveData<CreateFeedState>(ImageState)

    fun moveToState(newState: CreateFeedState) {
        // Only the switch to TextState republishes the current blocks.
        if (newState == TextState) {
            blocks.postValue(createdBlocks)
        }
        state.postValue(newState)
    }

    /**
     * Appending an image to [Text] gives [Text, Image, Text].
     */
    fun addNewBlock(block: CreatePostItem) {
        createdBlocks += block
        if (block.type != PostContentItemType.Text) {
            createdBlocks += CreatePostItem(PostContentItemType.Text, CreatePostItemData())
        }
        blocks.postValue(createdBlocks)
    }

    fun deleteBlock(block: CreatePostItem) {
        // The block right after the deleted one goes too
        var followingIndex = createdBlocks.indexOf(block)
        // For [Text, Image, Text], deleting Image at index 1 first removes index 2 and then Image,
        // leaving [Text]. Removing by index first keeps that index from shifting.
        followingIndex += 1
        if (followingIndex <= createdBlocks.lastIndex) {
            createdBlocks.removeAt(followingIndex)
        }
        createdBlocks.remove(block)
        blocks.postValue(createdBlocks)
    }

    /**
     * Mutates text blocks in place, replacing null text with "&nbsp;", and returns the same
     * blocks. Since the items are shared, createdBlocks changes too.
     */
    private fun validateBlock(invalidBlocks: List<CreatePostItem>): List<CreatePostItem> {
        invalidBlocks.filter { it.type == PostContentItemType.Text && it.data.text != null }
        // Text blocks without text get a non-breaking space
        return invalidBlocks.map { block ->
            if (block.type == PostContentItemType.Text) {
                block.data.text = block.data.text ?: "&nbsp;"
            }
            block
        }
    }

    /**
     * A failed call is ignored. tags then never gets a value, so foundTags stays silent.
     */
    private fun loadTags() = viewModelScope.launch(Dispatchers.IO) {
        val response = safeCall {
            feedsApi.getTags()
        }
        if (response is Success) {
            tags.postValue(response.data)
        }
    }

    private fun loadCategories() = viewModelScope.launch(Dispatchers.IO) {
        val response = safeCall {
            feedsApi.getCategories()
        }
        if (response is Success) {
            categories.postValue(response.data)
        }
    }

    fun addImage(bitmap: Bitmap, onLoaded: suspend (Int) -> Unit) =
        viewModelScope.launch(Dispatchers.Default) {
            // The buffer is presized to the bitmap's byteCount. Compression runs on the Default
            // dispatcher at JPEG quality 100 before the upload.
            val stream = ByteArrayOutputStream(bitmap.byteCount)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val bytes = stream.toByteArray()
            uploadImage(bytes, onLoaded)
        }

    fun addImage(bytes: ByteArray) = viewModelScope.launch(Dispatchers.IO) {
        // Callers of this variant get no progress callback.
        uploadImage(bytes) {}
    }

    /**
     * On success it appends an Image block plus its trailing text block, then reports how many
     * image blocks exist; after a second successful upload onLoaded gets 2. On failure it emits an
     * error event and reports -1.
     */
    private suspend fun uploadImage(image: ByteArray, onLoaded: suspend (Int) -> Unit) {
        withContext(Dispatchers.IO) {
            val status = safeCall {
                val imagePart = MultipartBody.Part.createFormData(
                    "file",
                    "${UUID.randomUUID()}.png",
                    image.toRequestBody("image/png".toMediaType())
                )
                feedsApi.uploadImageForPost(imagePart)
            }
            when (status) {
                is Success -> {
                    val file = status.data.file
                    addNewBlock(
                        CreatePostItem(
                            PostContentItemType.Image,
                            CreatePostItemData(file = file)
                        )
                    )
                    onLoaded(createdBlocks.count { it.type == PostContentItemType.Image })
                }
                is Error -> {
                    events.emit(FeedCreationError(R.string.failed_to_upload_image))
                    onLoaded(-1)
                }
            }
        }
    }

    private suspend fun isTitleValid(): Boolean {
        val inputTitle = title
        // A null, empty or whitespace-only title is rejected with an error event.
        if (inputTitle.isNullOrBlank()) {
            events.emit(FeedCreationError(R.string.title_could_not_be_empty))
            return false
        }
        return true
    }

    fun createFeed() = viewModelScope.launch(Dispatchers.IO) {
        // Everything below runs only after the title has been checked as non-blank.
        if (!isTitleValid()) return@launch

        val tags = selectedTags.map { it.id }
        val categories = selectedCategories.map { it.id }
        // Fills empty text blocks before sending, which also alters the blocks still held on
        // screen.
        val blocks = validateBlock(createdBlocks)
        val content = CreatePostContent(
            blocks = blocks,
            title = title!!
        )
        val request = CreateFeedRequest(tags, categories, content)
        val status = safeCall {
            feedsApi.createPost(request)
        }
        // Only Success and Error are handled; any other result emits no event.
        if (status is Success) {
            events.emit(FeedCreatedSuccessfully)
        } else if (status is Error) {
            events.emit(FeedCreationError(R.string.failed_to_post_feed))
        }
    }

    fun onVideoLinkEntered(link: String, item: CreatePostItem) =
        viewModelScope.launch(Dispatchers.IO) {
            // A link counts as valid only if it is a YouTube link.
            fun validateVideoLink(videoLink: String): Boolean {
                return videoLink.isYouTubeLink()
            }

            if (!validateVideoLink(link)) {
                events.emit(VideoLinkError)
                return@launch
            }

            val metadata = safeCall { feedsApi.getMetadataForUrl(link) }
            if (metadata is Success) {
                // There are two failure levels: the call itself fails, or the response reports
                // isSuccess as false. Both emit VideoLinkError.
                if (metadata.data.isSuccess) {
                    // Writes straight into the given item's data without reposting blocks. Both
                    // URLs are rebuilt from the extracted video id, so any link form becomes one
                    // canonical watch URL and one embed URL.
                    item.data.source = "https://www.youtube.com/watch?v=${link.getYouTubeVideoId()}"
                    item.data.embed = "https://www.youtube.com/embed/${link.getYouTubeVideoId()}"
                    item.data.meta = metadata.data.metadata
                    events.emit(VideoLinkValid(metadata.data.metadata))
                } else {
                    events.emit(VideoLinkError)
                }
            } else if (metadata is Error) {
                events.emit(VideoLinkError)
            }
        }

    fun searchTag(query: String) = viewModelScope.launch(Dispatchers.IO) {
        // Runs in a coroutine because emit suspends. If foundTags is not being collected, the
        // query is lost.
        tagQuery.emit(query)
    }

    fun searchCategory(query: String) = viewModelScope.launch(Dispatchers.IO) {
        categoryQuery.emit(query)
    }

    fun selectTag(tag: PostTag) = viewModelScope.launch(Dispatchers.IO) {
        // TagAdded is emitted only when the tag was not already selected.
        if (selectedTags.add(tag)) {
            events.emit(TagAdded(tag))
        }
    }

    fun selectCategory(category: PostCategory) = viewModelScope.launch(Dispatchers.IO) {
        // Same rule as for tags: a category already in the set emits no event.
        if (selectedCategories.add(category)) {
            events.emit(CategoryAdded(category))
        }
    }
}
