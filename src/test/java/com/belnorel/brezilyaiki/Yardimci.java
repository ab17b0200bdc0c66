/*
 * Helpers that drive the app through Robolectric. baslat builds MainActivity, sonraki follows the
 * intent an activity started, and the row readers build list rows on demand. skor edits
 * MainActivity's static score table in place, so a change lasts until a MainActivity onCreate
 * reads the file again.
 */
package com.belnorel.brezilyaiki;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** What the tests share: the app's start, its next screen, and reading a list's rows. */
class Yardimci {

    static MainActivity baslat() {
        // setup runs create, start and resume and makes the activity visible, so onCreate has
        // loaded the season by the time this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the screen that the activity asked for, after checking that it is the one expected. */
    static <T extends Activity> T sonraki(Activity activity, Class<T> ekran) {
        // Takes the oldest started intent. If nothing was started it is null, and the next line
        // throws NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ekran.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ekran, intent).setup().get();
    }

    /** Puts takimGol - rakipGol into team takim's match of week hafta, and returns the opponent. */
    static int skor(int hafta, int takim, String takimGol, String rakipGol) {
        for (int j = 0; j < 20; j++) {
            if (MainActivity.fikstur2[hafta][j] == takim) {
                // j ^ 1 flips the lowest bit, pairing column 4 with 5 and 5 with 4, so it finds
                // the opponent whether the team is home or away.
                int rakip = j ^ 1;
                MainActivity.skorlar[hafta][j] = takimGol;
                MainActivity.skorlar[hafta][rakip] = rakipGol;
                return MainActivity.fikstur2[hafta][rakip];
            }
        }
        throw new AssertionError("takım " + takim + " hafta " + hafta + " oynamıyor");
    }

    static View satir(ListView liste, int sira) {
        // Passing no reused view builds a fresh row, so rows the ListView never laid out, such as
        // week 38, can be read.
        return liste.getAdapter().getView(sira, null, liste);
    }

    static String yazi(View satir, int id) {
        return ((TextView) satir.findViewById(id)).getText().toString();
    }

    static int resim(View satir, int id) {
        // Reads the resource id Robolectric recorded when the drawable was created, so the tests
        // compare R ids rather than pixels.
        return shadowOf(((ImageView) satir.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
