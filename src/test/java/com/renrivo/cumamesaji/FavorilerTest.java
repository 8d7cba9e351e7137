/*
 * Checks the favourites store through the screens, where favbutton saves a page and the fav menu
 * item opens the list, and directly through Database. Rows read as a number, ' -  ' and the
 * trimmed text, newest first, and deleting a row resets its page's icon.
 */
package com.renrivo.cumamesaji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavorilerTest {

    @Test
    public void listsNewestFirstAndALongPressRemovesThatRow() throws Exception {
        // Saved in turn, the two pages get numbers 1 and 2, so 2 is listed above 1.
        Activity first = Ekran.open(ac.class);
        Ekran.click(first, R.id.favbutton);
        Activity second = Ekran.open(bb.class);
        Ekran.click(second, R.id.favbutton);
        shadowOf(second).clickMenuItem(R.id.fav);
        ListView list = Ekran.next(second).findViewById(R.id.liste);
        assertEquals(Arrays.asList("2 -  " + Ekran.text(second), "1 -  " + Ekran.text(first)), rows(list));

        // Position 1 is the older row, from ac; deleting it leaves bb's favourite and its icon
        // untouched.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertEquals(Arrays.asList("2 -  " + Ekran.text(second)), rows(list));
        assertEquals(R.drawable.ic_fav, Ekran.icon(Ekran.open(ac.class)));
        assertEquals(R.drawable.ic_favorite_add, Ekran.icon(Ekran.open(bb.class)));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(0, list.getCount());
    }

    @Test
    public void databaseRules() {
        List<Cursor> cursors = new ArrayList<>();
        // The factory keeps each cursor Database opens, so the end of the test can require every
        // one of them closed.
        Database db = new Database(RuntimeEnvironment.getApplication(), "cumamesaji", (database, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        }, 1);
        // Two rows share key 5; numbers 1 to 3 follow insertion order.
        db.VeriEkle("  Hayırlı Cumalar \n", 5);
        db.VeriEkle("ikinci", 5);
        db.VeriEkle("başka", 6);
        assertEquals(Arrays.asList("3 -  başka", "2 -  ikinci", "1 -  Hayırlı Cumalar"), db.VeriListele());

        assertTrue(db.Sorgula("5"));
        // Both key-5 rows go, yet 'başka' keeps number 3, so numbers are not reassigned.
        db.FavSil(5);
        assertFalse(db.Sorgula("5"));
        assertEquals(Arrays.asList("3 -  başka"), db.VeriListele());

        // Upgrading from version 1 to 2 leaves no rows.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertFalse(db.Sorgula("6"));
        assertEquals(new ArrayList<String>(), db.VeriListele());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add((String) list.getItemAtPosition(i));
        }
        return rows;
    }
}
