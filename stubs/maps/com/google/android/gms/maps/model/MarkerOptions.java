/*
 * Stand-in for Google Maps' MarkerOptions (the served play-services-maps builds are AndroidX only,
 * which this support-library app cannot use): the builder GoogleMap.addMarker reads.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    String title;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        // A null position is kept here, whereas Google Maps' MarkerOptions rejects it with
        // IllegalArgumentException.
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
