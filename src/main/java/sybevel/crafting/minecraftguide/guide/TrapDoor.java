/*
 * Shows a step-by-step guide to building a trapdoor drawbridge as a scrolling list, with a banner
 * ad on the same screen. onCreate inflates the layout, starts an ad request, then calls init. init
 * builds the fixed list of steps from getAllItems and binds it to the ListView through
 * ItemAdapter. The order matters because init looks up views that exist only after setContentView
 * has run.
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

public class TrapDoor extends Activity {

    private ListView lvTrapDoor;
    private ItemAdapter adapter;
    /**
     * This is the same list instance handed to the adapter in init, so changing it changes what
     * the adapter shows.
     */
    private ArrayList<ItemObject> arrayList;

    /**
     * This must run after setContentView, because findViewById returns null when the layout is not
     * yet set, and setAdapter would then throw.
     */
    private void init(){
        lvTrapDoor = findViewById(R.id.lvTrapDoor);
        arrayList = getAllItems();
        adapter = new ItemAdapter(TrapDoor.this, arrayList);
        lvTrapDoor.setAdapter(adapter);
    }

    /**
     * Builds a new list on every call, and list order is display order. It holds eleven entries:
     * one image-only entry first, then steps numbered "1" to "10".
     */
    public ArrayList<ItemObject> getAllItems()
    {
        ArrayList<ItemObject> arrayList = new ArrayList<ItemObject>();
        // This first entry has an empty number and empty text, so it shows only its image.
        ItemObject object = new ItemObject("", "", R.drawable.cow);
        arrayList.add(object);

        object = new ItemObject("1", "First off, find a nice flat area for your drawbridge.\n", R.drawable.td1);
        arrayList.add(object);

        object = new ItemObject("2", "Then hollow it out a bit so you can make the trap portion of the drawbridge. If you don't want to make some kind of death pit, just dig out one block deep.\n", R.drawable.td2);
        arrayList.add(object);

        object = new ItemObject("3", "Next, build up one block above ground level. Trapdoors attach at the bottom of the block they're stuck to, so attaching them to a block one level higher than the ground puts them at the same level as you.\n", R.drawable.td3);
        arrayList.add(object);

        object = new ItemObject("4", "Now attach your trapdoor to the blocks on the side.\n", R.drawable.td4);
        arrayList.add(object);

        object = new ItemObject("5", "When you're done it should look like this.\n", R.drawable.td5);
        arrayList.add(object);

        object = new ItemObject("6", "Now, place redstone dust on top of all the blocks on the side. Note that redstone currents only travel 15 spaces, so make your drawbridge 13 spaces long or less.\n", R.drawable.td6);
        arrayList.add(object);

        object = new ItemObject("7", "Connect the wire to a lever at one side of the drawbridge.\n", R.drawable.td7);
        arrayList.add(object);

        object = new ItemObject("8", "When you flip the lever, all of the trapdoors come up.\n", R.drawable.td8);
        arrayList.add(object);

        object = new ItemObject("9", "You can do whatever you want with the drawbridge pit. You can make it into a deep pit, fill it with water, keep a creeper down there, or my personal favorite, lava.\n", R.drawable.td9);
        arrayList.add(object);

        object = new ItemObject("10", "Here's the final version I made out of sandstone for my house. \n", R.drawable.td10);
        arrayList.add(object);

        return arrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trap_door);

        AdView mAdView = findViewById(R.id.adViewTrapDoor);
        // A default request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This is called last, so the views it looks up already exist.
        init();
    }
}
