/*
 * Declares an empty class with no members and no supertype.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

class NewFeedCategoriesItem
