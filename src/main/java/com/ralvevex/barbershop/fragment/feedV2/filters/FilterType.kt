/*
 * Lists the three kinds of feed filter: author, tag and category.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

enum class FilterType {
    Author, Tag, Category,
}
