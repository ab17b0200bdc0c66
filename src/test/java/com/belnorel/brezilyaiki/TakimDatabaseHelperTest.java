/*
 * Checks that rows in the team table replace built-in names and icons by position. With two rows,
 * ids 0 and 1 take the table's names and icons, while the other ids keep their own. The inserts go
 * through a second helper on the same database file, which MainActivity's onCreate has already
 * created.
 */
package com.belnorel.brezilyaiki;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TakimDatabaseHelperTest {

    private String baslik(Main3Activity main3) {
        return ((TextView) main3.findViewById(R.id.toolbarText)).getText().toString();
    }

    @Test
    public void tablodakiAdVeResimlerYerlesikleriDegistirir() {
        MainActivity main = Yardimci.baslat();
        assertEquals("Fixture AMA", baslik(FiksturTest.takimFiksturu(main, 0)));

        SQLiteDatabase db = new TakimDatabaseHelper(main).getWritableDatabase();
        db.execSQL("INSERT INTO takimlar (takimAdi, takimFoto) VALUES (?, ?)", new Object[]{"Birinci", R.mipmap.san});
        db.execSQL("INSERT INTO takimlar (takimAdi, takimFoto) VALUES (?, ?)", new Object[]{"İkinci", R.mipmap.pay});
        // The click uses the list MainActivity built before the inserts. The new name can only
        // come from Main3Activity, which starts after them.
        Main3Activity main3 = FiksturTest.takimFiksturu(main, 1);

        // The title differs by source: a built-in name gives "Fixture AMA", a table name gives
        // "İkinci Fixtures".
        assertEquals("İkinci Fixtures", baslik(main3));
        // Week 1 of the shipped schedule: AMM at home to VILA, whose built-in name and icon stay.
        ListView liste = main3.findViewById(R.id.listFikstur);
        View satir = Yardimci.satir(liste, 0);
        assertEquals("İkinci", Yardimci.yazi(satir, R.id.ev));
        assertEquals(R.mipmap.pay, Yardimci.resim(satir, R.id.evFoto));
        assertEquals("VILA", Yardimci.yazi(satir, R.id.dep));
        assertEquals(R.mipmap.vila, Yardimci.resim(satir, R.id.depFoto));
    }
}
