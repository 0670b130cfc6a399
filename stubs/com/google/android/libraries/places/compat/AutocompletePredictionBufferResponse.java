// Stand-in for places-compat (com.google.android.libraries.places.compat), which is not served. Autocomplete needs
// Google's servers and an API key, which this build has neither of, so every request fails (see GeoDataClient) and
// the app's failure path runs.
// The predictions of one autocomplete request, iterated by the app.
package com.google.android.libraries.places.compat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBufferResponse implements Iterable<AutocompletePrediction> {

    private final List<AutocompletePrediction> predictions;

    AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        this.predictions = new ArrayList<>(predictions);
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return predictions.iterator();
    }
}
