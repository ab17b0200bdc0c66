/*
 * Loads the 38-week season from a raw text file into static arrays that the other screens share,
 * and counts launches in SharedPreferences. It lists the 20 teams and sends taps and buttons to
 * the other screens. onCreate runs acisSay, fiksturOku and initialize in that order, and only then
 * are hafta, fikstur2 and skorlar filled. puanDurumu folds the played weeks into per-team totals
 * and passes them to Main2Activity as int-array extras. Every navigation calls finish, so this
 * screen closes whenever another opens.
 */
package com.belnorel.brezilyaiki;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Scanner;

/**
 * Start screen: reads the season from res/raw/fikstur.txt into the static fields the other screens
 * read, lists the teams and opens the standings and the weekly fixtures.
 */
public class MainActivity extends AppCompatActivity {

    /** Weeks played, 0 to 38: the number of the last line of fikstur.txt that has scores. */
    public static int hafta;
    /**
     * Launch count. It is stored under acisSayisi in the ayarlar preferences and raised by one in
     * every onCreate, so the first launch sets it to 1.
     */
    public static int acisSayisi;
    /** The team tapped in the list, 0 to 19. */
    public static int secilen;
    /** Team ids per week, (home, away) pairs in columns (0,1), (2,3) and so on. */
    public static int[][] fikstur2=new int[38][20];
    /** Goals per week, in the same columns as fikstur2; "-" for a match not played. */
    public static String[][] skorlar=new String[38][20];

    /**
     * Built-in short names indexed by team id 0 to 19, the ids used in fikstur2. takimVeriTabani
     * overwrites them in id order from the database.
     */
    String[] takimlar={"AMA","AMM","AVA","BOTSP","CEA","CHA","CRB","CRT",
            "GUA","ITU","GOI","BRU","MIRA","NOVO","PON","OFEC","SPO","PAY","VILA","SAN"};
    TakimDatabaseHelper takimDatabaseHelper;

    ListView listTakimlar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        acisSay();
        fiksturOku();
        initialize();
    }

    private void acisSay() {
        SharedPreferences ayarlar = getSharedPreferences("ayarlar", MODE_PRIVATE);
        acisSayisi = ayarlar.getInt("acisSayisi", 0) + 1;
        ayarlar.edit().putInt("acisSayisi", acisSayisi).apply();
    }

    /**
     * Each line is a week: 20 team ids, then, for a played week, 20 goal tokens in the same order.
     */
    private void fiksturOku() {
        Scanner scanner = new Scanner(getResources().openRawResource(R.raw.fikstur));
        hafta = 0;
        for (int i = 0; i < 38; i++) {
            // Splits on runs of whitespace after trim, so extra spaces are harmless. A line with
            // fewer than 20 tokens, or with more than 20 but fewer than 40, throws
            // ArrayIndexOutOfBoundsException. Fewer than 38 lines makes nextLine throw.
            String[] satir = scanner.nextLine().trim().split("\\s+");
            for (int j = 0; j < 20; j++) {
                fikstur2[i][j] = Integer.parseInt(satir[j]);
                // Example: a played week's line has 40 tokens, so the goals of the team in column
                // 3 are token 23.
                skorlar[i][j] = satir.length > 20 ? satir[20 + j] : "-";
            }
            // hafta ends as one more than the last scored line. An unscored week before it still
            // counts as played, with "-" scores that puanDurumu skips.
            if (satir.length > 20) hafta = i + 1;
        }
        scanner.close();
    }

    private void initialize() {
        takimDatabaseHelper = new TakimDatabaseHelper(this);

        listTakimlar=findViewById(R.id.listTakimlar);
        takimVeriTabani();
        adapterBagla();
    }

    private void takimVeriTabani(){
        List<String> takimAdi = takimDatabaseHelper.getTakimAdi();
        // Only as many names as the table has rows are replaced, and later ids keep their built-in
        // names. More than 20 rows would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < takimAdi.size(); i++) {
            takimlar[i] = takimAdi.get(i);
        }
    }

    private void adapterBagla() {
        listTakimlar.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, takimlar));
        listTakimlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is the team id, since takimlar is indexed by id.
                secilen = position;
                startActivity(new Intent(MainActivity.this, Main3Activity.class));
                // Closes this screen. Coming back starts a new MainActivity, which reads the file
                // again and counts another launch.
                finish();
            }
        });
    }

    /**
     * Sums each team's results over the played weeks. A match whose two scores are not both whole
     * numbers counts for nobody.
     */
    public void puanDurumu(View view) {
        // Every total is indexed by team id, not by table position.
        int[] galibiyet=new int[20], beraberlik=new int[20], maglubiyet=new int[20],
                attigi=new int[20], yedigi=new int[20], puan=new int[20];
        for (int i = 0; i < hafta; i++) {
            // Columns come in pairs, so j steps by 2 and j + 1 is the away side of the match at j.
            for (int j = 0; j < 20; j += 2) {
                int ev = fikstur2[i][j], dep = fikstur2[i][j + 1], evGol, depGol;
                try {
                    evGol = Integer.parseInt(skorlar[i][j]);
                    depGol = Integer.parseInt(skorlar[i][j + 1]);
                }
                catch (NumberFormatException e) {
                    // Skips the whole match, so neither side's goals, results or points change.
                    // "-" and any other non-number end up here.
                    continue;
                }
                attigi[ev] += evGol;
                yedigi[ev] += depGol;
                attigi[dep] += depGol;
                yedigi[dep] += evGol;
                // Example: evGol 2 and depGol 1 give the home team a win and 3 points and the away
                // team a loss, with goals for and against of 2-1 and 1-2.
                if (evGol > depGol) {
                    galibiyet[ev]++;
                    maglubiyet[dep]++;
                    puan[ev] += 3;
                }
                else if (evGol < depGol) {
                    galibiyet[dep]++;
                    maglubiyet[ev]++;
                    puan[dep] += 3;
                }
                else {
                    beraberlik[ev]++;
                    beraberlik[dep]++;
                    puan[ev]++;
                    puan[dep]++;
                }
            }
        }
        Intent intent = new Intent(MainActivity.this, Main2Activity.class);
        intent.putExtra("galibiyet", galibiyet);
        intent.putExtra("beraberlik", beraberlik);
        intent.putExtra("maglubiyet", maglubiyet);
        intent.putExtra("attigi", attigi);
        intent.putExtra("yedigi", yedigi);
        intent.putExtra("puan", puan);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the week-by-week fixtures and closes this screen.
     */
    public void haftalikFikstur(View view) {
        startActivity(new Intent(MainActivity.this, Main4Activity.class));
        finish();
    }
}
