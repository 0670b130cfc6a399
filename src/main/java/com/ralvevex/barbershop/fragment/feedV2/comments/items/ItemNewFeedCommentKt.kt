/*
 * An extras key and inset codes that items store and decorators read to choose row spacing.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

const val INSET_TYPE = "insetType"

const val INSET_NONE = 3

const val INSET_DECORATED = 4

const val INSET_DECORATED_NESTED = 5

const val INSET_VIOLET_DECORATED = 17
