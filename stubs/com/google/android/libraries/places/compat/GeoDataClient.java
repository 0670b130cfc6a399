// Stand-in for places-compat (com.google.android.libraries.places.compat), which is not served. Autocomplete needs
// Google's servers and an API key, which this build has neither of, so every request fails (see GeoDataClient) and
// the app's failure path runs.
package com.google.android.libraries.places.compat;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GeoDataClient {

    GeoDataClient(Context context) {
    }

    /**
     * Predictions for the query, biased to bounds (may be null) and narrowed by filter (may be null). The returned task
     * fails with an ApiException (NETWORK_ERROR): the Places service can't be reached from here.
     */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds,
                                                                                  AutocompleteFilter filter) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR,
                "Places autocomplete needs Google's servers and an API key, neither of which is available")));
    }
}
