/*
 * Common base for chat search rows, each exposing an integer viewType.
 */
package com.ralvevex.barbershop.model.chat.search

abstract class BaseChatSearchModel {
    abstract val viewType: Int
}
