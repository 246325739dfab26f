/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (the served play-services-maps builds are
 * AndroidX only, which this support-library app cannot use).
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** The image of the drawable or mipmap resourceId. */
    public static BitmapDescriptor fromResource(int resourceId) {
        // Works before any map exists, whereas the Google Maps factory throws until Maps is
        // initialized.
        return new BitmapDescriptor(resourceId);
    }
}
