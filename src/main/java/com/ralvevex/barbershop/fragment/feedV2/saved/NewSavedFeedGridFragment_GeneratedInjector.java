/*
 * Lets the Hilt component inject dependencies into a NewSavedFeedGridFragment instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

public interface NewSavedFeedGridFragment_GeneratedInjector {
  void injectNewSavedFeedGridFragment(NewSavedFeedGridFragment newSavedFeedGridFragment);
}
