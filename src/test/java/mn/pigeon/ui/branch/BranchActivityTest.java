/*
 * Checks the branch screen reached from the product tab's branch button. It covers the district
 * list with its branches, a branch's detail screen, the list/map toggle and the map's markers.
 * Markers depend on the location permission, which one test grants and another leaves ungranted.
 * Each test starts its own server through openBranches, and stopServer stops it.
 */
package mn.pigeon.ui.branch;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.TestApp;
import mn.pigeon.model.database.BranchTable;
import mn.pigeon.stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BranchActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void listShowsDistrictsWithTheirBranchesAndTogglesToTheMap() throws Exception {
        BranchActivity branches = openBranches();
        ExpandableListView list = (ExpandableListView) branches.findViewById(R.id.elv_passenger);
        TextView change = (TextView) branches.findViewById(R.id.tv_change);

        // subList(2, 10) skips the window's first two texts. It keeps each district heading
        // followed by every branch's name and address, so both groups show their branches without
        // being tapped.
        assertEquals(Arrays.asList("Сүхбаатар дүүрэг", "Пижон төв дэлгүүр", "Сөүлийн гудамж 12",
                "Номин их дэлгүүр", "Энхтайвны өргөн чөлөө 5", "Баянзүрх дүүрэг", "Эмээлт салбар",
                "Их тойруу 40"), TestApp.texts(branches).subList(2, 10));
        // the last row: group 2's only branch
        list.performItemClick(list.getChildAt(4), 4, 0);
        BranchDetailActivity detail = TestApp.next(branches);
        assertEquals(Arrays.asList("Эмээлт салбар", "Их тойруу 40", "7011-9012"),
                TestApp.texts(detail).subList(1, 4));

        // The first click hides the list and relabels the button with the list string; the second
        // click restores both, so the label names the view the next click switches to.
        change.performClick();
        assertFalse(list.isShown());
        assertEquals(branches.getString(R.string.list), change.getText().toString());
        change.performClick();
        assertTrue(list.isShown());
        assertEquals(branches.getString(R.string.map), change.getText().toString());
    }

    @Test
    public void withLocationEveryBranchIsAMarkerThatOpensItsBranch() throws Exception {
        // The permission is granted before the activity is built.
        // withoutLocationTheMapHasNoMarkers differs only by leaving it ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BranchActivity branches = openBranches();
        GoogleMap map = map(branches);

        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertEquals(Arrays.asList("Пижон төв дэлгүүр", "Номин их дэлгүүр", "Эмээлт салбар"), titles);
        // A marker click must report it was handled and start a screen whose intent carries that
        // marker's BranchTable. Marker 1 is the second branch; the info window click on marker 2
        // opens the third branch the same way.
        assertTrue(map.performMarkerClick(map.getMarkers().get(1)));
        assertEquals("7011-5678", opened(branches).phone);
        map.performInfoWindowClick(map.getMarkers().get(2));
        assertEquals("7011-9012", opened(branches).phone);
    }

    @Test
    public void withoutLocationTheMapHasNoMarkers() throws Exception {
        assertTrue(map(openBranches()).getMarkers().isEmpty());
    }

    /**
     * From the first start through login to the product tab's branch button.
     */
    private BranchActivity openBranches() throws Exception {
        server = TestApp.startServer();
        Activity main = TestApp.loggedInMain();
        main.findViewById(R.id.btn_branch).performClick();
        return TestApp.next(main);
    }

    /**
     * The map that the activity's map fragment handed over.
     */
    private static GoogleMap map(FragmentActivity activity) {
        // getMapAsync hands the map to a callback, and the one-element array lets the lambda store
        // it. The 50 ms of idling lets the callback run; if it has not, null is returned.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        TestApp.idleFor(50);
        return map[0];
    }

    private static BranchTable opened(Activity from) {
        // This reads the BranchTable serialized under the "branch" extra of the next started
        // intent. If the click started nothing, getNextStartedActivity returns null and this line
        // fails.
        return (BranchTable) shadowOf(from).getNextStartedActivity().getSerializableExtra("branch");
    }
}
