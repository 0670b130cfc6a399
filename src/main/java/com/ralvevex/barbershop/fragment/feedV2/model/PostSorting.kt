package com.ralvevex.barbershop.fragment.feedV2.model

/**
 * Order of the feed list. Retrofit writes a query value with toString, so each constant prints
 * the value the server expects.
 */
enum class PostSorting(private val value: String) {
    Newest("newest"),
    Oldest("oldest"),
    Popular("popular");

    /**
     * For example, Popular is sent as "popular"; renaming a constant does not change what is sent.
     */
    override fun toString(): String = value
}
