/*
 * Gives map screens a shared map callback. currentMap is null until getMapAsync delivers the map,
 * so code that runs earlier, such as onCreate, cannot use it yet.
 */
package mn.pigeon.ui.shared.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Base for screens with a map: the subclass finds mapFragment in its layout and calls
 * getMapAsync(this); the ready map is kept in currentMap.
 */
public class MapBaseActivity extends BaseActivity implements OnMapReadyCallback {

    protected SupportMapFragment mapFragment;

    protected GoogleMap currentMap;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A subclass that overrides onMapReady should call super, otherwise currentMap is never
        // set.
        currentMap = googleMap;
    }
}
