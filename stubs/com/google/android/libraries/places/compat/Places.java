// Stand-in for places-compat (com.google.android.libraries.places.compat), which is not served. Autocomplete needs
// Google's servers and an API key, which this build has neither of, so every request fails (see GeoDataClient) and
// the app's failure path runs.
package com.google.android.libraries.places.compat;

import android.content.Context;

public final class Places {

    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient(context);
    }
}
