/*
 * Declares an empty class with no members, parameters or behavior.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

class VioletFeedItemKt
