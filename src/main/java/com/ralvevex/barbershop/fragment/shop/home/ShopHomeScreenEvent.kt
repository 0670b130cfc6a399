/*
 * Sealed root for one-off events the shop home view model emits.
 */
package com.ralvevex.barbershop.fragment.shop.home

sealed class ShopHomeScreenEvent
