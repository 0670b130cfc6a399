/*
 * Contract the Hilt component fulfils to fill in MenuActivity's injected fields.
 */
package com.ralvevex.barbershop.activity.menu;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity unsafeCast);
}
