/*
 * Robolectric test of MainActivity. It checks that the shipped fikstur.txt has no scores and forms
 * a double round-robin, that the list and both buttons open the expected screens, and that a
 * second launch raises the launch counter.
 */
package com.belnorel.brezilyaiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fiksturuOkurVeEkranlariAcar() {
        MainActivity main = Yardimci.baslat();
        // hafta 0 and "-" in the last cell mean no line of the shipped file carries scores.
        assertEquals(0, MainActivity.hafta);
        assertEquals("-", MainActivity.skorlar[37][19]);
        Set<Integer> takimlar = new HashSet<>();
        for (int k = 0; k < 20; k++) takimlar.add(k);
        Set<String> maclar = new HashSet<>();
        for (int i = 0; i < 38; i++) {
            Set<Integer> hafta = new HashSet<>();
            for (int j = 0; j < 20; j += 2) {
                hafta.add(MainActivity.fikstur2[i][j]);
                hafta.add(MainActivity.fikstur2[i][j + 1]);
                maclar.add(MainActivity.fikstur2[i][j] + "-" + MainActivity.fikstur2[i][j + 1]);
            }
            // Each week holds all 20 ids once, so no team plays twice or sits out.
            assertEquals("hafta " + i, takimlar, hafta);
        }
        // Every ordered (home, away) pair once: each pair meets twice, home and away swapped.
        assertEquals(380, maclar.size());

        ListView liste = main.findViewById(R.id.listTakimlar);
        // Position 7 becomes secilen unchanged, because list order equals id order.
        liste.performItemClick(null, 7, 7);
        assertEquals(7, MainActivity.secilen);
        Yardimci.sonraki(main, Main3Activity.class);

        main.findViewById(R.id.puanDurumu).performClick();
        Main2Activity main2 = Yardimci.sonraki(main, Main2Activity.class);
        Intent intent = main2.getIntent();
        for (String ad : new String[]{"galibiyet", "beraberlik", "maglubiyet", "attigi", "yedigi", "puan"}) {
            assertNotNull(ad, intent.getIntArrayExtra(ad));
            assertEquals(20, intent.getIntArrayExtra(ad).length);
        }

        main.findViewById(R.id.haftalikFikstur).performClick();
        Yardimci.sonraki(main, Main4Activity.class);

        int acisSayisi = MainActivity.acisSayisi;
        Yardimci.baslat();
        // A new MainActivity runs acisSay again and reads the value the first one stored in the
        // preferences.
        assertEquals(acisSayisi + 1, MainActivity.acisSayisi);
    }
}
