/*
 * Shows a scrolling list of creature entries, each with a name, a description and a drawable,
 * along with a banner ad and a full-screen interstitial ad. onCreate inflates the layout, requests
 * the banner, sets up the interstitial, and then calls init. init takes the hard-coded list from
 * getAllItems and binds it to the ListView through an ItemAdapter. The interstitial lives in a
 * field that showIntertitialAd creates and that requestNewInterstitial then loads and listens on,
 * so showIntertitialAd must run first.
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

public class CreaturesActivity extends Activity {
    /**
     * The view, data and adapter fields stay null until init runs from onCreate, so nothing should
     * read them before that point.
     */
    private ListView lvCreatures;
    private ArrayList<ItemObject> arrayList;
    private ItemAdapter adapter;
    /**
     * Package-private and shared by showIntertitialAd, requestNewInterstitial and their listener
     * callbacks. It is null until showIntertitialAd assigns it, so calling requestNewInterstitial
     * earlier would throw NullPointerException.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because the ad view and the list view are
        // looked up in this inflated layout. Without it, both lookups return null.
        setContentView(R.layout.activity_creatures);

        //banner_ad
        AdView mAdView = findViewById(R.id.adViewCreatures);
        // A default request with no extras. The interstitial builds its own separate request in
        // requestNewInterstitial, so this object is used only for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //intertitial_ad
        showIntertitialAd();

        // Runs after both ad loads have been requested. loadAd returns without waiting for an ad,
        // so the list is bound straight away whether or not any ad ever arrives.
        init();
    }

    /**
     * Looks up the ListView, stores a freshly built list in the field, and wraps that same list
     * object in a new ItemAdapter before attaching it.
     */
    private void init() {
        lvCreatures = findViewById(R.id.lvCreaturesActivity);

        arrayList = getAllItems();
        adapter = new ItemAdapter(CreaturesActivity.this, arrayList);
        lvCreatures.setAdapter(adapter);
    }

    /**
     * Builds a new list on every call and caches nothing, so each caller gets its own list. It
     * holds 33 entries, running from the Tamed Wolf through to the Chicken Jockey. The adapter
     * receives them in the order they are added here.
     */
    public ArrayList<ItemObject> getAllItems() {
        ArrayList<ItemObject> arrayList = new ArrayList<ItemObject>();

        // Each entry takes its constructor arguments in the order title, description text,
        // drawable resource id. To add a creature, construct one more ItemObject and add it before
        // the return.
        ItemObject io = new ItemObject("Tamed Wolf", "Follows you around and will attack hostile mobs for you.", R.drawable.tamedwolf);
        arrayList.add(io);

        // Several titles and descriptions end in a tab character or in \n\n. Nothing here trims
        // them, so they reach the adapter exactly as typed.
        ItemObject io1 = new ItemObject("Wild Wolf", "Spawns in neutral packs of 1-8. It is tamed by feeding it bones.	", R.drawable.wildwolf);
        arrayList.add(io1);

        ItemObject io2 = new ItemObject("Ocelot", "Wild cats found in Jungle Biomes. They will sprint away if they see a player. Stand still with raw fish out to tame it.	", R.drawable.ocelot);
        arrayList.add(io2);

        ItemObject io3 = new ItemObject("Horse", "Horses can be found in plains biomes and tamed by right-clicking. It will buck you off the first few times, but eventually you will tame it. At this point, crouch and right-click to apply a saddle. Horses have traits and variations, and these traits can be passed along through breeding. Donkeys and Mules (two variations of horses) can carry chests.\n\n", R.drawable.horse);
        arrayList.add(io3);

        ItemObject io4 = new ItemObject("Iron Golem", "Iron Golems protect villages from monsters. They will automatically spawn when there are 15 or more villagers in a house/houses. Players can create them similar to Snow Golems, by making a t-shape out of iron blocks and a pumpkin for the head.\n\n", R.drawable.irongolem);
        arrayList.add(io4);

        ItemObject io5 = new ItemObject("Snow Golem	", "They are created by placing two snow blocks and a pumpkin above them. They walk around and throw snowballs at hostile mobs. They melt in warm biomes.	", R.drawable.snow_golem);
        arrayList.add(io5);

        // The only description here with line breaks inside the text: a blank line, then one
        // "colour = role" pair per \n-separated line.
        ItemObject io6 = new ItemObject("Villager", "Villagers are found in the various houses of NPC villages. Their robe color signifies their role. You can trade with them by right-clicking. Emeralds are the currency they use and the trades they offer are based on their profession.\n\nWhite Apron= Butcher\nBrown Robe = Farmer\nWhite Robe = Librarian\nPurple Robe = Priest\nBlack Apron = Smith\nGreen Robe = Generic Villager", R.drawable.villager);
        arrayList.add(io6);

        ItemObject io7 = new ItemObject("Zombie Pigman", "Appears in the Nether or when a pig is hit by lightning. When attacked, it will summon all nearby zombie pigmen to attack.	", R.drawable.zombiepigman);
        arrayList.add(io7);

        ItemObject io8 = new ItemObject("Pig", "Appears on grass during the day. You can ride a pig with a saddle.	", R.drawable.pig);
        arrayList.add(io8);

        ItemObject io9 = new ItemObject("Sheep", "Sheep can appear as six different colors: White, Black, Gray, Light Gray, Brown and Pink.	", R.drawable.sheep);
        arrayList.add(io9);

        ItemObject io10 = new ItemObject("Cow", "Appears on grass during the day.	", R.drawable.cow);
        arrayList.add(io10);

        ItemObject io11 = new ItemObject("Chicken", "Appears on grass during the day or occasionally from thrown eggs. Chickens take no fall damage. They lay eggs at random intervals.	", R.drawable.chicken);
        arrayList.add(io11);

        ItemObject io12 = new ItemObject("Squid", "Squid are the only aquatic mob in the game. They spawn at any light level and any water depth.	", R.drawable.squid);
        arrayList.add(io12);

        ItemObject io13 = new ItemObject("Mooshroom", "Cows found in Mushroom Biomes. When sheared they turn into normal cows and drop red mushrooms. Mushroom stew can be milked from them.	", R.drawable.mooshroom);
        arrayList.add(io13);

        ItemObject io14 = new ItemObject("Zombie", "Zombies appear at night and in dark caves. They burn when exposed to daylight. Zombies also drop Iron Ingots, Carrots and Potatos rarely.	", R.drawable.zombie);
        arrayList.add(io14);

        ItemObject io15 = new ItemObject("Spider", "Spiders are hostile at night, but neutral during the day.	", R.drawable.spider);
        arrayList.add(io15);

        ItemObject io16 = new ItemObject("Creeper", "Creepers spawn at night and in poorly lit areas. They do not burn up in daylight. Creepers blow up when they are near players.	", R.drawable.creeper);
        arrayList.add(io16);

        ItemObject io17 = new ItemObject("Enderman", "Endermen pick up and move blocks randomly. They are passive unless the player looks directly at them, and then they become hostile. Water damages Endermen and wearing a pumpkin helmet keeps them from becoming aggressive.	", R.drawable.enderman);
        arrayList.add(io17);

        ItemObject io18 = new ItemObject("Blaze", "They light on fire and then launch three fireballs at the player.	", R.drawable.blaze);
        arrayList.add(io18);

        ItemObject io19 = new ItemObject("Magma Cube", "Fire slimes found in the Nether.	", R.drawable.magmacube);
        arrayList.add(io19);

        ItemObject io20 = new ItemObject("Wither", "The Wither is the second boss mob added to the game. It is summoned by placing Wither Skeleton heads and Soul Sand into the pattern below. The Wither will attack any creatures in range.\n\n", R.drawable.wither);
        arrayList.add(io20);

        ItemObject io21 = new ItemObject("Wither Skeleton	", "Wither Skeletons spawn in Nether Fortresses and drop the heads needed to summon the Wither.\n\n", R.drawable.wither_skeleton);
        arrayList.add(io21);

        ItemObject io22 = new ItemObject("Witch", "Witches attack players by throwing potions. They resemble villagers but with a wart on the nose that floats around.\n\n", R.drawable.witch);
        arrayList.add(io22);

        ItemObject io23 = new ItemObject("Bat", "Bats generally spawn in caves. When they aren't flying around, they hang upside down on blocks.\n\n", R.drawable.bat);
        arrayList.add(io23);

        ItemObject io24 = new ItemObject("Slime", "Slimes come in four different sizes. The smallest slimes do no damage to the player. They only spawn in specific chunks.	", R.drawable.slime);
        arrayList.add(io24);

        ItemObject io25 = new ItemObject("Silverfish", "Silverfish occasionally drop out of blocks a player is mining and attacks them.	", R.drawable.silverfish);
        arrayList.add(io25);

        // The drawable name does not match the title here (Cave Spider uses bluespider), so
        // changes to resources must follow the ids rather than the displayed names.
        ItemObject io26 = new ItemObject("Cave Spider", "Cave Spiders spawn from monster spawners in abandoned mineshafts. They are smaller than spiders and their bite poisons the player.	", R.drawable.bluespider);
        arrayList.add(io26);

        ItemObject io27 = new ItemObject("Ghast", "Ghasts fly around in the Nether. They shoot fireballs which can be deflected by shooting them with an arrow.	", R.drawable.ghast);
        arrayList.add(io27);

        ItemObject io28 = new ItemObject("Guardian", "Guardians are hostile mobs that spawn in Ocean Monuments. They attack by firing a laser at the player. Guardians also have spikes on their bodies that damage the player when they take damage.\n\n", R.drawable.guardian);
        arrayList.add(io28);

        ItemObject io29 = new ItemObject("Elder Guardian", "The Elder Guardian spawns three times in specific areas in an Ocean Monument. It has the same attacks as regular Guardians, but inflicts mining fatigue.\n\n", R.drawable.elderguardian);
        arrayList.add(io29);

        ItemObject io30 = new ItemObject("Endermite", "Endermites have a chance of spawning when an Enderman teleports or an Ender Pearl is thrown.	", R.drawable.endermite);
        arrayList.add(io30);

        ItemObject io31 = new ItemObject("Spider Jockey", "Spiders have a 1% chance to spawn as a Spider Jockey. They are treated as a combination of spider and skeleton, with two different health bars.	", R.drawable.spiderjockey);
        arrayList.add(io31);

        ItemObject io32 = new ItemObject("Chicken Jockey", "Baby zombies or baby pigmen have a 5% chance to spawn as a Chicken Jockey. They are treated as a combination of chicken and zombie/pigmen, with two different health bars.", R.drawable.chickenjockey);
        arrayList.add(io32);

        // The caller, init, keeps this returned list in the arrayList field.
        return arrayList;
    }

    /**
     * Creates the interstitial bound to this activity and sets its unit id from the
     * intertitial_ad_unit string resource. It attaches a listener and then asks for the first ad.
     */
    private void showIntertitialAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitial_ad_unit));
        mInterstitialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                requestNewInterstitial();
            }
        });

        // Comes after setAdUnitId because the ads library requires the unit id to be set before
        // loadAd is called.
        requestNewInterstitial();
    }
    /**
     * Builds a fresh default request on each call and starts the load. It then installs a listener
     * whose onAdLoaded shows the ad.
     */
    private void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // show is reached only once isLoaded reports an ad ready, so a load callback
                // without a usable ad does nothing.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });
    }
}
