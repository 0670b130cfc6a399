/*
 * Stateless singleton event signalling that a phone number must be supplied first.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

object PhoneNumberNeeded : ConfirmationEvent()
