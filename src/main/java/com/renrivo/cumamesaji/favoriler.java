package com.renrivo.cumamesaji;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The favourites list, newest first as "id -  text". A long press on a row deletes that favourite
 * by the id at the start of the row.
 */
public class favoriler extends AppCompatActivity {

    private ListView liste;
    private Database db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favoriler);

        liste = findViewById(R.id.liste);
        db = new Database(this);
        listele();

        liste.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String satir = (String) parent.getItemAtPosition(position);
                db.VeriSil(Long.parseLong(satir.substring(0, satir.indexOf(" -  "))));
                listele();
                return true;
            }
        });
    }

    private void listele() {
        liste.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, db.VeriListele()));
    }
}
