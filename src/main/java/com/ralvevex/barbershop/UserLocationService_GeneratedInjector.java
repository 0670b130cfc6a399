/*
 * Declares the single entry point that injects a UserLocationService.
 */
package com.ralvevex.barbershop;

public interface UserLocationService_GeneratedInjector {
  void injectUserLocationService(UserLocationService userLocationService);
}
