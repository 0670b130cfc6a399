/*
 * Builds EventHomeScreenViewModel instances for Dagger from one EventRepository provider. Each
 * get() resolves the repository and passes it to the constructor, and the static methods allow
 * direct creation of either the factory or the view model.
 */
package com.ralvevex.barbershop.fragment.home_screen.event;

import com.ralvevex.barbershop.component.network.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventHomeScreenViewModel_Factory implements Factory<EventHomeScreenViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventHomeScreenViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventHomeScreenViewModel get() {
    // Creates a new view model on every call. Whether the repository is shared depends on the
    // provider's scope.
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventHomeScreenViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventHomeScreenViewModel_Factory(eventRepositoryProvider);
  }

  // Skips the provider, for callers that already hold a repository.
  public static EventHomeScreenViewModel newInstance(EventRepository eventRepository) {
    return new EventHomeScreenViewModel(eventRepository);
  }
}
