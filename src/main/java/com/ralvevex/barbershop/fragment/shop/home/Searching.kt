/*
 * Event object signalling that a product search has started.
 */
package com.ralvevex.barbershop.fragment.shop.home

object Searching : ShopHomeScreenEvent()
