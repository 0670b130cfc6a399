/*
 * Sealed root of confirmation events, so a when expression over it can be exhaustive.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

sealed class ConfirmationEvent
