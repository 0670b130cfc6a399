/*
 * Shows one feed post full-screen: a featured image fills the top half of the screen, and a
 * non-hideable bottom sheet RecyclerView with the post's content slides over it. When the feed
 * from vm emits a post, its first image block becomes the header image and is taken out of the
 * block list. The remaining blocks are mapped to Groupie items, and author, title, tags and
 * social-option rows are added around them. Events from vm swap the list back to a loader, show a
 * toast or open a share chooser, while the sheet's top corners flatten when it is fully expanded.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.ViewCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentNewFeedFullViewBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.NewFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.decorators.NewFeedFullViewDecorator
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedAuthorItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedDividerItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedImageItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedLinkItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedListElementItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedListItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedSocialOptionsItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedTagsItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedTextItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.NewFeedVideoItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NewFeedFullViewFragment : BaseFeedFullViewFragment(R.layout.fragment_new_feed_full_view) {

    private val binding by viewBinding(FragmentNewFeedFullViewBinding::bind)

    /**
     * One adapter serves the whole lifetime of the view; every update passes a complete new list
     * to updateAsync, which replaces the previous content rather than appending to it.
     */
    internal val feedItemsAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached and the sheet configured before anything is posted to it, and
        // the loader fills the list until the first post arrives and replaces it.
        applyFeedItemsRecyclerViewSettings()
        applyInsets()

        feedItemsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))

        observeFeed()
        observeEvents()

        binding.toolbar.setNavigationOnClickListener {
            // Pops the top back-stack entry of the activity's fragment manager.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Collection is tied to the view lifecycle scope, so it stops when the view is destroyed and
     * restarts with a new view.
     */
    private fun observeEvents() = vm.events.onEach { event ->
        when (event) {
            is InitialLoading -> feedItemsAdapter.updateAsync(
                listOf(InitialLoaderItem(vm.brandColor))
            )
            is ShowError -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
            is ShareFeed -> {
                // A null title leaves the chooser with the system's default heading.
                startActivity(Intent.createChooser(event.intent, null))
            }
        }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * The featured image takes half of the screen height, and the sheet peeks 48dp below it.
     * For a screen height of 1920px, the image is 960px tall and the peek height is 960px plus 48dp.
     */
    private fun applyInsets() {
        val displayMetrics = resources.displayMetrics.heightPixels
        val topImageHeight = displayMetrics / 2
        // BottomSheetBehavior.from throws IllegalArgumentException unless rvFeedItems is a direct
        // CoordinatorLayout child with a bottom sheet behavior. With isFitToContents off, the
        // expanded sheet reaches the top of the parent and covers the image.
        val behavior = BottomSheetBehavior.from(binding.rvFeedItems).apply {
            isHideable = false
            isFitToContents = false
            peekHeight = topImageHeight + getDp(48)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The background is replaced only on state changes, so until the first change
                    // the sheet keeps the background from the layout.
                    ViewCompat.setBackground(
                        bottomSheet,
                        createShapeDrawable(newState == BottomSheetBehavior.STATE_EXPANDED)
                    )
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    //do nothing
                }
            })
        }
        // The new LayoutParams replace any gravity or behavior the image had in XML; only the
        // width and the half-screen height are kept.
        binding.ivFeatured.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topImageHeight)
    }

    private fun applyFeedItemsRecyclerViewSettings() {
        binding.rvFeedItems.apply {
            adapter = feedItemsAdapter
            addItemDecoration(NewFeedFullViewDecorator())
        }
    }

    private fun observeFeed() = vm.feed.observe(viewLifecycleOwner) { post ->
        val headerImageUrl = post.form
            .blocks
            .firstOrNull { block -> block.type == PostContentItemType.Image }

        // When the post has no image block, the URL passed to Picasso is null.
        Picasso.get().load(headerImageUrl?.data?.file?.url).into(binding.ivFeatured)

        // The copy leaves the post's own block list untouched; remove drops only the first equal
        // element, which is the header block, because it is the first image block in the list.
        val filteredElements = post.form.blocks.toMutableList()
            .apply { headerImageUrl?.let(::remove) }

        feedItemsAdapter.updateAsync(assembleFeedItemsList(post, filteredElements))
    }

    private fun assembleElementsList(
        elements: List<String>,
        style: PostContentItemListType,
        context: Context
    ): List<NewFeedListElementItem> {
        // The index is zero-based, so the +1 numbers items from one: ["a","b"] in NUMERATED style
        // formats numerated_list_element with (1, "a") and (2, "b"), while MARKED ignores the
        // index.
        return elements.mapIndexed { index, element ->
            val preparedElementText = when (style) {
                PostContentItemListType.NUMERATED -> context.getString(
                    R.string.numerated_list_element, index + 1, element
                )
                PostContentItemListType.MARKED -> context.getString(
                    R.string.marked_list_element, element
                )
            }
            NewFeedListElementItem(preparedElementText)
        }
    }

    private fun provideFormattedText(item: PostContentItem): Spanned {
        val tagAnchorLevel = item.data.level
        // A heading level wraps the text in a matching HTML heading tag before parsing: level 2
        // with text "Hi" becomes "<h2>Hi</h2>", so it renders with the heading's larger bold
        // style.
        return if (tagAnchorLevel != null) {
            HtmlCompat.fromHtml(
                "<h$tagAnchorLevel>${item.data.text}</h$tagAnchorLevel>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            HtmlCompat.fromHtml(item.data.text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

       private fun assembleFeedItemsList(
        post: PostFullResponse,
        items: List<PostContentItem>
    ): MutableList<Group> {
        // Each remaining block becomes exactly one item, in the same order as the post's blocks.
        return items.map { item ->
            when (item.type) {
                PostContentItemType.Text -> NewFeedTextItem(provideFormattedText(item))
                PostContentItemType.Image -> NewFeedImageItem(item.data.file?.url)
                PostContentItemType.Video -> NewFeedVideoItem(item.data.embed.orEmpty())
                PostContentItemType.Quote -> NewFeedQuoteItem(item.data.text.orEmpty())
                PostContentItemType.Delimiter -> NewFeedDividerItem()
                PostContentItemType.RawTool -> NewFeedTextItem(
                    HtmlCompat.fromHtml(item.data.html!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
                PostContentItemType.LinkTool -> NewFeedLinkItem(
                    item.data.meta?.image?.url,
                    provideLinkText(item)
                )
                // Each list block gets its own nested adapter and spacing decorator. A missing
                // style falls back to MARKED, and a missing items list produces an empty nested
                // list.
                PostContentItemType.ItemList -> NewFeedListItem(
                    VerticalDecorator(
                        getDp(4), getDp(4), getDp(4), getDp(8)
                    ),
                    GroupieAdapter().apply {
                        updateAsync(assembleElementsList(
                            elements = item.data.items ?: emptyList(),
                            style = item.data.style ?: PostContentItemListType.MARKED,
                            context = requireContext()
                        ))
                    }
                )
            }
        }
           .toMutableList<Group>()
           .apply {
               // Header rows are inserted at index 0 ahead of the content, and the tags row is
               // added only when the post has tags. A post with one tag and two blocks ends up as
               // author, divider, title, tags, block 1, block 2, social options.
               addAll(0, mutableListOf<Group>().apply {
                   add(NewFeedAuthorItem(post.date, post.author.name, vm.brandColor))
                   add(NewFeedDividerItem())
                   add(NewFeedTextItem(
                       itemText = provideTitleString(post.form.title),
                       linesLimit = 3
                   ))

                   if (post.tags.isNotEmpty()) {
                       add(NewFeedTagsItem(provideTagsString(post.tags), vm.brandColor))
                   }
               })
               // The social options row always comes last. Liking is passed as a function
               // reference to vm, sharing and comments as lambdas.
               add(
                   NewFeedSocialOptionsItem(
                       vm::likeFeed,
                       { vm.shareFeed() },
                       { goToComments() },
                       post.commentCount,
                       post.isLiked,
                       vm.likesCommentsVisible
                   )
               )
           }
    }

    /**
     * The title is black on the first line, and the description and URL are gray on the next two.
     * Missing metadata becomes empty strings, so the line breaks are kept even when parts are
     * absent.
     */
    private fun provideLinkText(item: PostContentItem): SpannedString {
        return SpannableStringBuilder().apply {
            color(ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextBlack)) {
                append(item.data.meta?.title.orEmpty())
            }

            append('\n')

            color(ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextGray)) {
                append(item.data.meta?.description.orEmpty())
                append('\n')
                append(item.data.meta?.url.orEmpty())
            }
        }.let { text -> SpannedString(text) }
    }

    private fun provideTitleString(title: String): SpannedString {
        return SpannableStringBuilder().apply {
            // Unlike the other helpers, this one uses the nullable context property rather than
            // requireContext.
            inSpans(TextAppearanceSpan(context, R.style.TextAppearance_NewFeed_FullView_Title)) {
                append(title)
            }
        }.let { text -> SpannedString(text) }
    }

    /**
     * joinToString uses its default ", " separator, so tags "cut" and "beard" become "#cut,
     * #beard".
     */
    private fun provideTagsString(tags: List<PostTag>) = tags.joinToString { tag ->
        "#${tag.name}"
    }

    internal fun createShapeDrawable(isExpanded: Boolean): MaterialShapeDrawable {
        // An expanded sheet gets square top corners (0) and any other state 20dp rounded top
        // corners; the bottom corners are left at the model's defaults.
        val cornerSize = if (isExpanded) 0f else getDp(20).toFloat()
        return MaterialShapeDrawable(
            ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                .build()
        ).apply {
            // The shape drawable carries its own white fill, so replacing the background does not
            // let the image show through.
            fillColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    private fun goToComments() {
        val activity = requireActivity()
        // The comments screen replaces the content of fragmentContainer, whose id comes from a
        // different R class than the rest of this file. The transaction goes on the back stack, so
        // popping it brings this fragment back.
        activity
            .supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(
                com.ralvevex.app13166.R.id.fragmentContainer,
                NewFeedCommentsFragment.newInstance(vm.feedId)
            )
            .commit()
    }

    companion object {

        fun newInstance(feedId: Int) = NewFeedFullViewFragment().apply {
            // The post id is the only argument, stored as an Int under the "feedId" key.
            arguments = bundleOf("feedId" to feedId)
        }
    }
}
