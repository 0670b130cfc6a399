/*
 * Carries an error message as one kind of shop home screen event.
 */
package com.ralvevex.barbershop.fragment.shop.home

class Error(val msg: String) : ShopHomeScreenEvent()
