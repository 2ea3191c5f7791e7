/*
 * Shows a list of image-only entries through ItemAdapter2, with a banner ad and an interstitial
 * ad. onCreate inflates the layout, loads the banner, prepares the interstitial, and then calls
 * init. init binds the five entries from getAllItems to the ListView. The interstitial field must
 * be assigned by showIntertitialAd before requestNewInterstitial reads it.
 */
package sybevel.crafting.minecraftguide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import sybevel.crafting.minecraftguide.adapter.ItemAdapter2;
import sybevel.crafting.minecraftguide.object.ItemObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SecretsActivity extends Activity {
    private ListView lvSecrets;
    private ArrayList<ItemObject> arrayList;
    private ItemAdapter2 adapter;
    /**
     * Package-private and null until showIntertitialAd assigns it. requestNewInterstitial and the
     * callbacks all read this one field.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before the adViewSecret and lvSecrets lookups, which would otherwise return null.
        setContentView(R.layout.activity_secrets);

        AdView mAdView = findViewById(R.id.adViewSecret);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        showIntertitialAd();

        init();
    }

    private void init() {
        lvSecrets = findViewById(R.id.lvSecrets);
        arrayList = getAllItems();
        // ItemAdapter2 is used here instead of the ItemAdapter used on the other list screens.
        adapter = new ItemAdapter2(SecretsActivity.this, arrayList);
        lvSecrets.setAdapter(adapter);
    }

    /**
     * Builds a new list of five entries, sec1 to sec5 in that order. Their title and description
     * are both empty strings, so the drawable is the only content each entry carries.
     */
    public ArrayList<ItemObject> getAllItems() {
        ArrayList<ItemObject> arrayList = new ArrayList<ItemObject>();
        
        ItemObject io = new ItemObject("", "", R.drawable.sec1);
        arrayList.add(io);

        ItemObject io1 = new ItemObject("", "", R.drawable.sec2);
        arrayList.add(io1);

        ItemObject io2 = new ItemObject("", "", R.drawable.sec3);
        arrayList.add(io2);

        ItemObject io3 = new ItemObject("", "", R.drawable.sec4);
        arrayList.add(io3);

        ItemObject io4 = new ItemObject("", "", R.drawable.sec5);
        arrayList.add(io4);

        return arrayList;
    }

    /**
     * Creates the interstitial, sets the unit id from the intertitial_ad_unit string resource,
     * attaches a listener, and then requests the first ad.
     */
    private void showIntertitialAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitial_ad_unit));
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
    }
    /**
     * Starts loading with a fresh default request, then sets a listener that shows the ad once
     * onAdLoaded fires and isLoaded confirms it is ready.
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
