package com.ralvevex.barbershop.fragment.feedV2.create.items

import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory

/**
 * Picks the categories of a new post: typed text searches the categories, a found category
 * becomes a chip.
 */
class FeedCategoriesChipItem(
    hint: String,
    onQueryChanged: (CharSequence?) -> Unit,
    onSelected: (PostCategory) -> Unit,
    onDeleted: (PostCategory) -> Unit,
    brandColor: Int
) : FeedChipsItem<PostCategory>(hint, onQueryChanged, onSelected, onDeleted, brandColor, PostCategory::class.java) {

    /**
     * Shown on the drop-down row and on the chip; the drop-down also filters by it.
     */
    override fun nameOf(value: PostCategory): String = value.name
}
