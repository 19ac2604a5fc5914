package com.lanneza.qbet.romanticsms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Class Name : MainActivity
 * Usage : The main list of categories; category N reads the asset N.xml
 *
 */

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Final so that the click listener can read it. A row's position is its index in this
        // array.
        final String categories[] = getResources().getStringArray(R.array.categories);
        ListView lv = (ListView) findViewById(R.id.category_list);
        // Each string is shown as is, so row N shows categories[N].
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, categories));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Asset files are numbered from 1: the first row reads "1.xml".
                Intent intent = new Intent(getApplicationContext(), SingleListItem.class);
                intent.putExtra("category_number", position + 1);
                intent.putExtra("category_name", categories[position]);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favorites:
                startActivity(new Intent(this, FavoritesMain.class));
                return true;
            case R.id.sms_for_the_day:
                // Opened without a message, ReceiveMessages waits for today's status.
                startActivity(new Intent(this, ReceiveMessages.class));
                return true;
            default:
                // Any id not handled here, such as the home button, goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    // Leaving the main list goes through the screen of recommended apps.
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen is not finished here.
        startActivity(new Intent(this, ExitApp.class));
    }
}
