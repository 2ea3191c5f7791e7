/*
 * Presents an eight-step guide to a machine that produces sand or gravel, as a list drawn by
 * ItemAdapter, together with a banner ad. onCreate sets activity_sand_generator, loads the banner
 * and calls init to bind the list. No interstitial is requested in this screen.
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

public class SandGenerator extends Activity {

    private ItemAdapter adapter;
    private ArrayList<ItemObject> arrayList;
    private ListView lvSand;

    /**
     * Must follow setContentView, because lvSand is found in that layout.
     */
    private void init () {
        lvSand = findViewById(R.id.lvSand);

        arrayList = getAllItems();

        adapter = new ItemAdapter(this, arrayList);
        lvSand.setAdapter(adapter);
    }

    /**
     * Returns a new list on each call: an image-only first entry with an empty title and
     * description, then steps "1" to "8", for nine entries in all.
     */
    public ArrayList<ItemObject> getAllItems () {
        ArrayList<ItemObject> arrayList = new ArrayList<>();

        ItemObject io = new ItemObject("", "", R.drawable.cow);
        arrayList.add(io);

        io = new ItemObject("1", "Place two water sources and surround the length of the water with blocks.\n", R.drawable.san1);
        arrayList.add(io);
        io = new ItemObject("2", "Make the outside edges 3 blocks high.\n", R.drawable.san2);
        arrayList.add(io);
        io = new ItemObject("3", "Place sticky pistons facing downwards along the walls.\n", R.drawable.san3);
        arrayList.add(io);
        io = new ItemObject("4", "Place sand or gravel below the pistons.\n", R.drawable.san4);
        arrayList.add(io);
        io = new ItemObject("5", "Place a lever at the front and run redstone wiring to the top of the structure.\n", R.drawable.san5);
        arrayList.add(io);
        io = new ItemObject("6", "Place the redstone on the two blocks between the pistons.\n", R.drawable.san6);
        arrayList.add(io);
        io = new ItemObject("7", "Hold right-click down on the lever and machine will sporadically spit out sand or gravel.\n", R.drawable.san7);
        arrayList.add(io);
        io = new ItemObject("8", "Within 10 seconds or so, you'll have stacks of blocks at your disposal. \n", R.drawable.san8);
        arrayList.add(io);




        return arrayList;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand_generator);

        // The banner is requested with default AdRequest settings before the list is built.
        AdView mAdView = findViewById(R.id.adViewSand);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
       init();
    }
}
