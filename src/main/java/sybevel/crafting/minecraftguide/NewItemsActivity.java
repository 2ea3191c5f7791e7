/*
 * Shows a scrolling list of block and item entries, each with a name, a short description and a
 * drawable, on a screen with a banner ad and an interstitial ad. onCreate inflates the layout,
 * requests the banner, prepares the interstitial, and then calls init. init binds the hard-coded
 * list from getAllNewItems to the ListView through an ItemAdapter. The interstitial field is
 * assigned in showIntertitialAd before requestNewInterstitial uses it, so that call order must
 * stay.
 */
package sybevel.crafting.minecraftguide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import sybevel.crafting.minecraftguide.adapter.ItemAdapter;
import sybevel.crafting.minecraftguide.object.ItemObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class NewItemsActivity extends Activity {
    /**
     * The view, data and adapter fields are set only by init and are null before onCreate reaches
     * it.
     */
    private ListView lvNewItems;
    private ArrayList<ItemObject> arrayList;
    private ItemAdapter adapter;
    /**
     * Package-private interstitial shared between the two ad methods and their callbacks. It is
     * null until showIntertitialAd runs.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, because adViewNewItems and lvNewItems are looked up
        // in this layout.
        setContentView(R.layout.activity_new_items);

        //banner
        AdView mAdView = findViewById(R.id.adViewNewItems);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //intertitial
        showIntertitialAd();

        // Called after both ad requests have started. Ad loading does not hold back the list,
        // which is bound immediately.
        init();
    }

    /**
     * Stores a newly built list in the field and hands that same list to a new ItemAdapter, which
     * the ListView then uses.
     */
    private void init() {
        lvNewItems = findViewById(R.id.lvNewItems);
        arrayList = getAllNewItems();
        adapter = new ItemAdapter(NewItemsActivity.this, arrayList);
        lvNewItems.setAdapter(adapter);
    }

    /**
     * Returns a new list of 17 entries on each call. Drawables ni1 to ni17 are assigned in the
     * same order as the entries are added, so inserting an entry in the middle means checking
     * which ni resource it takes.
     */
    public ArrayList<ItemObject> getAllNewItems() {
        ArrayList<ItemObject> arrayList = new ArrayList<ItemObject>();

        ItemObject io = new ItemObject("Granite", "A block found naturally underground in large deposits.", R.drawable.ni1);
        arrayList.add(io);

        ItemObject io1 = new ItemObject("Andesite", "A block found naturally underground in large deposits.", R.drawable.ni2);
        arrayList.add(io1);

        ItemObject io2 = new ItemObject("Diorite", "A block found naturally underground in large deposits.\n", R.drawable.ni3);
        arrayList.add(io2);

        ItemObject io3 = new ItemObject("Polished Granite", "A decorative version of Granite.\n", R.drawable.ni4);
        arrayList.add(io3);

        ItemObject io4 = new ItemObject("Polished Andesite", "A decorative version of Andesite.\n", R.drawable.ni5);
        arrayList.add(io4);

        ItemObject io5 = new ItemObject("Polished Diorite", "A decorative version of Diorite.\n", R.drawable.ni6);
        arrayList.add(io5);

        // These two titles begin with a tab character and some later ones end with one. The
        // strings reach the adapter unchanged, since nothing trims them.
        ItemObject io6 = new ItemObject("	Prismarine", "A block found naturally in Ocean Monuments.\n", R.drawable.ni7);
        arrayList.add(io6);

        ItemObject io7 = new ItemObject("	Prismarine Bricks", "A block found naturally in Ocean Monuments.\n", R.drawable.ni8);
        arrayList.add(io7);

        // One entry covers two things: its title joins two names with a plus sign and it uses a
        // single drawable, ni9.
        ItemObject io8 = new ItemObject("Dark Prismarine	 + Prismarine Crystals", "A block found naturally in Ocean Monuments.\n", R.drawable.ni9);
        arrayList.add(io8);

        ItemObject io9 = new ItemObject("Sea Lantern", "A block found naturally in Ocean Monuments that gives off light level 15, even underwater.\n", R.drawable.ni10);
        arrayList.add(io9);

        ItemObject io10 = new ItemObject("Coarse Dirt	", "Coarse Dirt is found naturally in Mega Taiga, Mesa and Savanna biomes. Grass will not spread to this block.\n", R.drawable.ni11);
        arrayList.add(io10);

        ItemObject io11 = new ItemObject("Slime Block	", "A bouncy block that slows your movement speed.\n", R.drawable.ni12);
        arrayList.add(io11);

        ItemObject io12 = new ItemObject("Rabbit Stew	", "Obtained by crafting a Mushroom, Cooked Rabbit, Carrot, Baked Potato and a Bowl. The bowl is not consumed when eaten, and it does not stack.\n", R.drawable.ni13);
        arrayList.add(io12);

        ItemObject io13 = new ItemObject("Moss Stone	", "A retextured version of Cobblestone that looks like it has moss growing on it. It is found lining Dungeons and Jungle Temples. It can be crafted into walls.\n", R.drawable.ni14);
        arrayList.add(io13);

        ItemObject io14 = new ItemObject("Mossy Stone Brick	", "A decorative block found naturally in Strongholds.\n", R.drawable.ni15);
        arrayList.add(io14);

        ItemObject io15 = new ItemObject("Chiseled Stone Brick	", "A decorative block found naturally in Jungle temples.\n", R.drawable.ni16);
        arrayList.add(io15);

        ItemObject io16 = new ItemObject("Iron Trapdoor	", "A horizontal door that opens when clicked or with a redstone signal.\n", R.drawable.ni17);
        arrayList.add(io16);

        // init keeps this returned list in the arrayList field. Nothing else caches it.
        return arrayList;
    }

    /**
     * Creates the interstitial, sets its unit id from the intertitial_ad_unit string resource and
     * attaches a listener. The first load goes through requestNewInterstitial, and setAdUnitId
     * comes first because the ads library needs the unit id before loadAd.
     */
    private void showIntertitialAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitial_ad_unit));
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
    }
    /**
     * Builds a fresh default request for every call and starts loading. It then installs a
     * listener that shows the ad from onAdLoaded when isLoaded is true.
     */
    private void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });
    }
}
