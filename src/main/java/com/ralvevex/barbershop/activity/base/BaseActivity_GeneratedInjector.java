package com.ralvevex.barbershop.activity.base;

/**
 * Entry point through which an activity receives the fields declared on BaseActivity.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
