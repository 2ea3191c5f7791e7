/*
 * Menu screen whose six text labels each open a separate guide activity, with the same banner and
 * interstitial ad setup as the list screens. onCreate inflates the layout, requests the banner and
 * prepares and loads the interstitial. It then looks up the labels and gives each one a click
 * listener that starts its guide class through an explicit Intent.
 */
package sybevel.crafting.minecraftguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import sybevel.crafting.minecraftguide.guide.AutomatedCac;
import sybevel.crafting.minecraftguide.guide.DoubleDoor;
import sybevel.crafting.minecraftguide.guide.Piston;
import sybevel.crafting.minecraftguide.guide.SandGenerator;
import sybevel.crafting.minecraftguide.guide.SurviveFirstNight;
import sybevel.crafting.minecraftguide.guide.TrapDoor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GuidesActivity extends Activity {
    /**
     * Package-private field shared by showIntertitialAd, requestNewInterstitial and the listener
     * callbacks. It stays null until showIntertitialAd assigns it.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById calls below. Otherwise every label lookup returns null
        // and the first setOnClickListener throws NullPointerException.
        setContentView(R.layout.activity_guides);

        //banner_ad
        AdView mAdView = findViewById(R.id.adViewGuides);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //intertitial_ad
        showIntertitialAd();

        // All six ids must exist in activity_guides, because each label is used right below with
        // no null check.
        TextView tvFirst = findViewById(R.id.tvFirstNameGuide);
        TextView tvAutomated = findViewById(R.id.tvAutomatedGuide);
        TextView tvDouble = findViewById(R.id.tvDoubleDoorsGuides);
        TextView tvPiston = findViewById(R.id.tvPistonGuide);
        TextView tvSand = findViewById(R.id.tvSandGuide);
        TextView tvTrap = findViewById(R.id.tvTrapDoorGuides);

        tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit Intent that names the guide class directly on the base context.
                // Every guide class started this way must be declared in the manifest, or
                // startActivity throws.
                startActivity(new Intent(getBaseContext(), SurviveFirstNight.class));
            }
        });

        tvAutomated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), AutomatedCac.class));
            }
        });
        tvDouble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), DoubleDoor.class));
            }
        });
        tvPiston.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), Piston.class));
            }
        });
        tvSand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), SandGenerator.class));
            }
        });
        tvTrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), TrapDoor.class));
            }
        });
    }

    /**
     * Creates the interstitial, sets its unit id from the intertitial_ad_unit string resource and
     * attaches a listener. It then requests the first ad through requestNewInterstitial, which
     * depends on this assignment.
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
     * Starts a load with a fresh default request, then sets a listener that shows the ad from
     * onAdLoaded once isLoaded confirms it.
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
