/*
 * Shows one feed post in full and reacts to its save, share, options and comment actions.
 * onViewCreated first sets up the list adapter and toolbar gradient, then subscribes to vm.feed
 * and vm.events. Each non-null feed response is turned by provideFeedItemsList into an ordered
 * list of Groupie items: author, optional header image, title, the post blocks, a delimiter and a
 * comment button. The provide* helpers build the styled or HTML-parsed text those items show. The
 * comments screen is added on top of the activity's back stack, and the back button pops it.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceFeedFullViewBinding
import com.ralvevex.barbershop.fragment.feedV2.comments.SubstanceFeedCommentsFragment
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedAuthorItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedCommentButtonItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedDelimiterItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedImageItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedLinkItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedListItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedQuoteItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedTextItem
import com.ralvevex.barbershop.fragment.feedV2.fullView.items.SubstanceFeedVideoItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItem
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemListType
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.Delimiter
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.Image
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.ItemList
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.LinkTool
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.Quote
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.RawTool
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.Text
import com.ralvevex.barbershop.fragment.feedV2.model.PostContentItemType.Video
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.fragment.feedV2.options.SubstanceOptionsBottomSheet
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.internal.trimSubstring

@AndroidEntryPoint
class SubstanceFeedFullViewFragment : Hilt_SubstanceFeedFullViewFragment(R.layout.fragment_substance_feed_full_view) {

    private val binding: FragmentSubstanceFeedFullViewBinding by viewBinding(FragmentSubstanceFeedFullViewBinding::bind)

    /**
     * Created once per fragment instance rather than per view; initRecyclerView attaches it again
     * whenever a new view is built.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * Order matters: the adapter must be attached before the observers start pushing lists into
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initBrandColor()
        observeFeed()
        observeEvents()
        binding.btnSave.setOnClickListener { vm.saveFeed() }
        binding.btnBack.setOnClickListener { goBack() }
    }

    /**
     * Collection runs in the view lifecycle scope, so it is cancelled when the view is destroyed
     * and restarts with the next view.
     */
    private fun observeEvents() = vm.events.onEach { event ->
        when (event) {
            is InitialLoading -> {
                // Replaces whatever is shown with a single loader item; the next feed response
                // replaces the loader with the full post.
                rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            }
            is ShareFeed -> {
                startActivity(Intent.createChooser(event.intent, null))
            }
            is ShowError -> {
                Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
            }
        }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun goBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * A null response is ignored, so the list keeps its current content (the loader, for example).
     * Every non-null response rebuilds the whole item list and refreshes the save icon from
     * isSaved.
     */
    private fun observeFeed() = vm.feed.observe(viewLifecycleOwner) { response ->
        if (response != null) {
            val saveIcon = if (response.isSaved) R.drawable.ic_substance_feed_saved
            else R.drawable.ic_substance_feed_unsaved
            binding.btnSave.setIconResource(saveIcon)
            rvAdapter.updateAsync(provideFeedItemsList(response))
        }
    }

    private fun showOptionsBottomSheet() {
        SubstanceOptionsBottomSheet.newInstance({ vm.shareFeed() }, vm.feedId)
            .show(childFragmentManager, null)
    }

    /**
     * The resulting order is: author, then the header image if any, then the title, then the
     * remaining blocks in their original order, then a delimiter and the comment button.
     */
    private fun provideFeedItemsList(post: PostFullResponse): MutableList<Group> {
        val result = mutableListOf<Group>()

        result.add(
            SubstanceFeedAuthorItem(
                authorImageUrl = post.author.imageUrl,
                authorTagsText = provideAuthorTagsText(post.author.name, post.tags),
                onOptionsClick = { showOptionsBottomSheet() },
                brandColor = vm.brandColor
            )
        )

        /* Image that is positioned above the title */
        val contentItems = post.form.blocks.toMutableList()
        // Only the first Image block is taken as the header. It is removed from contentItems so
        // the loop below does not render it a second time; any later images stay inline.
        val headerImg = contentItems.find { it.type == Image }
        if (headerImg != null) {
            val url = headerImg.data.file?.url
            result.add(SubstanceFeedImageItem(url))
            contentItems.remove(headerImg)
        }

        result.add(SubstanceFeedTextItem(provideTitleText(post.form.title)))

        val mixedItems = contentItems.map {
            when ((it.type)) {
                Delimiter -> SubstanceFeedDelimiterItem()
                Text -> SubstanceFeedTextItem(provideTextItemText(it))
                // A missing style falls back to MARKED, so such lists get "*" prefixes.
                ItemList -> SubstanceFeedListItem(provideListText(it.data.style ?: PostContentItemListType.MARKED, it.data.items))
                Image -> {
                    val url = it.data.file?.url
                    SubstanceFeedImageItem(url)
                }
                Video -> {
                    // Keeps the text after the last '/', e.g. "a/b/xyz" gives "xyz". An embed with
                    // no '/' is passed whole, and a null embed passes null.
                    val url = it.data.embed?.substringAfterLast('/')
                    SubstanceFeedVideoItem(url, vm.brandColor)
                }
                LinkTool -> {
                    val previewUrl = it.data.meta?.image?.url
                    SubstanceFeedLinkItem(previewUrl, provideLinkText(it))
                }
                Quote -> SubstanceFeedQuoteItem(
                    gradient = vm.brandGradient,
                    quoteText = it.data.text
                )
                RawTool -> {
                    // A null html becomes an empty string, so the block yields an empty text item
                    // instead of being skipped.
                    val html = it.data.html ?: ""
                    SubstanceFeedTextItem(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
                }
            }
        }
        result.addAll(mixedItems)

        // These two items always close the list, even when the post has no blocks.
        result.addAll(listOf(SubstanceFeedDelimiterItem(), SubstanceFeedCommentButtonItem()))

        return result
    }

    /**
     * Wraps the whole title in the title text appearance, whether it is kept as-is or shortened.
     */
    private fun provideTitleText(title: String): SpannedString = buildSpannedString {
        val titleSpan = TextAppearanceSpan(
            context,
            R.style.TextAppearance_Substance_Feed_Title
        )
        inSpans(titleSpan) {
            // Titles longer than 100 characters are cut to their first 100 characters, with
            // surrounding whitespace trimmed by trimSubstring, and passed into
            // text_with_three_dots. A 130-character title therefore shows only its first 100.
            // Titles of exactly 100 characters pass unchanged.
            if (title.length > 100) {
                append(
                    getString(
                        R.string.text_with_three_dots,
                        title.trimSubstring(0, 100)
                    )
                )
            } else {
                append(title)
            }
        }
    }

    /**
     * Every entry gets a prefix and a trailing newline. NUMERATED ["a","b"] gives "1)a\n2)b\n";
     * any other style gives "*a\n*b\n". A null list yields empty text.
     */
    private fun provideListText(style: PostContentItemListType, list: List<String>?) =
        buildSpannedString {
            list.orEmpty().forEachIndexed { index, s ->
                val prefix = if (style == PostContentItemListType.NUMERATED) "${index + 1})"
                else "*"
                append(prefix)
                append(s)
                append('\n')
            }
        }

    /**
     * Always produces three lines: title in black, then description and URL in gray. A missing
     * meta or field leaves an empty line rather than dropping it.
     */
    private fun provideLinkText(item: PostContentItem) = buildSpannedString {
        val titleColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextBlack)
        )
        inSpans(titleColorSpan) {
            append(item.data.meta?.title.orEmpty())
        }
        append('\n')
        val otherInfoColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.colorNewFeedTextGray)
        )
        inSpans(otherInfoColorSpan) {
            append(item.data.meta?.description.orEmpty())
            append('\n')
            append(item.data.meta?.url.orEmpty())
        }
    }

    /**
     * With a level, the text is wrapped in a heading tag before HTML parsing, e.g. level 2 and
     * "Hi" become "<h2>Hi</h2>". Without a level, the text must be non-null or requireNotNull
     * throws IllegalArgumentException. In the level branch a null text is interpolated as "null".
     */
    private fun provideTextItemText(item: PostContentItem): Spanned {
        return if (item.data.level != null) {
            val additionalHeaderTag = item.data.level
            val tagWithText = "<h$additionalHeaderTag>${item.data.text}</h$additionalHeaderTag>"
            HtmlCompat.fromHtml(tagWithText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            HtmlCompat.fromHtml(requireNotNull(item.data.text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Two lines: the author name in the author appearance, then the tags in the brand color with
     * the tags appearance.
     */
    private fun provideAuthorTagsText(name: String, tags: List<PostTag>) =
        buildSpannedString {
            val authorNameSpan = TextAppearanceSpan(
                context,
                R.style.TextAppearance_Substance_Feed_Author
            )
            inSpans(authorNameSpan) {
                append(name)
            }
            append('\n')
            val tagsColorSpan = ForegroundColorSpan(vm.brandColor)
            val tagsAppearanceSpan = TextAppearanceSpan(
                context,
                R.style.TextAppearance_Substance_Feed_Tags
            )
            inSpans(tagsColorSpan) {
                inSpans(tagsAppearanceSpan) {
                    // joinToString's default ", " separator gives "#a, #b". With no tags the
                    // second line is empty.
                    append(tags.joinToString(transform = { "#${it.name}" }))
                }
            }
        }

    /**
     * Paints the toolbar with vm.brandGradient running left to right.
     */
    private fun initBrandColor() {
        binding.toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            vm.brandGradient
        )
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            // Adds 24dp above and below each item through VerticalDecorator.
            addItemDecoration(VerticalDecorator(bottomPadding = getDp(24), topPadding = getDp(24)))
            adapter = rvAdapter
            // Together with the outline provider below, this clips content to a rectangle with
            // 24dp rounded corners, recomputed from the view's current size.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, getDp(24).toFloat())
                }
            }
            // Only the comment button reacts to clicks; clicks on any other item are ignored.
            rvAdapter.setOnItemClickListener { item, _ ->
                if (item is SubstanceFeedCommentButtonItem) {
                    goComments()
                }
            }
        }
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath. Because the transaction is
     * on the back stack, goBack's popBackStack removes the comments screen again.
     */
    private fun goComments() {
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(
                com.ralvevex.app13166.R.id.fragmentContainer,
                SubstanceFeedCommentsFragment.newInstance(vm.feedId)
            )
            .commit()
    }

    companion object {

        /**
         * Stores the id under the "feedId" argument key.
         */
        fun newInstance(feedId: Int) = SubstanceFeedFullViewFragment().apply {
            arguments = bundleOf("feedId" to feedId)
        }

    }

}
