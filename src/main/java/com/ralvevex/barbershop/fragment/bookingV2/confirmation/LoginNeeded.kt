/*
 * Stateless event, which the base confirmation fragment answers by showing a login popup.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

object LoginNeeded : ConfirmationEvent()
