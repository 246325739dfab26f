/*
 * Shows a screen of branches grouped by district, with a list view and a map view of the same
 * stored data. onCreate reads every district from the local database and keeps only those that
 * have at least one branch, filling listGroup and listChild. BranchAdapter reads those two
 * structures to build a fully expanded, non-collapsible list. Once the map is ready and a location
 * permission is granted, onMapReady places one marker per branch. A tap on a list row, a marker or
 * an info window opens BranchDetailActivity with the chosen BranchTable as the "branch" extra.
 */
package mn.pigeon.ui.branch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mn.pigeon.R;
import mn.pigeon.model.database.BranchTable;
import mn.pigeon.model.database.BranchTable_Table;
import mn.pigeon.model.database.DistrictTable;
import mn.pigeon.ui.shared.activity.MapBaseActivity;

/**
 * Registered as the map's marker-click listener in onMapReady; also passed to getMapAsync, so the
 * base class must supply the map-ready callback that onMapReady overrides.
 */
public class BranchActivity extends MapBaseActivity implements GoogleMap.OnMarkerClickListener {

    private ExpandableListView branchListView;
    private TextView tvChange;

    /**
     * Districts with at least one branch, in the order the district query returned them; group
     * positions in the list index this list.
     */
    private List<DistrictTable> listGroup = new ArrayList<>();
    /**
     * Maps each district in listGroup to its non-empty branch list, so every group position has a
     * child list to look up.
     */
    private HashMap<DistrictTable, List<BranchTable>> listChild = new HashMap<>();
    /**
     * Holds only the branch list of the last district queried in onCreate; onMapReady uses its own
     * local list of every branch instead.
     */
    private List<BranchTable> branchList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_brach);

        //toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.branches));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvChange = (TextView) findViewById(R.id.tv_change);

        // mapFragment and currentMap are inherited fields, so the base activity can reach the same
        // map.
        mapFragment = (SupportMapFragment)getSupportFragmentManager()
                .findFragmentById(R.id.map);
        branchListView = (ExpandableListView) findViewById(R.id.elv_passenger);

        // get data from database
        List<DistrictTable> dts = SQLite.select().from(DistrictTable.class).queryList();

        for (DistrictTable dt : dts) {
            branchList = SQLite.select().from(BranchTable.class)
                    .where(BranchTable_Table.district.eq(dt.id)).queryList();
            // Districts with no branches are left out of both structures, so the list never shows
            // an empty group.
            if(branchList != null && branchList.size() > 0) {
                listGroup.add(dt);
                listChild.put(dt, branchList);
            }
        }

        BranchAdapter adapter = new BranchAdapter(listGroup, listChild);
        branchListView.setAdapter(adapter);

        // set expand list
        for(int i=0; i < adapter.getGroupCount(); i++) {
            // Every group starts expanded, and the group-click listener below keeps it that way.
            branchListView.expandGroup(i);
        }

        // Returning true marks the group click as handled, so the list never collapses or expands
        // a group when its header is tapped.
        branchListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        branchListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group and child positions map straight into listGroup and listChild, the same
                // structures the adapter reads.
                BranchTable bt = listChild.get(listGroup.get(groupPosition)).get(childPosition);
                Intent intent = new Intent(BranchActivity.this, BranchDetailActivity.class);
                intent.putExtra("branch", bt);
                startActivity(intent);
                return false;
            }
        });

        // A null fragment means the map is never loaded, so onMapReady never runs and no markers
        // or marker listeners are set up.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }


        // isShown is true only while the list and all its ancestors are visible; hiding the list
        // switches the label to the list string, and showing it switches the label back to the map
        // string.
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(branchListView.isShown()) {
                    branchListView.setVisibility(View.GONE);
                    tvChange.setText(getString(R.string.list));

                } else {
                    branchListView.setVisibility(View.VISIBLE);
                    tvChange.setText(getString(R.string.map));
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        // With neither location permission granted, no markers are added, no marker listeners are
        // set and currentMap is not assigned here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            currentMap = googleMap;

            // Queries every branch, not only those under a known district, so a marker can exist
            // for a branch that has no entry in listChild.
            List<BranchTable> branchList = SQLite.select().from(BranchTable.class).queryList();
            for (BranchTable bt : branchList) {
                LatLng latLng = new LatLng(bt.latitude, bt.longitude);

                currentMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory
                                .fromResource(
                                        R.mipmap.arrest2
                                )
                        )
                        .title(bt.name)
                        .position(latLng));
            }

            // Marker taps are routed to onMarkerClick, and taps on an info window are handled by
            // the listener below.
            currentMap.setOnMarkerClickListener(this);
            currentMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // open the first branch whose name matches the marker title
                    search:
                    for (List<BranchTable> bts : listChild.values()) {
                        // HashMap iteration order is unspecified, so when two branches share a
                        // name, which one opens does not follow the list order. A title that
                        // matches no entry in listChild opens nothing.
                        for (BranchTable bt : bts) {
                            if(marker.getTitle().equals(bt.name)) {
                                Intent intent = new Intent(BranchActivity.this, BranchDetailActivity.class);
                                intent.putExtra("branch", bt);
                                startActivity(intent);
                                break search;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // open the first branch whose name matches the marker title
        search:
        for (List<BranchTable> bts : listChild.values()) {
            // Matching is by exact name against listChild only, so a marker whose branch belongs
            // to a district with no stored row opens nothing.
            for (BranchTable bt : bts) {
                if(marker.getTitle().equals(bt.name)) {
                    Intent intent = new Intent(this, BranchDetailActivity.class);
                    intent.putExtra("branch", bt);
                    startActivity(intent);
                    break search;
                }
            }
        }
        // Returning true consumes the tap, so the map does not centre on the marker or open its
        // info window by default.
        return true;
    }

    /**
     * Wraps the activity's own group list and map, not copies of them, so any change to those
     * fields shows up here after the list is refreshed.
     */
    public class BranchAdapter extends BaseExpandableListAdapter {

        private List<DistrictTable> listGroup;
        private HashMap<DistrictTable, List<BranchTable>> listChild;

        public BranchAdapter(List<DistrictTable> listGroup, HashMap<DistrictTable, List<BranchTable>> listChild){
            this.listGroup = listGroup;
            this.listChild = listChild;
        }

        @Override
        public int getGroupCount() {
            return listGroup.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Safe for any valid group position because onCreate adds a district to listGroup only
            // after putting its branches in listChild.
            return listChild.get(listGroup.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return listGroup.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return listChild.get(listGroup.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so the list cannot track rows
            // across changes to the data.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view = convertView;

            // A recycled row view is reused and only its text is rebound; a new view is inflated
            // only when none is offered.
            if(view == null){
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the layout params of the item's root are not
                // applied.
                view = inflater.inflate(R.layout.item_group, null);
            }

            TextView textViewGroup = (TextView) view.findViewById(R.id.tv_group);
            DistrictTable textGroup = (DistrictTable) getGroup(groupPosition);
            textViewGroup.setText(textGroup.name);
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.item_child, null);
            }

            TextView tvTitle = (TextView)view.findViewById(R.id.tv_title);
            TextView tvDetail = (TextView)view.findViewById(R.id.tv_detail);

            // the branch shown in this row
            BranchTable item = (BranchTable) getChild(groupPosition, childPosition);

            tvTitle.setText(item.name);
            tvDetail.setText(item.address);

            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
