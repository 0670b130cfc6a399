package com.ralvevex.barbershop.fragment.feedV2.create.items

import com.ralvevex.barbershop.fragment.feedV2.model.PostTag

/**
 * Picks the tags of a new post: typed text searches the tags, a found tag becomes a chip.
 */
class FeedTagsChipItem(
    hint: String,
    onQueryChanged: (CharSequence?) -> Unit,
    onSelected: (PostTag) -> Unit,
    onDeleted: (PostTag) -> Unit,
    brandColor: Int
) : FeedChipsItem<PostTag>(hint, onQueryChanged, onSelected, onDeleted, brandColor, PostTag::class.java) {

    /**
     * Tag name as shown in the drop-down and on the chip, and matched by the drop-down filter.
     */
    override fun nameOf(value: PostTag): String = value.name
}
