/*
 * Displays a fourteen-step guide to building a piston elevator as a list, along with a banner ad
 * and an interstitial ad. onCreate sets the layout, loads the banner, starts the interstitial
 * request and then calls init, which binds the steps from getAllItems to the ListView through
 * ItemAdapter. The interstitial field is shared by showIntertitialAd, requestNewInterstitial and
 * the listener callback, so it has to be created before any request is made.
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

public class Piston extends Activity {

    private ItemAdapter adapter;
    private ArrayList<ItemObject> arrayList;
    private ListView lvPiston;
    /**
     * Kept in a field because the onAdLoaded callback reads it later, after the request call has
     * already returned.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Relies on setContentView having run, because lvPiston is looked up in activity_piston.
     */
    private void init () {
        lvPiston = findViewById(R.id.lvPiston);

        arrayList = getAllItems();

        adapter = new ItemAdapter(this, arrayList);
        lvPiston.setAdapter(adapter);
    }

    /**
     * Entry 0 carries only an image, with an empty title and description. Steps "1" to "14" follow
     * in the order they are added, giving 15 entries, and the list position of each step equals
     * its number.
     */
    public ArrayList<ItemObject> getAllItems () {
        ArrayList<ItemObject> arrayList = new ArrayList<>();

        ItemObject io = new ItemObject("", "", R.drawable.cow);
        arrayList.add(io);
        io = new ItemObject("1", "First, dig one block down and place a piston facing upwards in the hole. Place a lever and connect it to the piston with redstone. This piston is your starting platform.\n", R.drawable.pis1);
        arrayList.add(io);
        io = new ItemObject("2", "Place another piston facing upwards diagonally behind the starting piston.\n", R.drawable.pis2);
        arrayList.add(io);
        io = new ItemObject("3", "Place a sticky piston behind the piston facing it.\n", R.drawable.pis3);
        arrayList.add(io);
        io = new ItemObject("4", "Place two blocks beside the two pistons. I used cobblestone, but any type of block would work here.\n", R.drawable.pis4);
        arrayList.add(io);
        io = new ItemObject("5", "Repeat this alternating pattern of pistons and blocks as high as you want the elevator to go.\n", R.drawable.pis5);
        arrayList.add(io);
        io = new ItemObject("6", "On the side, place two blocks with a redstone repeater facing towards the lever. The repeater should be next to the upwards facing piston. The two blocks can be any solid block, except glass.\n", R.drawable.pis6);
        arrayList.add(io);
        io = new ItemObject("7", "Place two repeaters, with one facing the sticky piston and the other behind the blocks placed in the previous step. The repeater facing the sticky piston should be set to the maximum delay.\n", R.drawable.pis7);
        arrayList.add(io);
        io = new ItemObject("8", "Connect the repeaters with redstone to the lever in the front.\n", R.drawable.pis8);
        arrayList.add(io);
        io = new ItemObject("9", "Mirror the redstone set up on the other side of the elevator, one level above the other side. The structure essentially has a staggered design on each half, with the redstone on each mirroring that of the other side.\n", R.drawable.pis9);
        arrayList.add(io);
        io = new ItemObject("10", "Place a repeater leading up a block to the next level. The repeater should be set to a 1 tick delay.\n", R.drawable.pis10);
        arrayList.add(io);
        io = new ItemObject("11", "The next level should have three repeaters. The left repeater leads up to the next level and has a 1 tick delay. The center repeater leads to the same block-repeater-block layout beside the piston. The right repeater faces the sticky piston and has a 1 tick delay. Alternate the first floor and second floor layouts all the way up the elevator on both sides.\n", R.drawable.pis11);
        arrayList.add(io);
        io = new ItemObject("12", "Place a repeater on the left side to give it a slight delay behind the lower side.\n", R.drawable.pis12);
        arrayList.add(io);
        io = new ItemObject("13", "Place a facade in front of the elevator, or else you will fall off. Using glass gives a nice view as you ascend.\n", R.drawable.pis13);
        arrayList.add(io);
        io = new ItemObject("14", "Make sure to stand in the center of the two blocks. Flip the lever to go up. Before your first trip up, you should build a pool that you can jump down into from the top. The pistons will stay in place until the lever is turned off. You can alter the design and add in a delay so that a button can be used instead. \n", R.drawable.pis14);
        arrayList.add(io);
        return arrayList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piston);

        // The banner id is specific to activity_piston; the request uses default AdRequest
        // settings.
        AdView mAdView = findViewById(R.id.adViewPiston);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial request starts before init and finishes asynchronously, and the ad is
        // shown from the onAdLoaded callback.
        showIntertitialAd();
        init();

    }

    /**
     * Order matters here: the InterstitialAd must exist and have its ad unit id before
     * requestNewInterstitial calls loadAd.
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
     * Each call builds a new AdRequest, starts the load and registers a listener whose onAdLoaded
     * shows the ad.
     */
    private void requestNewInterstitial () {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown only when it is reported as loaded, so show is never called
                // without a ready ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
}
