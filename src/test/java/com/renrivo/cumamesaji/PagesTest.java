/*
 * Drives every screen in Ekran.RING. button2 steps forward round the ring and button1 steps back.
 * favbutton toggles a favourite stored under the screen's entry in Ekran.NUMBERS, btnShare sends
 * the shown text, and the fav menu item opens favoriler. Each check opens fresh activities and
 * reads the next started intent to learn where a click led.
 */
package com.renrivo.cumamesaji;

import static com.renrivo.cumamesaji.Ekran.NUMBERS;
import static com.renrivo.cumamesaji.Ekran.RING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void button2WalksTheRingOnceAndButton1LeadsBack() throws Exception {
        Activity page = Ekran.open(aa.class);
        Set<String> messages = new HashSet<>();
        // Walks all 22 entries from aa. mesaj_sira is read by reflection from the page's own
        // class, and the set of texts must end with 22 distinct messages.
        for (int i = 0; i < RING.length; i++) {
            assertEquals(RING[i], page.getClass());
            assertEquals(NUMBERS[i], page.getClass().getDeclaredField("mesaj_sira").getInt(page));
            messages.add(Ekran.text(page));

            Activity back = Ekran.open(RING[i]);
            Ekran.click(back, R.id.button1);
            assertTrue(back.isFinishing());
            // Going back wraps round the ring, so for i = 0 (aa) the previous entry is index (0 +
            // 22 - 1) % 22 = 21, which is bl. ba alone leads back to MainActivity instead.
            Class<?> previous = RING[i] == ba.class ? MainActivity.class : RING[(i + RING.length - 1) % RING.length];
            assertEquals(previous, Ekran.next(back).getClass());

            Ekran.click(page, R.id.button2);
            assertTrue(page.isFinishing());
            page = Ekran.next(page);
        }
        // After 22 forward steps the walk has come full circle to aa.
        assertEquals(aa.class, page.getClass());
        assertEquals(RING.length, messages.size());
    }

    @Test
    public void favbuttonTogglesThePageMessageUnderItsNumber() {
        for (int i = 0; i < RING.length; i++) {
            Activity page = Ekran.open(RING[i]);
            Database db = new Database(page);
            // A page opens with ic_fav only while its number is not stored. Each iteration removes
            // what it added, so the next one starts clean.
            assertEquals(R.drawable.ic_fav, Ekran.icon(page));

            Ekran.click(page, R.id.favbutton);
            assertEquals("Favorilere eklendi. \nFavoriler sayfasında bulabilirsiniz.", ShadowToast.getTextOfLatestToast());
            assertEquals(R.drawable.ic_favorite_add, Ekran.icon(page));
            assertTrue(db.Sorgula(String.valueOf(NUMBERS[i])));
            assertTrue(db.VeriListele().get(0).endsWith(" -  " + Ekran.text(page)));

            // A newly opened page reads the stored state, so it starts with the filled icon and a
            // click removes the row.
            Activity again = Ekran.open(RING[i]);
            assertEquals(R.drawable.ic_favorite_add, Ekran.icon(again));
            Ekran.click(again, R.id.favbutton);
            assertEquals("Favorilerden çıkartıldı.", ShadowToast.getTextOfLatestToast());
            assertEquals(R.drawable.ic_fav, Ekran.icon(again));
            assertFalse(db.Sorgula(String.valueOf(NUMBERS[i])));
        }
    }

    @Test
    public void btnShareSendsTheMessageAsPlainTextThroughAChooser() {
        for (Class<?> screen : RING) {
            Activity page = Ekran.open(screen);
            Ekran.click(page, R.id.btnShare);
            Intent chooser = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the actual ACTION_SEND intent as its EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(Ekran.text(page), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void menuItemFavOpensFavoriler() throws Exception {
        for (Class<?> screen : RING) {
            Activity page = Ekran.open(screen);
            assertTrue(shadowOf(page).clickMenuItem(R.id.fav));
            assertEquals(favoriler.class, Ekran.next(page).getClass());
        }
    }
}
