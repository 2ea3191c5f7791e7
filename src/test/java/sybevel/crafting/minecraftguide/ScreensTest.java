/*
 * Runs the app's screens under Robolectric and checks list contents, menu navigation and ad
 * logging. Each test builds an activity with setupActivity, finds its first ListView by walking
 * the view tree, and reads counts or freshly built rows from the adapter. Navigation checks click
 * a view and read the next intent recorded by the activity's shadow. Row images are compared by
 * the resource id each drawable was created from.
 */
package sybevel.crafting.minecraftguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sybevel.crafting.minecraftguide.adapter.ItemAdapter2;
import sybevel.crafting.minecraftguide.guide.AutomatedCac;
import sybevel.crafting.minecraftguide.guide.DoubleDoor;
import sybevel.crafting.minecraftguide.guide.Piston;
import sybevel.crafting.minecraftguide.guide.SandGenerator;
import sybevel.crafting.minecraftguide.guide.SurviveFirstNight;
import sybevel.crafting.minecraftguide.guide.TrapDoor;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * This is a breadth-first search: the views list doubles as a queue that grows while i walks
     * it, so the ListView nearest the decor view is returned. If no view in the tree is a
     * ListView, it throws AssertionError.
     */
    private static ListView list(Activity activity) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ListView) {
                return (ListView) view;
            }
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no list on " + activity);
    }

    private static int drawableOf(View row, int imageId) {
        ImageView image = row.findViewById(imageId);
        // The drawable's shadow records the resource id it was built from, so an image is checked
        // by id rather than by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String textOf(View row, int textId) {
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    private static void assertStarts(Activity from, int viewId, Class<?> expected) {
        from.findViewById(viewId).performClick();
        // getNextStartedActivity removes the intent it returns, so repeated calls on one activity
        // see only the start caused by their own click.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void creaturesRowShowsTitleDescriptionAndImage() {
        ListView lv = list(Robolectric.setupActivity(CreaturesActivity.class));
        assertEquals(33, lv.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh row. Index 10 is the eleventh of the
        // 33 rows.
        View row = lv.getAdapter().getView(10, null, lv);
        assertEquals("Cow", textOf(row, R.id.titleItemRow));
        // This is an exact match, including the trailing tab.
        assertEquals("Appears on grass during the day.\t",
                textOf(row, R.id.descItemRow));
        assertEquals(R.drawable.cow, drawableOf(row, R.id.imgItemRow));

        // HashSet.add returns false for a duplicate, so the loop fails at the first row whose
        // description equals an earlier one.
        Set<String> descriptions = new HashSet<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            row = lv.getAdapter().getView(i, null, lv);
            assertTrue("row " + i + " repeats a description", descriptions.add(textOf(row, R.id.descItemRow)));
        }
        row = lv.getAdapter().getView(29, null, lv);
        assertEquals("Elder Guardian", textOf(row, R.id.titleItemRow));
        row = lv.getAdapter().getView(9, null, lv);
        assertTrue(textOf(row, R.id.descItemRow).startsWith("Sheep can appear as six different colors"));
    }

    @Test
    public void newItemsAndSecretsShowTheirRows() {
        assertEquals(17, list(Robolectric.setupActivity(NewItemsActivity.class)).getAdapter().getCount());

        ListView secrets = list(Robolectric.setupActivity(SecretsActivity.class));
        // The secrets screen uses ItemAdapter2, whose row image has its own id, imgItemRow2.
        assertTrue(secrets.getAdapter() instanceof ItemAdapter2);
        assertEquals(5, secrets.getAdapter().getCount());
        View row = secrets.getAdapter().getView(4, null, secrets);
        assertEquals(R.drawable.sec5, drawableOf(row, R.id.imgItemRow2));
    }

    @Test
    public void guidesMenuStartsEachGuideAndEachGuideOpensWithItsRows() {
        Activity guides = Robolectric.setupActivity(GuidesActivity.class);
        int[] ids = {R.id.tvFirstNameGuide, R.id.tvAutomatedGuide, R.id.tvDoubleDoorsGuides,
                R.id.tvPistonGuide, R.id.tvSandGuide, R.id.tvTrapDoorGuides};
        Class<?>[] screens = {SurviveFirstNight.class, AutomatedCac.class, DoubleDoor.class,
                Piston.class, SandGenerator.class, TrapDoor.class};
        // These expected row counts line up by index with ids and screens, so all three arrays
        // must keep the same order and length.
        int[] rows = {7, 9, 8, 15, 9, 11};
        for (int i = 0; i < ids.length; i++) {
            // Each pass clicks on the same guides activity. Because the recorded intent is
            // consumed, each pass checks only its own start.
            assertStarts(guides, ids[i], screens[i]);
            // asSubclass narrows Class<?> so that setupActivity accepts it. The guide screen is
            // built directly, not from the started intent.
            Activity screen = Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
            assertEquals(screens[i].getSimpleName(), rows[i], list(screen).getAdapter().getCount());
        }
    }

    @Test
    public void mainMenuStartsEachSection() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        assertStarts(main, R.id.tvCreatures, CreaturesActivity.class);
        assertStarts(main, R.id.tvGuides, GuidesActivity.class);
        assertStarts(main, R.id.tvNewItems, NewItemsActivity.class);
        assertStarts(main, R.id.tvSecrets, SecretsActivity.class);
    }

    @Test
    public void interstitialIsShownOnceItHasLoaded() {
        Activity piston = Robolectric.setupActivity(Piston.class);
        // The expected message is built from the ad unit resource string, so the test follows
        // whatever value that string holds.
        String shown = "shown: " + piston.getString(R.string.intertitial_ad_unit);
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            if (item.msg.equals(shown)) {
                count++;
            }
        }
        // Exactly one matching log line is required: zero means the ad never showed after loading,
        // and two or more means it was shown again.
        assertEquals(1, count);
    }
}
