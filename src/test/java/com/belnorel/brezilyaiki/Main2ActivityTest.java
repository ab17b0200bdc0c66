/*
 * Robolectric tests of the standings screen opened by MainActivity.puanDurumu. They cover ordering
 * by points and then goal difference, the champion dialog once all 38 weeks are played, the ad
 * banner, and the way back. Scores go into MainActivity's static arrays after baslat and before
 * the click, because puanDurumu reads them when clicked.
 */
package com.belnorel.brezilyaiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private Main2Activity puanDurumu(MainActivity main) {
        main.findViewById(R.id.puanDurumu).performClick();
        return Yardimci.sonraki(main, Main2Activity.class);
    }

    /** Columns of a standings row, from played to points. */
    private String sutunlar(View satir) {
        String s = Yardimci.yazi(satir, R.id.sira) + " " + Yardimci.yazi(satir, R.id.takim);
        for (int id : new int[]{R.id.oynanan, R.id.galibiyet, R.id.beraberlik, R.id.maglubiyet, R.id.attigi, R.id.yedigi, R.id.averac, R.id.puan}) {
            s += " " + Yardimci.yazi(satir, id);
        }
        return s;
    }

    @Test
    public void puanSonraAveragaGoreSiralar() {
        MainActivity main = Yardimci.baslat();
        // Weeks 1 and 2 count. Week 2's only score is invalid, so every total comes from week 1,
        // yet the played column still shows 2.
        MainActivity.hafta = 2;
        // AMA and AMM both win, AMM by more: AMM leads on goal difference.
        int amaRakip = Yardimci.skor(0, 0, "1", "0");
        int ammRakip = Yardimci.skor(0, 1, "3", "0");
        // Team 5 is CHA, held to a 2-2 draw.
        int chaRakip = Yardimci.skor(0, 5, "2", "2");
        // Counts for nobody.
        Yardimci.skor(1, 0, "x", "1");
        Main2Activity main2 = puanDurumu(main);

        ListView liste = main2.findViewById(R.id.listSiralama);
        // NonScrollListView lays out every row inside the ScrollView.
        assertEquals(20, liste.getChildCount());
        // AMM has one 3-0 win, difference 3 and 3 points. It leads AMA, also on 3 points, because
        // AMA's difference is only 1.
        assertEquals("1 AMM 2 1 0 0 3 0 3 3", sutunlar(Yardimci.satir(liste, 0)));
        assertEquals(R.mipmap.amm, Yardimci.resim(Yardimci.satir(liste, 0), R.id.foto));
        assertEquals("2 AMA 2 1 0 0 1 0 1 3", sutunlar(Yardimci.satir(liste, 1)));
        assertEquals("3 CHA 2 0 1 0 2 2 0 1", sutunlar(Yardimci.satir(liste, 2)));
        // CHA and its opponent are level on every column. The test expects CHA third and the
        // opponent fourth.
        assertEquals("4 " + main.takimlar[chaRakip] + " 2 0 1 0 2 2 0 1", sutunlar(Yardimci.satir(liste, 3)));
        // The two losers are last, -3 below -1. The 16 teams with no counted game sit between them
        // on 0 points.
        assertEquals("19 " + main.takimlar[amaRakip] + " 2 0 0 1 0 1 -1 0", sutunlar(Yardimci.satir(liste, 18)));
        assertEquals("20 " + main.takimlar[ammRakip] + " 2 0 0 1 0 3 -3 0", sutunlar(Yardimci.satir(liste, 19)));

        ViewGroup banner = main2.findViewById(R.id.bannerContainer2);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // No champion dialog appears before week 38.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sezonSonundaSampiyonuGosterir() {
        MainActivity main = Yardimci.baslat();
        // Only the last week has a score, so BOTSP (id 3), winning 2-0, is alone on 3 points.
        MainActivity.hafta = 38;
        Yardimci.skor(37, 3, "2", "0");
        puanDurumu(main);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.sampiyonText)).getText().toString().contains("BOTSP"));
        assertEquals(R.mipmap.botsp, Yardimci.resim(dialog.getWindow().getDecorView(), R.id.sampiyonFoto));
        dialog.findViewById(R.id.tamam).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void geriDonVeGeriTusuAnaEkranaDoner() {
        Main2Activity main2 = puanDurumu(Yardimci.baslat());
        // Both the geri button and back start a new MainActivity. sonraki checks that the next
        // started screen is that class.
        main2.findViewById(R.id.geri).performClick();
        Yardimci.sonraki(main2, MainActivity.class);
        assertTrue(main2.isFinishing());
        main2.onBackPressed();
        Yardimci.sonraki(main2, MainActivity.class);
    }
}
