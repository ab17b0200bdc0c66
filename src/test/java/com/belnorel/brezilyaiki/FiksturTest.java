/*
 * Robolectric tests of the two fixture screens. After MainActivity has loaded the file, they set
 * MainActivity.hafta and goals in skorlar directly, then click to start the next screen, so the
 * edits must come between baslat and that click. The first test checks one team's 38 rows and
 * result icons. The second moves between weeks by buttons and a swipe, and checks that navigation
 * finishes screens.
 */
package com.belnorel.brezilyaiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FiksturTest {

    /**
     * Clicks the team at list position takim, which MainActivity stores in secilen, then starts
     * the Main3Activity that the click requested.
     */
    static Main3Activity takimFiksturu(MainActivity main, int takim) {
        ListView liste = main.findViewById(R.id.listTakimlar);
        // A null view is fine because MainActivity's listener reads only the position.
        liste.performItemClick(null, takim, takim);
        return Yardimci.sonraki(main, Main3Activity.class);
    }

    @Test
    public void takiminSonuclariniKendiTarafindanGosterir() {
        MainActivity main = Yardimci.baslat();
        // Weeks 1 to 4 count as played, including week 4 with its "?" score.
        MainActivity.hafta = 4;
        // In the shipped schedule AMA plays away in weeks 1 and 2 and at home in week 3.
        Yardimci.skor(0, 0, "2", "1");
        Yardimci.skor(1, 0, "1", "1");
        Yardimci.skor(2, 0, "0", "1");
        Yardimci.skor(3, 0, "?", "1");
        Main3Activity main3 = takimFiksturu(main, 0);

        assertEquals("Fixture AMA", ((TextView) main3.findViewById(R.id.toolbarText)).getText().toString());
        ListView liste = main3.findViewById(R.id.listFikstur);
        assertEquals(38, liste.getAdapter().getCount());
        // From AMA's side, weeks 1 to 4 are a 2-1 win, a 1-1 draw, a 0-1 loss, and a "?" that
        // shows the soru icon.
        int[] beklenen = {R.drawable.galibiyet, R.drawable.beraber, R.drawable.maglubiyet, R.mipmap.soru};
        for (int i = 0; i < 38; i++) {
            View satir = Yardimci.satir(liste, i);
            boolean evde = Yardimci.yazi(satir, R.id.ev).equals("AMA");
            if (i < 4) {
                assertEquals(i == 2, evde);
                assertEquals("hafta " + (i + 1), beklenen[i], Yardimci.resim(satir, R.id.sonucFoto));
            }
            else {
                // After week hafta, the icon shows where the team plays: ev at home, ucak away.
                assertEquals("hafta " + (i + 1), evde ? R.drawable.ev : R.drawable.ucak, Yardimci.resim(satir, R.id.sonucFoto));
            }
        }
        View satir = Yardimci.satir(liste, 0);
        // AMA is away in week 1, so its 2 goals appear in depSkor and the opponent's 1 in evSkor.
        assertEquals("1 2", Yardimci.yazi(satir, R.id.evSkor) + " " + Yardimci.yazi(satir, R.id.depSkor));
        assertEquals(R.mipmap.ama, Yardimci.resim(satir, R.id.depFoto));
    }

    private String hafta(Main4Activity main4) {
        return ((TextView) main4.findViewById(R.id.sec)).getText().toString();
    }

    private void tikla(Main4Activity main4, int id, int kez) {
        for (int i = 0; i < kez; i++) main4.findViewById(id).performClick();
    }

    @Test
    public void haftalarArasindaGezer() {
        MainActivity main = Yardimci.baslat();
        main.findViewById(R.id.haftalikFikstur).performClick();
        assertEquals("Week 1", hafta(Yardimci.sonraki(main, Main4Activity.class)));

        // With hafta 0 the screen opened at Week 1; with 3 it opens at Week 3.
        MainActivity.hafta = 3;
        // Team 4 is CEA, given 5 goals against its week-3 opponent's 0.
        Yardimci.skor(2, 4, "5", "0");
        main.findViewById(R.id.haftalikFikstur).performClick();
        Main4Activity main4 = Yardimci.sonraki(main, Main4Activity.class);
        assertEquals("Week 3", hafta(main4));
        ListView liste = main4.findViewById(R.id.listFiksturGenel);
        assertEquals(10, liste.getAdapter().getCount());
        // Week 3 of the shipped schedule: AMA - CEA is the third match.
        View satir = Yardimci.satir(liste, 2);
        assertEquals("AMA", Yardimci.yazi(satir, R.id.ev));
        assertEquals("CEA", Yardimci.yazi(satir, R.id.dep));
        // CEA is away, so the row reads home 0, away 5.
        assertEquals("0 5", Yardimci.yazi(satir, R.id.evSkor) + " " + Yardimci.yazi(satir, R.id.depSkor));
        assertEquals(R.mipmap.cea, Yardimci.resim(satir, R.id.depFoto));

        long t = SystemClock.uptimeMillis();
        // A leftward drag from x 600 to 200 over 100 ms, which the test expects to turn to the
        // next week.
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400, 300, 0));
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 300, 0));
        assertEquals("Week 4", hafta(main4));
        // Week 4's first row takes its home team from fikstur2[3][0].
        assertEquals(main.takimlar[MainActivity.fikstur2[3][0]], Yardimci.yazi(Yardimci.satir(liste, 0), R.id.ev));
        // The list gets the touch too: a row held down shows as pressed.
        shadowOf(Looper.getMainLooper()).idle();
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
        assertTrue(liste.getChildAt(0).isPressed());
        // Cancel releases the held row before the button clicks below.
        liste.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 100, 10, 0));

        // Five left clicks from week 4 would go past week 1, yet the label stops there. Likewise,
        // forty right clicks stop at Week 38.
        tikla(main4, R.id.sol, 5);
        assertEquals("Week 1", hafta(main4));
        tikla(main4, R.id.sag, 40);
        assertEquals("Week 38", hafta(main4));

        // Leaving a screen closes it, so screens do not pile up.
        main4.onBackPressed();
        assertTrue(main4.isFinishing());
        // main was finished by haftalikFikstur when it opened the weekly screen.
        assertTrue(main.isFinishing());
    }
}
