package com.renrivo.cumamesaji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** What the tests do with a screen, as a user would. */
final class Ekran {

    /** The message pages in the ring's order, from aa round to bl, and their favourite keys. */
    static final Class<?>[] RING = {aa.class, ab.class, ac.class, ad.class, ay.class, az.class,
            ta.class, a.class, b.class, c.class, d.class, f.class, ba.class, bb.class, bc.class,
            bd.class, be.class, bh.class, bi.class, bj.class, bk.class, bl.class};
    static final int[] NUMBERS = {1, 2, 3, 4, 22, 23, 24, 47, 48, 49, 50, 52, 100, 101, 102, 103,
            104, 107, 108, 109, 110, 111};

    static Activity open(Class<?> screen) {
        return open(new Intent(), screen);
    }

    /** Opens the activity that this one started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(intent, Class.forName(intent.getComponent().getClassName()));
    }

    private static Activity open(Intent intent, Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(Activity page) {
        return ((TextView) page.findViewById(R.id.lblContent)).getText().toString();
    }

    static int icon(Activity page) {
        View fav = page.findViewById(R.id.favbutton);
        return shadowOf(fav.getBackground()).getCreatedFromResId();
    }
}
