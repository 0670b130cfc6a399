/*
 * Declares the single method Hilt calls to inject a BaseEventTicketFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

public interface BaseEventTicketFragment_GeneratedInjector {
  void injectBaseEventTicketFragment(BaseEventTicketFragment baseEventTicketFragment);
}
