/*
 * Builds the launcher screen from activity_main and gives each of four text views a click listener
 * that starts one section's activity. Each listener creates an explicit Intent that names the
 * target class, so a tap opens that screen above this one. No other state is kept here. Every view
 * lookup must come after setContentView.
 */
package sybevel.crafting.minecraftguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Launcher screen where each TextView opens one of the app's four sections.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls, which search the inflated layout; without
        // it they would return null and setOnClickListener would throw.
        setContentView(R.layout.activity_main);

        TextView tvCreatures = findViewById(R.id.tvCreatures);
        TextView tvGuides = findViewById(R.id.tvGuides);
        TextView tvNewItems = findViewById(R.id.tvNewItems);
        TextView tvSecrets = findViewById(R.id.tvSecrets);

        tvCreatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base context serves as the Intent's package context. Only the target class
                // differs among the four listeners.
                startActivity(new Intent(getBaseContext(), CreaturesActivity.class));
            }
        });
        tvGuides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), GuidesActivity.class));
            }
        });
        tvNewItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), NewItemsActivity.class));
            }
        });
        tvSecrets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getBaseContext(), SecretsActivity.class));
            }
        });
    }
}
