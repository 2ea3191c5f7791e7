/*
 * Drives the app in Robolectric and prints what each screen shows. It builds MainActivity through
 * setup and prints its texts and images. For each comma-separated label in the tap property, it
 * clicks the view showing that text, then builds and prints the activity the click started. Each
 * label is looked up on the screen the previous tap opened, so labels must follow the navigation
 * order. find and collect both walk the view tree recursively; collect also expands each ListView
 * row by row through its adapter.
 */
package sybevel.crafting.minecraftguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric and prints its screen; -Dtap="A,B" clicks the view showing each
 * text in turn and prints the screen that the click opened. Kept out of mvn test; run it as
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(screen);
        // The empty default gives an empty array, not "".split(","), which yields one empty label
        // that would try to match a blank TextView.
        String taps = System.getProperty("tap", "");
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            View target = find(screen.getWindow().getDecorView(), label.trim());
            if (target == null) {
                throw new IllegalArgumentException("nothing shows \"" + label.trim() + "\"");
            }
            target.performClick();
            // The shadow hands back the recorded start and removes it. Null means the click
            // started nothing, for example on a plain heading.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started == null) {
                throw new IllegalStateException("\"" + label.trim() + "\" opened nothing");
            }
            Class<? extends Activity> next;
            try {
                // The component's class name comes from the explicit Intent; asSubclass throws
                // ClassCastException if that class is not an Activity.
                next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // The recorded Intent is passed in so the new screen sees the same Intent and extras a
            // real start would give it.
            screen = Robolectric.buildActivity(next, started).setup().get();
            print(screen);
        }
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(label)) {
            return view;
        }
        // ListViews are not searched, so text inside list rows is never matched; only menu views
        // can be tapped. Depth-first order means the first matching view wins.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        List<String> lines = new ArrayList<>();
        // android.R.id.content is the root of the activity's own layout, so window decoration is
        // left out of the output.
        collect(screen.findViewById(android.R.id.content), lines);
        for (String line : lines) {
            System.out.println(line);
        }
        System.out.println();
    }

    private static void collect(View view, List<String> lines) {
        // ListView is tested first because it is also a ViewGroup; otherwise it would fall into
        // the plain child walk and its rows would not be grouped.
        if (view instanceof ListView) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            // Each row is built fresh through getView and printed on one numbered line. For
            // example, a creatures row prints as "  row 11: Cow | <description> | [image cow]".
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                List<String> row = new ArrayList<>();
                collect(adapter.getView(i, null, (ListView) view), row);
                lines.add("  row " + (i + 1) + ": " + String.join(" | ", row));
            }
        } else if (view instanceof TextView) {
            // Newlines are flattened so a text stays on one printed line, and blank texts are
            // dropped.
            String text = ((TextView) view).getText().toString().trim().replace("\n", " ");
            if (!text.isEmpty()) {
                lines.add(text);
            }
        } else if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // The id is 0 when there is no drawable or it was not loaded from a resource; such
            // images print nothing. Otherwise the entry name is printed, for example "cow" for
            // R.drawable.cow.
            int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
            if (id != 0) {
                lines.add("[image " + view.getResources().getResourceEntryName(id) + "]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
