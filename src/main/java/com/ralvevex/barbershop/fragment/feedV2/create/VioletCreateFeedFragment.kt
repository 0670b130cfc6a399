/*
 * Drives a post editor through three states read from vm.state: image, video and text. Each state
 * refills two Groupie adapters, editAdapter for the main list and bottomAdapter for the grid in
 * the bottom sheet, and rebinds Back and Next. Only the text state observes vm.blocks and rebuilds
 * the title, category and tag chips plus one row per block; the image and video states detach that
 * observer so their own items stay in the main list. Picking a gallery photo shows a preview, and
 * Next then loads it with Picasso, hands the bitmap over and returns to the text state. A flow of
 * events reports errors, success, added chips and video link checks.
 */
package com.ralvevex.barbershop.fragment.feedV2.create

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletCreateFeedBinding
import com.ralvevex.barbershop.fragment.feedV2.create.items.EditTitleItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedCategoriesChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.FeedTagsChipItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.ImagePreviewItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.NewFeedTextStylingItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddMediaItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAddVideoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceAttachmentPhotoItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditImageItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.SubstanceEditTextItem
import com.ralvevex.barbershop.fragment.feedV2.create.items.VioletAttachmentsItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItem
import com.ralvevex.barbershop.fragment.feedV2.model.CreatePostItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.ui.recycler.decorators.GridLayoutItemDecoration
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.getFormatHtml
import com.ralvevex.barbershop.util.extension.android.parsedHtml
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VioletCreateFeedFragment : Hilt_VioletCreateFeedFragment(R.layout.fragment_violet_create_feed) {

    private val binding: FragmentVioletCreateFeedBinding by viewBinding(FragmentVioletCreateFeedBinding::bind)

    val editAdapter = GroupieAdapter()
    private val bottomAdapter = GroupieAdapter()
    /**
     * The adapters and toolbar are set up before any observer starts, since every observer
     * callback writes into these adapters or the bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBrandColor()
        initRecyclerView()
        initBottomRecyclerView()
        observeEvents()
        observeState()
        observeTags()
        observeCategories()
    }

    /**
     * Search results from vm.foundTags go into the single lazily created tag chip item, which is
     * the same instance placed in every editor rebuild.
     */
    private fun observeTags() {
        vm.foundTags.observe(viewLifecycleOwner) { tags ->
            tagsItem.notifyChanged(tags)
        }
    }

    private fun observeCategories() {
        vm.foundCategories.observe(viewLifecycleOwner) { categories ->
            categoryItem.notifyChanged(categories)
        }
    }

    /**
     * Each emission first swaps the lists through the matching set*State method, then binds Next
     * again: in the text state it submits with vm.createFeed and reads DONE, and in the other two
     * it only moves to the text state and reads NEXT.
     */
    private fun observeState() {
        vm.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                ImageState -> setImageState()
                VideoState -> setVideoState()
                TextState -> setTextState()
            }
            binding.btnNextDone.apply {
                if (state == TextState) {
                    setOnClickListener {
                        vm.createFeed()
                    }
                    setText(R.string.DONE)
                } else {
                    setOnClickListener {
                        vm.moveToState(TextState)
                    }
                    setText(R.string.NEXT)
                }
            }
        }
    }

    private fun provideEditImageItems(): List<SubstanceAddMediaItem> {
        return listOf(
            SubstanceAddMediaItem(
                provideImageActionText()
            )
        )
    }

    /**
     * Builds the prompt text from the add-photo string followed by the continue-without-photo
     * string, which is the clickable part and the only part colored with vm.brandColor.
     */
    private fun provideImageActionText(): SpannedString {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.add_photo_or))
        // The click posts TextState straight to vm.state with postValue rather than going through
        // vm.moveToState.
        builder.clickable({
            vm.state.postValue(TextState)
        }) {
            val brandColor = vm.brandColor
            val span = ForegroundColorSpan(brandColor)
            // The length is captured before appending, so the span covers just the appended text;
            // e.g. a 12-character prefix followed by 9 characters gives a span from 12 to 21.
            val length = this.length
            append(getString(R.string.continue_no_photo))
            setSpan(span, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return SpannedString(builder)
    }

    /**
     * Holds one group: the attachments row, whose photo, video and camera callbacks open the
     * gallery picker, switch to the video state or call takePhoto.
     */
    private fun provideBottomImageItems(): List<Group> {
        val bottom = mutableListOf<Group>()
        bottom.add(
            VioletAttachmentsItem(
                onPickPhoto = ::openImagePicker,
                onPickVideo = {
                    vm.moveToState(VideoState)
                },
                onTakePhoto = ::takePhoto
            )
        )
        return bottom
    }

    fun setImageState() {
        val binding = binding
        // Detached so changes to the blocks cannot replace the add-media prompt while this state
        // is shown; setTextState attaches it again.
        vm.blocks.removeObserver(blocksObserver)
        editAdapter.updateAsync(provideEditImageItems())
        binding.btnBack.setOnClickListener {
            vm.moveToState(TextState)
        }
        binding.btnNextDone.apply {
            setOnClickListener {
                vm.moveToState(TextState)
            }
            setText(R.string.NEXT)
        }
        bottomAdapter.updateAsync(provideBottomImageItems())
    }

    fun setTextState() {
        val binding = binding
        // Attaching the observer again makes LiveData deliver the current blocks, so the editor is
        // rebuilt with whatever changed while another state was shown.
        vm.blocks.observe(viewLifecycleOwner, blocksObserver)
        binding.btnBack.setOnClickListener {
            // In the text state, Back leaves the screen instead of switching states.
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding.btnNextDone.apply {
            setOnClickListener {
                vm.createFeed()
            }
            setText(R.string.DONE)
        }
        bottomAdapter.updateAsync(provideStylingItems())
    }

    /**
     * Each entry into the video state adds a new empty video block unless the empty one an earlier
     * entry added still ends the post with its untouched text block; Back deletes it, while Next
     * keeps it in the post.
     */
    fun setVideoState() {
        val binding = binding
        // Detached as in the image state, so the video item stays alone in the main list even
        // though vm.addNewBlock below changes the blocks.
        vm.blocks.removeObserver(blocksObserver)
        // The same blockData instance is shared by the link callback and the Back handler, so both
        // act on the block reused or added here.
        val blockData = vm.blocks.value.orEmpty().zipWithNext().lastOrNull()?.takeIf { (video, text) ->
            video.type == PostContentItemType.Video && video.data.source == null && text.data.text == null
        }?.first ?: CreatePostItem(PostContentItemType.Video, CreatePostItemData()).also {
            // Reached when the last two blocks don't match, e.g. [Text "hi", Video with a source,
            // empty Text], or when there are fewer than two blocks and zipWithNext yields no
            // pairs. The new block is added at once, which is why leaving with Next keeps it.
            vm.addNewBlock(it)
        }
        editAdapter.updateAsync(provideVideoItem(blockData))
        binding.btnBack.setOnClickListener {
            vm.deleteBlock(blockData)
            vm.moveToState(TextState)
        }
        binding.btnNextDone.apply {
            setText(R.string.NEXT)
            setOnClickListener {
                vm.moveToState(TextState)
            }
        }
        bottomAdapter.updateAsync(provideBottomImageItems())
    }

    /**
     * The link callback carries the block it edits, so vm.onVideoLinkEntered updates that block; a
     * null link reaches it as the text "null", since toString on null gives that.
     */
    private fun provideVideoItem(blockData: CreatePostItem): List<SubstanceAddVideoItem> {
        return listOf(
            SubstanceAddVideoItem(
                onLinkChange = { link: Spannable? ->
                    vm.onVideoLinkEntered(link.toString(), blockData)
                },
                isEdit = true,
                brandColor = vm.brandColor
            )
        )
    }

    /**
     * Quote and list buttons append a new empty block of that type, the attachment button goes to
     * the image state, and the bold, italic and underline buttons call setBold, setItalic and
     * setUnderline.
     */
    private fun provideStylingItems(): List<NewFeedTextStylingItem> {
        return listOf(
            NewFeedTextStylingItem(
                onQuoteClick = {
                    val blockData = CreatePostItem(
                        PostContentItemType.Quote, CreatePostItemData()
                    )
                    vm.addNewBlock(blockData)
                }, onAttachmentClick = {
                    vm.moveToState(ImageState)
                }, onBoldClick = ::setBold,
                onItalicClick = ::setItalic,
                onUnderlineClick = ::setUnderline,
                onListClick = {
                    val blockData = CreatePostItem(
                        PostContentItemType.ItemList, CreatePostItemData()
                    )
                    vm.addNewBlock(blockData)
                }
            )
        )
    }

    /**
     * getGalleryUris runs first, then vm.galleryUris is observed. Every emission replaces the
     * bottom grid with the attachments row plus one photo item per URI, or just the row for a null
     * list, and expands the sheet.
     */
    private fun openImagePicker() {
        getGalleryUris()
        vm.galleryUris.observe(viewLifecycleOwner) { uris ->
            bottomAdapter.updateAsync(
                provideGalleryPicker(
                    uris ?: emptyList()
                )
            )
            val bottom = BottomSheetBehavior.from(binding.rvBottom)
            bottom.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The attachments row stays first so the photo, video and camera choices remain above the
     * thumbnails; e.g. three URIs give four groups.
     */
    private fun provideGalleryPicker(uris: List<Uri>): List<Group> {
        val providePhotoOrLink = provideBottomImageItems()
        val images = uris.map { uri ->
            SubstanceAttachmentPhotoItem(
                uri = uri,
                brandColor = vm.brandColor
            )
        }
        return providePhotoOrLink + images
    }

    private fun initBottomRecyclerView() = with(binding.rvBottom) {
        // Set before the layout manager is built, because the manager takes its span count from
        // the adapter and the adapter's span size lookup works against the same count.
        bottomAdapter.spanCount = 3
        layoutManager = GridLayoutManager(
            context,
            bottomAdapter.spanCount,
            RecyclerView.VERTICAL,
            false
        ).apply {
            spanSizeLookup = bottomAdapter.spanSizeLookup
        }
        addItemDecoration(
            GridLayoutItemDecoration(
                getDp(4), getDp(4), getDp(4), getDp(4),
                getDp(4), Color.WHITE
            )
        )
        adapter = bottomAdapter
        // Only photo thumbnails react: the sheet collapses, the main list shows a preview of the
        // picked URI, and Next is rebound to import that photo until a later state emission
        // rebinds it again.
        bottomAdapter.setOnItemClickListener { item, _ ->
            if (item is SubstanceAttachmentPhotoItem) {
                val bottom = BottomSheetBehavior.from(binding.rvBottom)
                bottom.state = BottomSheetBehavior.STATE_COLLAPSED
                editAdapter.updateAsync(provideImageItem(item.uri))
                binding.btnNextDone.setOnClickListener {
                    // Load the picked image, hand it to the view model, then return to the text editor
                    Picasso.get().load(item.uri)
                        .into(object : com.squareup.picasso.Target {
                            override fun onBitmapLoaded(
                                bitmap: Bitmap,
                                from: Picasso.LoadedFrom?
                            ) {
                                // The vm.addImage callback is a suspend block, so the UI work
                                // switches to the main dispatcher; the item receives false and
                                // then the index before the editor returns to the text state.
                                vm.addImage(bitmap) { index ->
                                    withContext(Dispatchers.Main) {
                                        item.notifyChanged(false)
                                        item.notifyChanged(index)
                                        vm.moveToState(TextState)
                                    }
                                }
                            }

                            // A failed load does nothing, so the preview stays shown with Next
                            // still bound to retry.
                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                return
                            }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                return
                            }

                        }.also { imageTarget = it })
                }
            }
        }
    }

    /**
     * Picasso keeps only a weak reference to a Target, so the last one is held here; without it
     * the target could be collected before onBitmapLoaded runs, and the photo would never be
     * added.
     */
    private var imageTarget: com.squareup.picasso.Target? = null

    fun provideImageItem(uri: Uri): List<ImagePreviewItem> {
        return listOf(ImagePreviewItem(uri))
    }

    private fun observeEvents(): Job {
        return vm.events.onEach { event ->
            when (event) {
                is FeedCreationError -> {
                    // A null message shows no toast.
                    event.message?.let {
                        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                    }
                }

                is FeedCreatedSuccessfully -> {
                    // Success leaves the screen the same way Back does in the text state.
                    requireActivity().supportFragmentManager.popBackStack()
                }

                is CategoryAdded -> {
                    // Added chips go to the same shared chip items that the search observers
                    // update.
                    categoryItem.notifyChanged(event.category)
                }

                is TagAdded -> {
                    tagsItem.notifyChanged(event.tag)
                }

                is VideoLinkError -> {
                    // The video item is read from position 0 only in the video state, and only
                    // while a picked photo's preview has not replaced it there.
                    if (vm.state.value == VideoState) {
                        (editAdapter.getItem(0) as? SubstanceAddVideoItem)?.notifyChanged(
                            getString(R.string.invalid_link)
                        )
                    }
                }
                is VideoLinkValid -> {
                    // Same guard as the error branch; the fetched metadata goes to the video item
                    // at position 0.
                    if (vm.state.value == VideoState) {
                        (editAdapter.getItem(0) as? SubstanceAddVideoItem)?.notifyChanged(event.metadata)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.rv.adapter = editAdapter
    }

    /**
     * Rows always start with the title, category and tag items, followed by one row per block in
     * the order of blocks.
     */
    private fun provideEditorItems(blocks: List<CreatePostItem>): List<Group> {
        val editFirstGroup = mutableListOf<Group>().apply {
            // A null title shows as empty, and every edit writes the text back to vm.title.
            add(EditTitleItem(vm.title ?: "") {
                vm.title = it.toString()
            })
            add(categoryItem)
            add(tagsItem)
        }
        // Only Text, Quote, Image and Video blocks get a row; any other type, ItemList included,
        // maps to null and mapNotNull drops it.
        val editSecond = blocks.mapNotNull {
            when (it.type) {
                // Text edits are written straight into the block's data as HTML through
                // getFormatHtml and read back through parsedHtml, so the block holds the latest
                // text without a new emission of vm.blocks.
                PostContentItemType.Text -> SubstanceEditTextItem(it.id, { spannable ->
                    it.data.text = spannable.getFormatHtml()
                }, (it.data.text ?: "").parsedHtml)
                // Quotes are stored as plain strings through processQuoteText, so styling inside a
                // quote is not kept.
                PostContentItemType.Quote -> SubstanceEditQuoteItem(
                    onTextChanged = { quote: Spannable? ->
                        it.data.text = quote.processQuoteText()
                    },
                    text = it.data.text ?: "", vm.brandGradient
                )
                PostContentItemType.Image -> SubstanceEditImageItem(
                    imageUrl = it.data.file?.url
                )
                // Video rows here only show the stored link and preview image; the empty callback
                // means link edits in the text state are not passed on.
                PostContentItemType.Video -> SubstanceAddVideoItem(
                    onLinkChange = {},
                    link = it.data.source,
                    imageUrl = it.data.meta?.image?.url,
                    brandColor = vm.brandColor
                )
                else -> null
            }
        }
        editFirstGroup.addAll(editSecond)
        return editFirstGroup
    }

    /**
     * toString on a null Spanned gives the string "null", so a null quote is stored as that text.
     */
    fun Spanned?.processQuoteText(): String {
        return this.toString()
    }

    /**
     * The toolbar background is a gradient from top-left to bottom-right through the colors in
     * vm.brandGradient.
     */
    private fun initBrandColor() = with(binding.toolbar) {
        val brandGradient = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            vm.brandGradient
        )
        background = brandGradient
    }

    /**
     * Kept as one instance so removeObserver in the image and video states detaches exactly what
     * setTextState attached.
     */
    private val blocksObserver: Observer<List<CreatePostItem>> = Observer { blocks ->
        editAdapter.updateAsync(provideEditorItems(blocks))
    }

    /**
     * Lazy, so getString runs only once the fragment has a context; the one instance is shared by
     * editor rebuilds, observeTags and TagAdded events. Typed search text goes to vm.searchTag as
     * a String, and selection and removal go to vm.selectTag and vm.deleteTag.
     */
    private val tagsItem by lazy {
        FeedTagsChipItem(
            getString(R.string.choose_hashtags),
            {
                vm.searchTag(it.toString())
            }, vm::selectTag, vm::deleteTag,
            vm.brandColor
        )
    }

    /**
     * Built like tagsItem but for categories, and updated from observeCategories and CategoryAdded
     * events.
     */
    private val categoryItem by lazy {
        FeedCategoriesChipItem(
            getString(R.string.choose_category),
            {
                vm.searchCategory(it.toString())
            }, vm::selectCategory, vm::deleteCategory,
            vm.brandColor
        )
    }
}
