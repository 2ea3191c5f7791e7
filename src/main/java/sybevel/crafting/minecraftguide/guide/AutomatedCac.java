/*
 * Shows a numbered guide to an automated cactus farm as a list, with a banner ad and an
 * interstitial ad that is shown once it has loaded. onCreate sets the layout, starts the banner
 * load, starts the interstitial and then fills the ListView through init. init depends on
 * setContentView having already run, because it looks up the list view in that layout. The steps
 * come from getAllItems and are drawn by ItemAdapter.
 */
package sybevel.crafting.minecraftguide.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import sybevel.crafting.minecraftguide.R;
import sybevel.crafting.minecraftguide.adapter.ItemAdapter;
import sybevel.crafting.minecraftguide.object.ItemObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class AutomatedCac extends Activity {

    private ItemAdapter adapter;
    private ArrayList<ItemObject> arrayList;
    private ListView lvAutomated;
    /**
     * Created in showIntertitialAd before any request is made, and read later by the listener that
     * requestNewInterstitial registers, so it has to be set first.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Must run after setContentView, otherwise findViewById returns null and the call to
     * setAdapter fails.
     */
    private void init () {
        lvAutomated = findViewById(R.id.lvAutomated);

        arrayList = getAllItems();

        adapter = new ItemAdapter(this, arrayList);
        lvAutomated.setAdapter(adapter);
    }

    /**
     * Builds a new list on each call: entry 0 has an empty title and description and only an
     * image, then steps "1" to "8" follow in display order, for 9 entries in all.
     */
    public ArrayList<ItemObject> getAllItems () {
        ArrayList<ItemObject> arrayList = new ArrayList<>();

        ItemObject io = new ItemObject("", "", R.drawable.cow);
        arrayList.add(io);
        io = new ItemObject("1", "Find a strip of land 7 blocks long and 3 blocks wide. Build a wall around the area.\n", R.drawable.ac1);
        arrayList.add(io);
        io = new ItemObject("2", "Place a water source in the back left corner.\n", R.drawable.ac2);
        arrayList.add(io);
        io = new ItemObject("3", "Place 3 blocks of sand 1 block apart. The current between the sand blocks needs to look as it does in the picture.\n", R.drawable.ac3);
        arrayList.add(io);
        io = new ItemObject("4", "Make sure that the current all runs to the same block.\n", R.drawable.ac4);
        arrayList.add(io);
        io = new ItemObject("5", "Now place the cactus on the sand blocks. Place blocks diagonally above the cactus. When the cactus grow, they will come into contact with the side of the wall and pop themselves off because cactus cannot touch any other blocks.\n", R.drawable.ac5);
        arrayList.add(io);
        io = new ItemObject("6", "Eventually, cactus blocks will pop off and the water current will bring them straight to the entrance for you.\n", R.drawable.ac6);
        arrayList.add(io);
        io = new ItemObject("7", "If you need more cactus, simply duplicate the structure you made directly over the existing one as many times as you want. The cactus blocks will fall all the way down to the collection area for you to pick up.\n", R.drawable.ac7);
        arrayList.add(io);
        io = new ItemObject("8", "Within minutes, you'll have all the cactus you could need. \n", R.drawable.ac8);
        arrayList.add(io);
        return arrayList;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automated_cac);

        // The banner view id belongs to activity_automated_cac, and the request uses default
        // AdRequest settings.
        AdView mAdView = findViewById(R.id.adViewAuto);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial load is started before the list is filled, and it completes later
        // through its listener.
        showIntertitialAd();
        init();
    }

    /**
     * Creates the interstitial, sets its ad unit id from the intertitial_ad_unit string, and only
     * then requests the first ad.
     */
    private void showIntertitialAd () {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitial_ad_unit));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    /**
     * Starts loading a fresh ad and registers a listener that shows it when loading finishes; the
     * isLoaded check keeps show from running when no ad is ready.
     */
    private void requestNewInterstitial () {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
}
