/*
 * Shows a numbered guide to wiring a pair of doors so that both open from one pressure plate,
 * listed through ItemAdapter, together with a banner ad. onCreate sets the layout, loads the
 * banner and then calls init, which needs that layout in place to find the list view. No
 * interstitial ad is used in this screen.
 */
package sybevel.crafting.minecraftguide.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import sybevel.crafting.minecraftguide.R;
import sybevel.crafting.minecraftguide.adapter.ItemAdapter;
import sybevel.crafting.minecraftguide.object.ItemObject;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class DoubleDoor extends Activity {

    private ItemAdapter adapter;
    private ArrayList<ItemObject> arrayList;
    private ListView lvDoubleDoor;

    /**
     * Looks up lvDoubleDoor in the content view, so it must follow setContentView in onCreate.
     */
    private void init () {
        lvDoubleDoor = findViewById(R.id.lvDoubleDoor);

        arrayList = getAllItems();

        adapter = new ItemAdapter(this, arrayList);
        lvDoubleDoor.setAdapter(adapter);
    }

    /**
     * Returns a new list on each call: first an image-only entry with an empty title and
     * description, then steps "1" to "7", for eight entries in all.
     */
    public ArrayList<ItemObject> getAllItems () {
        ArrayList<ItemObject> arrayList = new ArrayList<>();

        ItemObject io = new ItemObject("", "", R.drawable.cow);
        arrayList.add(io);

        io = new ItemObject("1", "First, set up your double doors. Make sure that both doors are hinged on the outside blocks instead of the edge of the other door.\n", R.drawable.dd1);
        arrayList.add(io);
        io = new ItemObject("2", "Place a pressure plate on both sides of one of the doors.\n", R.drawable.dd2);
        arrayList.add(io);
        io = new ItemObject("3", "Dig a hole underneath the doorway.\n", R.drawable.dd3);
        arrayList.add(io);
        io = new ItemObject("4", "Place a redstone wire on the block below the pressure plate.\n", R.drawable.dd4);
        arrayList.add(io);
        io = new ItemObject("5", "Place a redstone torch on the side of the block next to the wire. Technically the torch will be filling the block below the door that has no pressure plate.\n", R.drawable.dd5);
        arrayList.add(io);
        io = new ItemObject("6", "Put another redstone wire underneath the other pressure plate.\n", R.drawable.dd6);
        arrayList.add(io);
        io = new ItemObject("7", "Fill the hole up and both doors will open from one pressure plate. \n", R.drawable.dd7);
        arrayList.add(io);
        return arrayList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_door);

        // This id must match the banner in activity_double_door; if it does not match,
        // findViewById returns null.
        AdView mAdView = findViewById(R.id.adViewDoubleDoor);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        init();
    }
}
