/*
 * Drives a post-composing screen with two lists: the upper edit list shows whatever the current
 * step edits, and the lower bottom-sheet list shows text tools, attachment buttons or gallery
 * photos. The view model's state picks the step (Text, Image or Video), and each step's setup
 * swaps both lists' content and rebinds the Back and Next/Done buttons, so the step entered last
 * owns those buttons. Only the Text step observes the view model's blocks; it rebuilds the edit
 * list from them on every change. One-off events from the view model close the screen, show errors
 * or push results into the video, tag and category items.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceCreateFeedBinding
import com.ralvevex.barbershop.fragment.feedV2.create.decorators.SubstanceCreateFeedDecorator
import com.ralvevex.barbershop.fragment.feedV2.create.items.EditTitleItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedCategoriesChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedTagsChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.ImagePreviewItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAttachmentsItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextStylingItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddMediaItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddVideoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAttachmentPhotoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditImageItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditTextItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.getFormatHtml
import com.ralvevex.barbershop.util.extension.android.getParsedHtml
import com.ralvevex.barbershop.util.extension.android.showInfoToast
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SubstanceCreateFeedFragment : Hilt_SubstanceCreateFeedFragment(R.layout.fragment_substance_create_feed) {
    private val binding by viewBinding(FragmentSubstanceCreateFeedBinding::bind)

    /**
     * Feeds the upper edit list, whose whole content is replaced on each step change or blocks
     * update.
     */
    private val editAdapter = GroupieAdapter()
    /**
     * Feeds the bottom sheet: text tools in the Text step, and the attachment buttons, optionally
     * followed by gallery photos, in the Image and Video steps.
     */
    private val bottomAdapter = GroupieAdapter()
    // Picasso holds a Target only weakly, so the picked photo's Target is kept here until it loads.
    private var imageTarget: Target? = null

    /**
     * Kept as one instance so the Image and Video steps can detach it and the Text step can attach
     * it again; LiveData ignores a second observe of the same observer with the same owner, so
     * re-entering Text does not stack copies.
     */
    private val blocksObserver = Observer<List<CreatePostItem>> {
        editAdapter.updateAsync(provideEditTextItems(it))
    }

    /**
     * Both lists get their adapters before any observer is registered, so state and event handlers
     * that fill them or look up the bottom sheet find them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEditRecyclerView()
        initBottomRecyclerView()
        initToolbar()
        observeEvents()
        observeState()
        observeTags()
        observeCategories()
        // Tapping the edit list outside any item appends a new empty Text block. RecyclerView never
        // performs a click itself, so such a tap, seen before the list or an item takes it, is
        // turned into one here.
        val emptySpaceTap = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Returns true only when the tap hits no child and the click listener ran; for
            // example, a tap below the last block finds no child, so performClick adds a block.
            override fun onSingleTapUp(e: MotionEvent) = binding.rvEdit.findChildViewUnder(e.x, e.y) == null && binding.rvEdit.performClick()
        })
        binding.rvEdit.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                emptySpaceTap.onTouchEvent(e)
                // Returning false never steals the gesture, so scrolling and taps on items work as
                // usual.
                return false
            }
        })
        binding.rvEdit.setOnClickListener {
            vm.addNewBlock(CreatePostItem(PostContentItemType.Text, CreatePostItemData()))
        }
    }

    private fun observeTags() {
        vm.foundTags.observe(viewLifecycleOwner) {
            tagsItem.notifyChanged(it)
        }
    }

    private fun observeCategories() {
        vm.foundCategories.observe(viewLifecycleOwner) {
            categoryItem.notifyChanged(it)
        }
    }

    /**
     * Three columns; the adapter's span lookup lets each item choose its own span out of those
     * three.
     */
    private fun initBottomRecyclerView() = with(binding.rvBottom) {
        bottomAdapter.spanCount = 3
        layoutManager = GridLayoutManager(context, bottomAdapter.spanCount, GridLayoutManager.VERTICAL, false)
            .apply { spanSizeLookup = bottomAdapter.spanSizeLookup }
        addItemDecoration(GridLayoutItemDecoration(4.getDp(), 4.getDp(), 4.getDp(), 4.getDp(), 4.getDp(), Color.WHITE))
        adapter = bottomAdapter
        // Only gallery photo items react: the sheet collapses, the edit list shows the photo
        // preview, and Next is rebound, replacing the handler the Image step set.
        bottomAdapter.setOnItemClickListener { item, _ ->
            if (item is SubstanceAttachmentPhotoItem) {
                val sheetBehavior = BottomSheetBehavior.from(binding.rvBottom)
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                editAdapter.updateAsync(provideImageItem(item.uri))
                // Loads the picked photo and hands it to the view model, then returns to text editing
                binding.btnNextDone.setOnClickListener {
                    Picasso.get().load(item.uri).into(object: Target {
                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            vm.addImage(bitmap) {
                                // The view model's callback can run off the main thread, so item
                                // and state updates are moved to Main.
                                withContext(Dispatchers.Main) {
                                    item.notifyChanged(false)
                                    item.notifyChanged(it)
                                    vm.moveToState(TextState)
                                }
                            }
                        }
                    }.also { imageTarget = it })
                }
            }
        }
    }

    private fun provideImageItem(uri: Uri) = listOf(ImagePreviewItem(uri))

    /**
     * Collection is tied to the view's lifecycle scope, so it stops when the view is destroyed and
     * restarts with the next view.
     */
    private fun observeEvents() = vm.events
        .onEach {
            when(it) {
                is FeedCreatedSuccessfully -> requireActivity().supportFragmentManager.popBackStack()
                is FeedCreationError -> it.message?.let { message -> showInfoToast(getString(message)) }
                // A picked photo's preview may have replaced the video item at position 0.
                is VideoLinkError -> if (vm.state.value == VideoState) {
                    (editAdapter.getItem(0) as? SubstanceAddVideoItem)?.notifyChanged(getString(R.string.invalid_link))
                }
                is VideoLinkValid -> if (vm.state.value == VideoState) {
                    (editAdapter.getItem(0) as? SubstanceAddVideoItem)?.notifyChanged(it.metadata)
                }
                is CategoryAdded -> categoryItem.notifyChanged(it.category)
                is TagAdded -> tagsItem.notifyChanged(it.tag)
            }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * Each step's setup re-sets both buttons' listeners and the bottom content, so nothing from
     * the previous step survives except block data.
     */
    private fun observeState() {
        vm.state.observe(viewLifecycleOwner) {
            when(it) {
                ImageState -> setImageState()
                TextState -> setTextState()
                VideoState -> setVideoState()
            }
        }
    }

    private fun setImageState() = with(binding) {
        // Detached so a blocks update cannot overwrite the single media prompt with text items.
        vm.blocks.removeObserver(blocksObserver)
        editAdapter.updateAsync(provideEditImageItems())
        // Back and Next both return to the Text step; a photo only becomes a block through the
        // Next handler bound when a gallery photo is clicked.
        btnBack.setOnClickListener {
            vm.moveToState(TextState)
        }
        btnNextDone.setOnClickListener {
            vm.moveToState(TextState)
        }
        btnNextDone.setText(R.string.NEXT)
        bottomAdapter.updateAsync(provideAttachmentPicker())
    }

    private fun setTextState() = with(binding) {
        // A newly active observer gets the current blocks value, so entering this step rebuilds
        // the edit list at once.
        vm.blocks.observe(viewLifecycleOwner, blocksObserver)
        btnBack.setOnClickListener {
            // Back leaves the screen, while Done asks for creation; the success event also pops
            // the screen.
            requireActivity().supportFragmentManager.popBackStack()
        }
        btnNextDone.setOnClickListener {
            vm.createFeed()
        }
        btnNextDone.setText(R.string.DONE)
        bottomAdapter.updateAsync(provideStylingItems())
    }

    private fun setVideoState() = with(binding) {
        vm.blocks.removeObserver(blocksObserver)
        // A fresh Video block is added on entry to this state, unless the empty one an earlier entry
        // added still ends the post with its untouched text block; Back deletes it again, while
        // Next keeps it so it appears among the text blocks.
        val item = vm.blocks.value.orEmpty().zipWithNext().lastOrNull()?.takeIf { (video, text) ->
            video.type == PostContentItemType.Video && video.data.source == null && text.data.text == null
        }?.first ?: CreatePostItem(PostContentItemType.Video, CreatePostItemData()).also { vm.addNewBlock(it) }
        // For blocks [Text, Video without source, Text with null text], the last pair matches and
        // that Video is reused; with fewer than two blocks the pair is null and a new Video block
        // is added.
        editAdapter.updateAsync(provideVideoItem(item))
        btnBack.setOnClickListener {
            vm.deleteBlock(item)
            vm.moveToState(TextState)
        }
        btnNextDone.setText(R.string.NEXT)
        btnNextDone.setOnClickListener {
            vm.moveToState(TextState)
        }
        bottomAdapter.updateAsync(provideAttachmentPicker())
    }

    /**
     * The title, category chips and tag chips always come first, followed by one item per block in
     * order; block types the when does not match produce no item.
     */
    private fun provideEditTextItems(blocks: List<CreatePostItem>): List<Group> {
        val groupItems = mutableListOf<Group>(
            EditTitleItem(vm.title ?: "") { vm.title = it.toString() },
            categoryItem,
            tagsItem
        )

        groupItems += blocks.mapNotNull {
            when(it.type) {
                PostContentItemType.Image -> SubstanceEditImageItem(it.data.file?.url)
                // Edits are written straight into the block's data as HTML and parsed back into
                // styled text on the next rebuild, so formatting survives the round trip.
                PostContentItemType.Text -> SubstanceEditTextItem(it.id, { text -> it.data.text = text.getFormatHtml() }, it.data.text.orEmpty().getParsedHtml())
                PostContentItemType.Video -> {
                    val url = it.data.meta?.image?.url
                    SubstanceAddVideoItem({}, url, it.data.source, false, vm.brandColor)
                }
                // Quote edits are kept as plain text, with no HTML conversion.
                PostContentItemType.Quote -> SubstanceEditQuoteItem({ text -> it.data.text = text.processQuoteText() }, it.data.text.orEmpty(), vm.brandGradient)
                else -> null
            }
        }
        return groupItems
    }

    private fun Spanned?.processQuoteText(): String {
        return this.toString()
    }

    /**
     * Every entered link is checked against the target block; the answer returns as a
     * VideoLinkError or VideoLinkValid event that updates this item at position 0.
     */
    private fun provideVideoItem(item: CreatePostItem) = listOf(SubstanceAddVideoItem({
        vm.onVideoLinkEntered(it.toString(), item)
    }, null, null, true, vm.brandColor))

    private fun provideEditImageItems() = listOf(SubstanceAddMediaItem(provideImageActionText()))

    /**
     * Each emission of gallery URIs rebuilds the sheet with the attachment buttons followed by the
     * photos, then expands it; a null list shows no photos.
     */
    private fun openImagePicker() {
        getGalleryUris()
        vm.galleryUris.observe(viewLifecycleOwner) { uris ->
            bottomAdapter.updateAsync(provideGalleryPicker(uris ?: emptyList()))
            val sheetBehavior = BottomSheetBehavior.from(binding.rvBottom)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun provideGalleryPicker(uris: List<Uri>): List<Group> = provideAttachmentPicker() + uris.map { SubstanceAttachmentPhotoItem(it, vm.brandColor) }

    /**
     * Callbacks in order: open the gallery, switch to the Video step, take a photo.
     */
    private fun provideAttachmentPicker(): List<Group> = listOf(NewFeedAttachmentsItem(
        { openImagePicker() },
        { vm.moveToState(VideoState) },
        { takePhoto() }
    ))

    /**
     * Quote and list buttons append new blocks, and the photo button switches to the Image step.
     */
    private fun provideStylingItems() = listOf(
        NewFeedTextStylingItem(
            { vm.addNewBlock(CreatePostItem(PostContentItemType.Quote, CreatePostItemData())) },
            { vm.moveToState(ImageState) },
            { setBold() },
            { setItalic() },
            { setUnderline() },
            { vm.addNewBlock(CreatePostItem(PostContentItemType.ItemList, CreatePostItemData())) }
        )
    )

    /**
     * Created lazily because getString needs an attached context, and kept as a single instance so
     * rebuilt edit lists and the tag observers and events all update the same chip item.
     */
    private val tagsItem by lazy {
        FeedTagsChipItem(
            getString(R.string.choose_hashtags),
            { vm.searchTag(it.toString()) },
            vm::selectTag,
            vm::deleteTag,
            vm.brandColor
        )
    }

    /**
     * Same lazy single-instance approach as the tags item, so category results and additions reach
     * the item on screen.
     */
    private val categoryItem by lazy {
        FeedCategoriesChipItem(
            getString(R.string.choose_category),
            { vm.searchCategory(it.toString()) },
            vm::selectCategory,
            vm::deleteCategory,
            vm.brandColor
        )
    }

    /**
     * Builds the prompt text; only the appended part is coloured, because start is taken before
     * the append, so with a prefix of 10 chars and an appended 8 the span covers 10 to 18. A tap
     * posts the Text step, which is delivered on the main thread.
     */
    private fun provideImageActionText(): SpannedString {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.add_photo_or))
        builder.clickable({ vm.state.postValue(TextState) }) {
            val span = ForegroundColorSpan(vm.brandColor)
            val start = length
            append(getString(R.string.continue_no_photo))
            setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Returns an immutable copy of the builder.
        return SpannedString(builder)
    }

    private fun initToolbar() = with(binding.toolbar) {
        // Paints the toolbar with the brand gradient colours, left to right.
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, vm.brandGradient)
    }

    private fun initEditRecyclerView() = with(binding.rvEdit) {
        adapter = editAdapter
        addItemDecoration(SubstanceCreateFeedDecorator())
    }
}
