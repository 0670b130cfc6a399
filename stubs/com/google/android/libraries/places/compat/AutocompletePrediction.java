// Stand-in for places-compat (com.google.android.libraries.places.compat), which is not served. Autocomplete needs
// Google's servers and an API key, which this build has neither of, so every request fails (see GeoDataClient) and
// the app's failure path runs.
package com.google.android.libraries.places.compat;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {

    /** The whole description of the place, with matched parts styled by matchStyle when it is not null. */
    CharSequence getFullText(CharacterStyle matchStyle);
}
