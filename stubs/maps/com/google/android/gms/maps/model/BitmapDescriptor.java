/*
 * Stand-in for Google Maps' BitmapDescriptor (the served play-services-maps builds are AndroidX
 * only, which this support-library app cannot use): names the image of a marker.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
