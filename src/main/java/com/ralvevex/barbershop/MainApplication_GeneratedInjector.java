/*
 * Declares the single entry point that injects a MainApplication.
 */
package com.ralvevex.barbershop;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
