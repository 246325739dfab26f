/*
 * Stand-in for Google Maps' Marker (the served play-services-maps builds are AndroidX only, which
 * this support-library app cannot use): a marker made from its MarkerOptions.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
