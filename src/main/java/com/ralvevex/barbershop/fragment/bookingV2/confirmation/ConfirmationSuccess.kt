/*
 * Stateless singleton event signalling that the booking was confirmed successfully.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

object ConfirmationSuccess : ConfirmationEvent()
