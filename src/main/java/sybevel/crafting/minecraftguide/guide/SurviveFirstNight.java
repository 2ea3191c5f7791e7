/*
 * Shows a seven-step guide to surviving the first night in a new world, as a list bound through
 * ItemAdapter, with a banner ad and an interstitial ad. onCreate sets the layout, loads the
 * banner, starts the interstitial request and then fills the list in init. Unlike the other
 * guides, this list has no leading image-only entry, so position 0 is step "1". The interstitial
 * field is set in showIntertitialAd and then used by requestNewInterstitial and its callback.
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

public class SurviveFirstNight extends Activity {

    private ItemAdapter adapter;
    private ArrayList<ItemObject> arrayList;
    private ListView lvSurvive;
    /**
     * Read by the onAdLoaded callback after loading completes, which is why it is a field and not
     * a local variable.
     */
    InterstitialAd mInterstitialAd;

    /**
     * findViewById finds lvSurvive only after setContentView, so init must be called after it.
     */
    private void init () {
        lvSurvive = findViewById(R.id.lvSurvive);

        arrayList = getAllItems();

        adapter = new ItemAdapter(this, arrayList);
        lvSurvive.setAdapter(adapter);
    }

    /**
     * Returns seven entries titled "1" to "7", each with its own image. The first two descriptions
     * have no trailing newline, while the rest do.
     */
    public ArrayList<ItemObject> getAllItems () {
        ArrayList<ItemObject> arrayList = new ArrayList<>();

        ItemObject io = new ItemObject("1", "First, enter your new world and examine your surroundings. Minecraft has several \"biomes\" which are different types of environments. Unless you're very unlucky, you'll probably appear near some trees and water. If you appear in a desert, tundra or plains style of environment, prepare to do some serious hiking to get out of that area (or you can start a new world).", R.drawable.sur1);
        arrayList.add(io);

        io = new ItemObject("2", "The first objective is to find trees. Wood is the most important crafting material at this point in the game. Head over to a tree and hold down the left mouse button to harvest blocks of wood. Keep breaking down trees until you have 11 or more blocks of wood.", R.drawable.sur2);
        arrayList.add(io);

        io = new ItemObject("3", "The next goal is to find coal. Coal is a black mineral found in stone deposits. Usually with a bit of exploring you'll come across a coal deposit like this. Once you find coal, move the wood in your inventory into the crafting box and turn it into wooden planks. Place one wooden plank into each area of the crafting box to make a crafting table. Now make some sticks and make a pickaxe. A pickaxe allows you to mine stone and coal. Break down the coal deposit and collect the minerals.\n", R.drawable.sur3);
        arrayList.add(io);


        io = new ItemObject("4", "At this point it's probably starting to get late into the afternoon. Dig a little hole into the rock face where you found the coal. This will serve as your first little home for the night. Dig a few spaces back and then dig a small outcropping to the left or right. This will make sure skeletons can't hit you with arrows.\n", R.drawable.sur4);
        arrayList.add(io);

        io = new ItemObject("5", "Build some torches to light your little cave. Seal off the entrance with some stone or dirt, leaving a small hole for a window so you can tell when it is morning. Make sure to bring your crafting table inside and spend the down time tunneling into the mountain and building tools.\n", R.drawable.sur5);
        arrayList.add(io);

        io = new ItemObject("6", "Stay away from the window or you might attract some unwanted visitors.\n", R.drawable.sur6);
        arrayList.add(io);

        io = new ItemObject("7", "When morning finally comes, make sure to be extra careful when you leave your home. Not all monsters burn up in the daylight.\n", R.drawable.sur7);
        arrayList.add(io);




        return arrayList;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survive_first_night);

        AdView mAdView = findViewById(R.id.adViewSurvive);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Started before init, so the ad loads in the background while the list is filled.
        showIntertitialAd();
        init();
    }

    /**
     * Sets the ad unit id from the intertitial_ad_unit string before the first loadAd, because the
     * request needs it to be set.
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
     * Builds a default AdRequest, starts loading, and registers an onAdLoaded listener that shows
     * the ad once isLoaded confirms it is ready.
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
