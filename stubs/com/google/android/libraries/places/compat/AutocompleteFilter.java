// Stand-in for places-compat (com.google.android.libraries.places.compat), which is not served. Autocomplete needs
// Google's servers and an API key, which this build has neither of, so every request fails (see GeoDataClient) and
// the app's failure path runs.
// Narrows autocomplete results by place type or country; the app passes none (null).
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {

    private AutocompleteFilter() {
    }
}
