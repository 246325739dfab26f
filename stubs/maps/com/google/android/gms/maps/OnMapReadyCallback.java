/*
 * Stand-in for Google Maps' OnMapReadyCallback (the served play-services-maps builds are AndroidX
 * only, which this support-library app cannot use).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
