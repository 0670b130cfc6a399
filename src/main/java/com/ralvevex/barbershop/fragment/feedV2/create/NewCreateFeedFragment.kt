/*
 * Builds a post-authoring screen from two lists: an editable list of post blocks in rvEdit and a
 * grid of tools in the rvBottom bottom sheet. The value of vm.state picks one of three modes. Text
 * mode observes vm.blocks and shows title, category, tag and block editors. Image and video modes
 * stop observing blocks and put a single photo or link item in the edit list. Each mode change
 * sets new Next and Back listeners, so what those buttons do depends on the current mode. A picked
 * gallery photo is loaded by Picasso into a bitmap, passed to vm.addImage, and the screen then
 * returns to text mode.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewCreateFeedBinding
import com.ralvevex.barbershop.fragment.feedV2.create.items.EditTitleItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedCategoriesChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedTagsChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.ImagePreviewItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAddImageItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAddVideoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAttachmentPhotoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedAttachmentsItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedImageStateItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedQuoteFieldItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextFieldItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextStylingItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.getFormatHtml
import com.ralvevex.barbershop.util.extension.android.getParsedHtml
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NewCreateFeedFragment : Hilt_NewCreateFeedFragment(R.layout.fragment_new_create_feed) {

    private val binding by viewBinding { FragmentNewCreateFeedBinding.bind(it) }
    /**
     * While text mode is shown, item 0 is the title editor. In video mode item 0 is the link item,
     * and after a photo is picked it is the photo preview.
     */
    val editAdapter = GroupAdapter<GroupieViewHolder>()
    private val bottomAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Replaced on every Next tap while a photo preview is shown, so only the latest load stays
     * referenced.
     */
    private var imageTarget: Target? = null
    /**
     * One shared instance, so removeObserver in image and video modes detaches exactly the
     * observer that text mode attached; a fresh lambda could never be removed.
     */
    private val blocksObserver = Observer<List<CreatePostItem>> {
        editAdapter.updateAsync(provideBlocksItems(it))
    }

    /**
     * One instance is reused across every rebuild of the edit list, so foundTags results and
     * TagAdded events reach the chip item actually on screen. It is lazy because vm and getString
     * need the fragment to be attached.
     */
    private val tagsItem by lazy {
        FeedTagsChipItem(
            getString(R.string.choose_hashtags),
            { vm.searchTag(it.toString()) },
            { vm.selectTag(it) },
            { vm.deleteTag(it) },
            vm.brandColor
        )
    }
    private val categoryItem by lazy {
        FeedCategoriesChipItem(
            getString(R.string.choose_category),
            { vm.searchCategory(it.toString()) },
            { vm.selectCategory(it) },
            { vm.deleteCategory(it) },
            vm.brandColor
        )
    }

    /**
     * Adapters are attached before any observer can push items. The Next listener set in
     * applyRecyclerViewsSettings is then replaced by whichever state handler runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyRecyclerViewsSettings()
        observeState()
        observeEvents()
        observeTags()
        observeCategories()
        // Only an initial Back action; every state handler replaces it.
        binding.btnBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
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
     * distinctUntilChanged drops an event equal to the one just before it, so two equal errors in
     * a row show one toast. Collection stops when the view lifecycle scope ends.
     */
    private fun observeEvents() = vm.events.distinctUntilChanged()
        .onEach { event ->
            when (event) {
                is FeedCreatedSuccessfully -> activity?.supportFragmentManager?.popBackStack()
                is FeedCreationError -> event.message?.let { message ->
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
                is VideoLinkError -> {
                    // Item 0 of editAdapter is the video link item only while VideoState shows it
                    // and no picked photo's preview has replaced it; a late event from another
                    // state is dropped by this check.
                    if (vm.state.value == VideoState)
                        (editAdapter.getItem(0) as? NewFeedAddVideoItem)?.notifyChanged(getString(R.string.invalid_link))
                }
                is VideoLinkValid -> {
                    if (vm.state.value == VideoState)
                        (editAdapter.getItem(0) as? NewFeedAddVideoItem)?.notifyChanged(event.metadata)
                }
                is CategoryAdded -> categoryItem.notifyChanged(event.category)
                is TagAdded -> tagsItem.notifyChanged(event.tag)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun observeState() {
        // When the view is recreated, LiveData delivers the current state again, so the matching
        // mode is rebuilt without any extra call.
        vm.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ImageState -> setImageState()
                TextState -> setTextState()
                VideoState -> setVideoState()
            }
        }
    }

    private fun setVideoState() {
        // Without this, a block update would overwrite the link item in editAdapter with the full
        // block list.
        vm.blocks.removeObserver(blocksObserver)
        // The empty Video block is added to the view model at once (the one an earlier entry added
        // is reused while it and its untouched text block still end the post), so leaving by Back
        // has to delete it again; Next keeps it, and the block is filled in when a link is entered.
        val item = vm.blocks.value.orEmpty().zipWithNext().lastOrNull()?.takeIf { (video, text) ->
            video.type == PostContentItemType.Video && video.data.source == null && text.data.text == null
        }?.first ?: CreatePostItem(PostContentItemType.Video, CreatePostItemData()).also { vm.addNewBlock(it) }

        editAdapter.updateAsync(provideVideoEditItem(item))

        // Next leaves the Video block in place.
        binding.btnNext.setOnClickListener {
            vm.moveToState(TextState)
        }
        bottomAdapter.updateAsync(provideAttachmentPicker())
        binding.btnBack.setOnClickListener {
            vm.deleteBlock(item)
            vm.moveToState(TextState)
        }
    }

    /**
     * The lambda captures this exact block, so the entered link is applied to it and not to
     * another Video block.
     */
    private fun provideVideoEditItem(item: CreatePostItem) = listOf(
        NewFeedAddVideoItem(
            {
                vm.onVideoLinkEntered(it.toString(), item)
            },
            null,
            null,
            true
        )
    )

    private fun setTextState() {
        // Re-adding the same observer for the same owner is ignored, and after being removed it
        // receives the latest blocks value when it attaches again, which rebuilds the edit list at
        // once.
        vm.blocks.observe(viewLifecycleOwner, blocksObserver)
        binding.btnNext.setOnClickListener {
            // In text mode, Next publishes the post; FeedCreatedSuccessfully then closes the
            // screen.
            vm.createFeed()
        }
        binding.btnBack.setOnClickListener {
            // Back in text mode leaves the screen instead of changing mode.
            requireActivity().supportFragmentManager.popBackStack()
        }
        bottomAdapter.updateAsync(provideTextStylingPicker())
    }

    private fun setImageState() {
        vm.blocks.removeObserver(blocksObserver)
        // Both buttons only return to text mode, because this mode adds nothing until a photo is
        // picked.
        binding.btnNext.setOnClickListener {
            vm.moveToState(TextState)
        }
        binding.btnBack.setOnClickListener {
            vm.moveToState(TextState)
        }

        editAdapter.updateAsync(provideFeaturedPhotoItem())
        bottomAdapter.updateAsync(provideAttachmentPicker())
    }

    /**
     * The result is the prompt text followed by a brand-coloured link that skips straight to text
     * mode.
     */
    private fun provideFeaturedPhotoItem(): List<Group> {
        val description = SpannableStringBuilder().apply {
            append(getString(R.string.add_photo_or))
            val color = vm.brandColor
            val colorSpan = ForegroundColorSpan(color)
            // index is the length before the link is appended, so the colour span covers only the
            // link. For example, a 20-character prompt gives a span from 20 to the end.
            val index = length
            clickable({
                vm.moveToState(TextState)
            }) {
                append(getString(R.string.continue_no_photo))
            }
            setSpan(colorSpan, index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Makes an immutable copy of the builder's text and spans for the item.
        val spannedDescription = SpannedString(description)

        return listOf(
            NewFeedImageStateItem(spannedDescription)
        )
    }

    /**
     * The title, category and tag items always come first, then one item per block in list order.
     * A block type with no case here, such as ItemList, gives null and is skipped by mapNotNull,
     * so it is not shown.
     */
    private fun provideBlocksItems(blocks: List<CreatePostItem>): List<Group> {
        val items = mutableListOf<Group>(
            EditTitleItem(vm.title ?: "") {
                vm.onTitleEntered(it.toString())
            },
            categoryItem,
            tagsItem
        )
        items.addAll(blocks.mapNotNull { post ->
            when (post.type) {
                // Edits are written straight into the block's data object rather than going
                // through vm. An alpha of 25 out of 255 gives the quote a faint tint of the brand
                // colour.
                PostContentItemType.Quote -> NewFeedQuoteFieldItem(
                    post.data.text ?: "",
                    { post.data.text = it?.toString() },
                    { vm.deleteBlock(post) },
                    ColorUtils.setAlphaComponent(vm.brandColor, 25)
                )
                // The empty callback makes the video item display-only in text mode; links are
                // entered only in video mode.
                PostContentItemType.Video -> NewFeedAddVideoItem(
                    {},
                    post.data.meta?.image?.url,
                    post.data.source
                )
                PostContentItemType.Image -> NewFeedAddImageItem(
                    post.data.file?.url
                )
                // Text is stored as HTML. It is parsed for display and formatted back into HTML on
                // every change. RawTool blocks do the same with the html field.
                PostContentItemType.Text -> NewFeedTextFieldItem(
                    getParsedHtml(post.data.text),
                    {
                        post.data.text = getFormatHtml(it)
                    },
                    post.id
                )
                PostContentItemType.RawTool -> NewFeedTextFieldItem(
                    getParsedHtml(post.data.html),
                    {
                        post.data.html = getFormatHtml(it)
                    },
                    post.id
                )
                else -> null
            }
        })
        return items
    }

    private fun applyRecyclerViewsSettings() {
        binding.btnNext.setOnClickListener {
            vm.createFeed()
        }

        val rvBottom = binding.rvBottom
        BottomSheetBehavior.from(rvBottom)
        // The three-column grid uses the adapter's spanSizeLookup, so an item can span several
        // columns.
        bottomAdapter.spanCount = 3
        GridLayoutManager(rvBottom.context, bottomAdapter.spanCount).apply {
            spanSizeLookup = bottomAdapter.spanSizeLookup
            rvBottom.layoutManager = this
        }
        rvBottom.addItemDecoration(
            GridLayoutItemDecoration(
                getDp(4),
                getDp(4),
                getDp(4),
                getDp(4),
                getDp(4),
                Color.WHITE
            )
        )
        rvBottom.adapter = bottomAdapter

        val rvEdit = binding.rvEdit
        rvEdit.adapter = editAdapter

        bottomAdapter.setOnItemClickListener { item, _ ->
            item.notifyChanged(true)

            // Only photo tiles react further. The sheet collapses and the preview replaces the
            // whole edit list.
            when (item) {
                is NewFeedAttachmentPhotoItem -> {
                    val state = BottomSheetBehavior.from(binding.rvBottom)
                    state.state = BottomSheetBehavior.STATE_COLLAPSED
                    editAdapter.updateAsync(provideImageItem(item.uri))

                    // From now on, Next loads the picked photo instead of changing mode, and every
                    // tap starts a new load.
                    binding.btnNext.setOnClickListener {
                        // Picasso holds a Target only weakly, so the Target is kept in a field
                        // to stay reachable until the load ends and the callback runs.
                        val target = object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                                vm.addImage(bitmap) {
                                    // The callback is suspending, so the item and state updates
                                    // switch to the main dispatcher before touching views.
                                    withContext(Dispatchers.Main) {
                                        item.notifyChanged(false)
                                        item.notifyChanged(it)
                                        vm.moveToState(TextState)
                                    }
                                }
                            }

                            // A failed load or its preparation does nothing, so the screen stays
                            // on the preview and Next can be tapped again.
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        }
                        imageTarget = target
                        Picasso.get().load(item.uri).into(target)
                    }
                }
            }
        }
    }


    fun provideImageItem(uri: Uri) = listOf(
        ImagePreviewItem(uri)
    )

    /**
     * Each list emitted by galleryUris rebuilds the sheet as the attachment tools followed by one
     * tile per URI, and expands the sheet; a null list is shown as empty.
     */
    private fun openImagePicker() {
        getGalleryUris()
        vm.galleryUris.observe(viewLifecycleOwner) {
            bottomAdapter.updateAsync(provideGalleryPicker(it ?: listOf()))
            val state = BottomSheetBehavior.from(binding.rvBottom)
            state.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun provideGalleryPicker(list: List<Uri>): List<BindableItem<out ViewBinding>> {
        // The tools item stays first, so the gallery grid starts with it.
        return provideAttachmentPicker() + list.map {
            NewFeedAttachmentPhotoItem(it, vm.brandColor)
        }
    }

    /**
     * The six callbacks, in order, add a quote block, switch to image mode, apply bold, italic and
     * underline, and add a marked list block. Each new block starts empty and is added through
     * addNewBlock.
     */
    private fun provideTextStylingPicker() = listOf(
        NewFeedTextStylingItem(
            {
                vm.addNewBlock(CreatePostItem(PostContentItemType.Quote, CreatePostItemData()))
            },
            {
                vm.moveToState(ImageState)
            },
            {
                setBold()
            },
            {
                setItalic()
            },
            {
                setUnderline()
            },
            {
                vm.addNewBlock(CreatePostItem(PostContentItemType.ItemList, CreatePostItemData(style = PostContentItemListType.MARKED, items = listOf())))
            }
        )
    )

    /**
     * The three actions open the gallery, switch to video mode and take a photo with the camera.
     */
    private fun provideAttachmentPicker() = listOf(
        NewFeedAttachmentsItem(
            {
                openImagePicker()
            },
            {
                vm.moveToState(VideoState)
            },
            {
                takePhoto()
            }
        )
    )

}
