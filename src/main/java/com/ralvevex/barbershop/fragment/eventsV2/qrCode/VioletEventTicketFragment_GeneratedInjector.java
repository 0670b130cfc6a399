/*
 * Declares the single method Hilt calls to inject a VioletEventTicketFragment.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

public interface VioletEventTicketFragment_GeneratedInjector {
  void injectVioletEventTicketFragment(VioletEventTicketFragment violetEventTicketFragment);
}
