/*
 * Lists the selected team's 38 fixtures, one row per week, with home and away names, crests,
 * scores and a result icon. For each week it scans MainActivity.fikstur2, whose rows hold 20 team
 * indices in home/away pairs, to find MainActivity.secilen. It then reads that pair and its scores
 * from the same positions in MainActivity.skorlar. Names and crests come from the database when it
 * has any, so takimVeriTabani runs before degerVer fills the arrays that AdapterFikstur displays.
 */
package com.belnorel.brezilyaiki;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class Main3Activity extends AppCompatActivity {

    String[] takimlar={"AMA","AMM","AVA","BOTSP","CEA","CHA","CRB","CRT","GUA","ITU","GOI","BRU","MIRA","NOVO","PON","OFEC","SPO","PAY",
            "VILA","SAN"};
    TakimDatabaseHelper takimDatabaseHelper;

    String ev[], dep[],evskor[], depskor[];
    int evfoto[],depfoto[],sonucFoto[];
    int fotolar[]={R.mipmap.ama,R.mipmap.amm,R.mipmap.ava,R.mipmap.botsp,R.mipmap.cea,R.mipmap.cha,R.mipmap.crb,R.mipmap.crt
            ,R.mipmap.gua,R.mipmap.itu,R.mipmap.goi,R.mipmap.bru,R.mipmap.mira,R.mipmap.novo,R.mipmap.pon,
            R.mipmap.ofec,R.mipmap.spo,R.mipmap.pay,R.mipmap.vila,R.mipmap.san};

    ListView listFikstur;
    TextView toolbarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        initialize();

    }

    private void initialize() {
        takimDatabaseHelper = new TakimDatabaseHelper(this);


        toolbarText=findViewById(R.id.toolbarText);
        // The title is first set with the default name. It is replaced in takimVeriTabani when the
        // database has names.
        toolbarText.setText(getString(R.string.fixture)+" "+takimlar[MainActivity.secilen]);
        listFikstur=findViewById(R.id.listFikstur);
        // One slot per week of the 38-week season.
        ev=new String[38];
        dep=new String[38];
        evskor=new String[38];
        depskor=new String[38];
        evfoto=new int[38];
        depfoto=new int[38];
        sonucFoto=new int[38];
        takimVeriTabani();
        adapterBagla();
    }

    private void takimVeriTabani(){
        List<String> takimAdi = takimDatabaseHelper.getTakimAdi();
        if (takimAdi.size()!=0) {
            takimAdi = takimDatabaseHelper.getTakimAdi();
            List<Integer> takimFoto = takimDatabaseHelper.getTakimFoto();
            for (int i = 0; i < takimAdi.size(); i++) {
                System.out.println(takimAdi.get(i));
                takimlar[i] = takimAdi.get(i);
                fotolar[i] = takimFoto.get(i);
            }
            // Rebuilt with the stored name, in name-then-word order using the plural fixtures
            // string.
            toolbarText.setText(takimlar[MainActivity.secilen]+" "+getString(R.string.fixtures));
        }
        System.out.println("Takım adı sayısı 3: "+takimAdi.size());
        // degerVer runs only after names and crests are final, since it copies them into the
        // per-week arrays.
        degerVer();
    }

    private void degerVer() {

        int takım1,takım2;
        for (int i = 0; i < 38; i++) {
            int takim=0;

            // Counts positions until secilen is found, so takim ends as its index in that week's
            // row. The team must appear in every row, otherwise takim reaches 20 and the reads
            // below go past the row.
            for (int j = 0; j < 20; j++) {
                if(MainActivity.fikstur2[i][j]!=MainActivity.secilen){
                    takim++;
                }
                else break;
            }
            // Even positions are home and odd positions are away within a pair. Example: secilen
            // at position 5 is away and its home opponent is at 4; at position 4 it is home and
            // the opponent is at 5.
            if(takim%2==0){
                takım1=MainActivity.fikstur2[i][takim];
                takım2=MainActivity.fikstur2[i][takim+1];
                evskor[i]=MainActivity.skorlar[i][takim];
                depskor[i]=MainActivity.skorlar[i][takim+1];
            }
            else {
                takım1=MainActivity.fikstur2[i][takim-1];
                takım2=MainActivity.fikstur2[i][takim];
                evskor[i]=MainActivity.skorlar[i][takim-1];
                depskor[i]=MainActivity.skorlar[i][takim];
            }

            ev[i]=takimlar[takım1];
            dep[i]=takimlar[takım2];
            evfoto[i]=fotolar[takım1];
            depfoto[i]=fotolar[takım2];

            // Weeks before MainActivity.hafta count as played. Their icon is win, loss or draw
            // from the selected team's side, so the comparison flips when it plays away. A score
            // that does not parse as a number shows the question icon. Later weeks show only a
            // home or away icon.
            if(i<MainActivity.hafta) {
                // Home is detected by comparing names with the selected team's name.
                if(ev[i].equals(takimlar[MainActivity.secilen])){
                    try {
                        if (Integer.parseInt(evskor[i]) > Integer.parseInt(depskor[i])) sonucFoto[i] = R.drawable.galibiyet;
                        else if (Integer.parseInt(evskor[i]) < Integer.parseInt(depskor[i])) sonucFoto[i] = R.drawable.maglubiyet;
                        else sonucFoto[i] = R.drawable.beraber;
                    }
                    catch (Exception e){
                        sonucFoto[i] = R.mipmap.soru;
                    }
                }
                else{
                    try {
                        if (Integer.parseInt(evskor[i]) < Integer.parseInt(depskor[i])) sonucFoto[i] = R.drawable.galibiyet;
                        else if (Integer.parseInt(evskor[i]) > Integer.parseInt(depskor[i])) sonucFoto[i] = R.drawable.maglubiyet;
                        else sonucFoto[i] = R.drawable.beraber;
                    }
                    catch (Exception e){
                        sonucFoto[i] = R.mipmap.soru;
                    }
                }

            }
            else {
                if(ev[i].equals(takimlar[MainActivity.secilen])){
                    sonucFoto[i]= R.drawable.ev;
                }
                else {
                    sonucFoto[i] =  R.drawable.ucak;
                }
            }

        }

    }

    private void adapterBagla() {
        final AdapterFikstur adapterFikstur = new AdapterFikstur(Main3Activity.this,ev,dep,evskor,depskor,evfoto,depfoto,sonucFoto);
        listFikstur.setAdapter(adapterFikstur);

        renklendir();


    }

    private void renklendir() {

    }


    /**
     * Returns to MainActivity with a slide animation and finishes, so this screen does not stay on
     * the back stack.
     */
    public void geriDon(View view) {
        startActivity(new Intent(Main3Activity.this,MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Main3Activity.this,MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

}
