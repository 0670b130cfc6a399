/*
 * Shows one feed post in full, driven by the view model `vm`. Each `vm.feed` emission does three
 * things: the first image block becomes the collapsing header image, the other blocks become
 * Groupie items, and a title row and an author/stats row are added around them. A separate
 * `vm.events` flow shows a loading placeholder, shows error toasts and opens the share chooser.
 * The toolbar menu sends share and save to `vm` and opens the report sheet. The brand color from
 * `vm` tints the header gradient, the collapsed toolbar and the list background.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletFeedFullViewBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.VioletFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedAuthorItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedDividerItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedImageItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedLinkItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedListItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedTextItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.VioletFeedVideoItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemData
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.report.VioletReportBottomSheet
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * Passes the layout id to the Hilt_VioletFeedFullViewFragment base, so
 * `fragment_violet_feed_full_view` is already inflated when onViewCreated runs.
 */
@AndroidEntryPoint
class VioletFeedFullViewFragment :
    Hilt_VioletFeedFullViewFragment(R.layout.fragment_violet_feed_full_view) {

    /**
     * Built by the viewBinding delegate from the fragment's root view, so it is used only from
     * onViewCreated onward.
     */
    private val binding by viewBinding { FragmentVioletFeedFullViewBinding.bind(it) }

    /**
     * Created with the fragment rather than the view, and attached to the RecyclerView in
     * initRecyclerView. Its content is always replaced as a whole through updateAsync, which diffs
     * the new list against the current one.
     */
    private val itemsAdapter = GroupieAdapter()

    companion object {
        // The id is stored under the key "feedId", so whatever reads the arguments must use the
        // same key.
        fun newInstance(feedId: Int) =
            VioletFeedFullViewFragment().apply {
                arguments = bundleOf("feedId" to feedId)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the observers start, so the first emission from either
        // flow goes into the visible list.
        initBrandColor()
        initRecyclerView()
        observeFeedItems()
        observeEvents()

        binding.toolbar.run {
            setNavigationOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            // Returning true marks the click as handled; any other item id returns false and is
            // left to default handling.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_share_feed -> {
                        vm.shareFeed()
                        true
                    }
                    R.id.menu_item_save_feed -> {
                        vm.saveFeed()
                        true
                    }
                    R.id.menu_item_report_feed -> {
                        // showNow commits the sheet right away as a child of this fragment and
                        // passes it the current `vm.feedId`.
                        VioletReportBottomSheet
                            .newInstance(vm.feedId)
                            .showNow(childFragmentManager, null)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
     * restarts with a new view.
     */
    private fun observeEvents(): Job = vm.events.onEach {
        when(it) {
            is InitialLoading ->
                itemsAdapter.updateAsync(listOf(InitialLoaderItem(Color.WHITE)))
            is ShowError ->
                Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
            is ShareFeed ->
                startShareIntent(it)
        }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * Wraps the view model's intent in a system chooser that has no title.
     */
    private fun startShareIntent(data: ShareFeed) {
        startActivity(Intent.createChooser(data.intent, null))
    }

    private fun observeFeedItems() {
        // Bound to viewLifecycleOwner, so each emission rebuilds the header, the menu icon and the
        // full list for the current view only.
        vm.feed.observe(viewLifecycleOwner) { feed ->
            // The first image block is shown as the header image and left out of the content list
            val featuredImageItem = feed.form.blocks.firstOrNull { item ->
                item.type == PostContentItemType.Image
            }
            Picasso.get()
                .load(featuredImageItem?.data?.file?.url)
                .into(binding.ivFeatured)

            // Works on a copy of the blocks, so the feed itself is not changed. remove drops the
            // first element equal to the header block, which is that first image block, so any
            // later images stay in the content.
            val contentItems = feed.form.blocks.toMutableList().apply {
                featuredImageItem?.run(this::remove)
            }

            binding.toolbar.run {
                // The save icon shows the current isSaved flag, and invalidate redraws the toolbar
                // with it.
                menu.findItem(R.id.menu_item_save_feed)
                    .setIcon(if (feed.isSaved) R.drawable.ic_violet_feed_saved
                        else R.drawable.ic_violet_feed_unsaved)
                invalidate()
            }
            itemsAdapter.updateAsync(provideFeedItemsList(feed, contentItems))
        }
    }

    /**
     * With a level the text is wrapped in a heading tag, so level 2 and "Hi" parse "<h2>Hi</h2>".
     * Without a level the text is parsed as it is, in legacy mode.
     */
    private fun provideHtmlFormattedText(text: String?, tagLevel: Int?): Spanned {
        return tagLevel?.let {
            HtmlCompat.fromHtml("<h$it>$text</h$it>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: HtmlCompat.fromHtml(text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Titles longer than 100 characters are cut: a 150-character title keeps characters 0 to 99
     * and is passed to `text_with_three_dots`.
     */
    private fun provideTitleText(title: String) =
        SpannableStringBuilder().apply {
            val spannableSpan = TextAppearanceSpan(
                context,
                R.style.TextAppearance_VioletDreams_Feed_Title
            )
            // The builder is empty here, so the appearance span covers the whole title, from 0 to
            // the final length.
            val start = length
            if (title.length > 100) {
                append(
                    getString(
                        R.string.text_with_three_dots,
                        title.substring(0, 100)))
            }
            else {
                append(title)
            }
            val end = length
            setSpan(spannableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }

    /**
     * The `when` has no else branch and is used as a value, so it must cover every content type.
     * Any new type needs a branch here before the code compiles.
     */
    private fun provideFeedItemsList(feed: PostFullResponse, contentItems: List<PostContentItem>): List<Group> =
        contentItems.map {
            when (it.type) {
                PostContentItemType.Image ->
                    VioletFeedImageItem(it.data.file?.url)
                // A video block without an embed gets an empty string instead of null.
                PostContentItemType.Video ->
                    VioletFeedVideoItem(it.data.embed ?: "")
                PostContentItemType.Text ->
                    VioletFeedTextItem(provideHtmlFormattedText(it.data.text, it.data.level))
                PostContentItemType.Delimiter ->
                    VioletFeedDividerItem()
                PostContentItemType.ItemList ->
                    VioletFeedListItem(provideListText(it.data))
                PostContentItemType.LinkTool ->
                    VioletFeedLinkItem(it.data.meta?.image?.url, provideLinkText(it))
                PostContentItemType.Quote ->
                    VioletFeedQuoteItem(it.data.text)
                // Raw blocks are parsed as HTML without a heading wrapper, the same as text blocks
                // that have no level.
                PostContentItemType.RawTool ->
                    VioletFeedTextItem(provideHtmlFormattedText(it.data.text, null))
            }
        }.toMutableList().apply {
            // The title goes first and the author row last. For example, blocks [Image, Text,
            // Image] become [Title, Text, Image, Author], because the first image is the header.
            add(0, VioletFeedTextItem(provideTitleText(feed.form.title)))
            add(
                VioletFeedAuthorItem(
                    provideAuthorDateText(feed.author.name, feed.date),
                    feed.author.imageUrl,
                    feed.likeCount,
                    feed.commentCount,
                    feed.isLiked,
                    { vm.likeFeed() },
                    this@VioletFeedFullViewFragment::goComments
                )
            )
        }

    /**
     * Each entry becomes one line, and every line ends in '\n', the last one too. Numbered lists
     * count from 1, so ["a","b"] formats as (1,"a") and (2,"b"). A null items list gives empty
     * text.
     */
    private fun provideListText(data: PostContentItemData): SpannedString {
        val builder = SpannableStringBuilder()
        data.items?.forEachIndexed { index, s ->
            if(data.style == PostContentItemListType.NUMERATED) {
                getString(R.string.numerated_list_element, index + 1, s)
            } else {
                getString(R.string.marked_list_element, s)
            }
                .run(builder::append)
            builder.append('\n')
        }
        return SpannedString(builder)
    }

    /**
     * Builds the link preview text: the title on the first line, then the description and the URL
     * on separate lines. Each of the two segments gets its own color span. Missing meta fields
     * become empty strings.
     */
    private fun provideLinkText(contentItem: PostContentItem): SpannedString {
        val builder = SpannableStringBuilder()

        var spannableSpan = ForegroundColorSpan(0xFFFFFFFF.toInt())
        var startIndex = builder.length
        builder.append(contentItem.data.meta?.title.orEmpty())
        builder.setSpan(spannableSpan, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append('\n')

        spannableSpan = ForegroundColorSpan(0xFFFFFFFF.toInt())
        startIndex = builder.length
        builder.append(contentItem.data.meta?.description.orEmpty())
        builder.append('\n')
        builder.append(contentItem.data.meta?.url.orEmpty())
        builder.setSpan(spannableSpan, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(builder)
    }

    /**
     * Adds the comments screen on top of this one instead of replacing it, so this view stays
     * underneath. The back stack entry lets Back pop the comments screen and return here. The
     * container id comes from `com.ralvevex.app13166.R`.
     */
    private fun goComments() =
        requireActivity().supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .add(com.ralvevex.app13166.R.id.fragmentContainer, VioletFeedCommentsFragment.newInstance(vm.feedId))
            .commit()

    /**
     * The author name is bold on the first line. A missing name gives an empty bold line.
     */
    private fun provideAuthorDateText(authorName: String?, date: LocalDateTime): SpannedString {
        val builder = SpannableStringBuilder()

        var style = StyleSpan(BOLD)
        var startIndex = builder.length
        builder.append(authorName ?: "")
        builder.setSpan(style, startIndex, builder.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append('\n')

        // The pattern prints a two-digit day, the short month name in the default locale and a
        // four-digit year.
        builder.append(DateTimeFormat.forPattern("dd MMM yyyy").print(date))

        return SpannedString(builder)
    }

    private fun initRecyclerView() {
        binding.rv.run {
            adapter = itemsAdapter
            addItemDecoration(VioletFullFeedDecorator())
        }
    }

    private fun initBrandColor() {
        // The gradient runs top to bottom, with the first two stops fully transparent and the last
        // in the brand color. It darkens only toward the bottom of the header image.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0x00000000, 0x00000000, vm.brandColor)
        )
        binding.collapseToolbarLayout.run {
            foreground = gradient
            // The same brand color is used as the collapsed toolbar scrim and the list background,
            // so the header blends into the content below it.
            setContentScrimColor(vm.brandColor)
        }
        binding.rv.setBackgroundColor(vm.brandColor)
    }

    private fun provideTagsString(tags: List<PostCategory>) =
        SpannableStringBuilder().apply {
            setSpan(StyleSpan(BOLD), length, length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
}
