/*
 * Shows one week's ten matches at a time, and lets the user move between weeks 1 and 38 with the
 * arrow buttons or a horizontal fling on the list. hafta2 is the zero-based week on screen. Each
 * change to it re-runs degerVer, which reads that week's row from MainActivity.fikstur2 and
 * MainActivity.skorlar, pairs positions into home and away, and sets a new AdapterFiksturGenel.
 * Team names and crests are taken from the database when it has any. A click sound from a
 * SoundPool plays in sol, sag and geriDon, and the pool is released in onDestroy.
 */
package com.belnorel.brezilyaiki;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class Main4Activity extends AppCompatActivity {

    String[] takimlar={"AMA","AMM","AVA","BOTSP","CEA","CHA","CRB","CRT",
            "GUA","ITU","GOI","BRU","MIRA","NOVO","PON","OFEC","SPO","PAY","VILA","SAN"};
    TakimDatabaseHelper takimDatabaseHelper;

    String ev[], dep[],evskor[], depskor[];
    int evfoto[],depfoto[];
    int fotolar[]={R.mipmap.ama,R.mipmap.amm,R.mipmap.ava,R.mipmap.botsp,R.mipmap.cea,R.mipmap.cha,R.mipmap.crb,R.mipmap.crt
            ,R.mipmap.gua,R.mipmap.itu,R.mipmap.goi,R.mipmap.bru,R.mipmap.mira,R.mipmap.novo,R.mipmap.pon,
            R.mipmap.ofec,R.mipmap.spo,R.mipmap.pay,R.mipmap.vila,R.mipmap.san};

    ListView listFiksturGenel;
    /**
     * Copied from MainActivity.hafta when the activity object is created.
     */
    int hafta2=MainActivity.hafta;
    TextView sec;
    SwipeListener swipeListener;

    int tikSes;
    SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        // Converts the week count to the zero-based index of the last played week. Example: hafta
        // 5 becomes index 4, labelled Week 5. At 0 it stays on the first week.
        if (hafta2!=0) --hafta2;
        initialize();
    }

    private void initialize() {

        takimDatabaseHelper = new TakimDatabaseHelper(this);


        listFiksturGenel=findViewById(R.id.listFiksturGenel);
        sec=findViewById(R.id.sec);
        // Constructing the listener also registers it on the list.
        swipeListener=new SwipeListener(listFiksturGenel);

        sec.setText(getString(R.string.week)+" "+(hafta2+1));

        ev=new String[10];
        dep=new String[10];
        evskor=new String[10];
        depskor=new String[10];
        evfoto=new int[10];
        depfoto=new int[10];
        // Names load before degerVer so the first week already uses them. sesIsleri comes last, so
        // soundPool exists only after initialize finishes.
        takimVeriTabani();
        degerVer();
        sesIsleri();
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
        }
        System.out.println("Takım adı sayısı 4: "+takimAdi.size());
    }
    /**
     * API 21 and above uses the builder with game audio attributes, and older versions use the
     * plain constructor. Both allow two streams at once. load returns the id later passed to play,
     * and loading happens asynchronously.
     */
    private void sesIsleri(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }
        else
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        tikSes=soundPool.load(this,R.raw.tik,1);
    }

    public void sol(View view) {
        // Full volume on both channels, priority 1, no loop, normal rate.
        soundPool.play(tikSes, 1, 1, 1, 0, 1f);
        oncekiHafta();

    }

    public void sag(View view) {
        soundPool.play(tikSes, 1, 1, 1, 0, 1f);
        sonrakiHafta();

    }

    /**
     * Bounded at index 0; at the first week the call does nothing.
     */
    public void oncekiHafta() {
        if(hafta2!=0){
            --hafta2;
            degerVer();
            sec.setText(getString(R.string.week)+" "+(hafta2+1));
        }
    }

    /**
     * Index 37 is week 38, so fikstur2 and skorlar must have 38 rows.
     */
    public void sonrakiHafta() {
        if(hafta2!=37){
            hafta2++;
            degerVer();
            sec.setText(getString(R.string.week)+" "+(hafta2+1));
        }
    }

    /**
     * Only even positions start a pair, so 10 matches are filled. Example: i = 6 fills slot 3 with
     * position 6 as home and position 7 as away.
     */
    private void degerVer() {


        int takim1,takim2;
        for (int i = 0; i < 20; i++) {
            if(i%2==0){
                takim1=MainActivity.fikstur2[hafta2][i];
                takim2=MainActivity.fikstur2[hafta2][i+1];
                ev[i/2]=takimlar[takim1];
                dep[i/2]=takimlar[takim2];
                evfoto[i/2]=fotolar[takim1];
                depfoto[i/2]=fotolar[takim2];
                evskor[i/2]=MainActivity.skorlar[hafta2][i];
                depskor[i/2]=MainActivity.skorlar[hafta2][i+1];

            }

        }

        // A new adapter is set on every call, so the list always reflects the current hafta2.
        adapterBagla();
    }

    private void adapterBagla() {
        final AdapterFiksturGenel adapterFiksturGenel = new AdapterFiksturGenel(Main4Activity.this,ev,dep,evskor,depskor,evfoto,depfoto);
        listFiksturGenel.setAdapter(adapterFiksturGenel);
    }


    public void geriDon(View view) {
        soundPool.play(tikSes, 1, 1, 1, 0, 1f);
        startActivity(new Intent(Main4Activity.this,MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Main4Activity.this,MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always creates soundPool through initialize, so it is non-null here.
        soundPool.release();
    }

    /**
     * Feeds the list's touch events to a GestureDetector and turns horizontal flings into week
     * changes.
     */
    private class SwipeListener implements View.OnTouchListener {
        GestureDetector gestureDetector;

        SwipeListener(View view){
            int threshold=100;
            int velocity_threshold=100;
            // The list keeps the touch, so the detector sees the whole gesture and can report a
            // fling.
            GestureDetector.SimpleOnGestureListener listener=new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // A fling counts only when horizontal movement dominates, exceeds 100 px and
                    // is faster than 100 px/s. A rightward fling, with positive xDiff, goes to the
                    // previous week, and a leftward one goes to the next.
                    float xDiff=e2.getX()-e1.getX();
                    float yDiff=e2.getY()-e1.getY();

                    try {
                        if(Math.abs(xDiff)>Math.abs(yDiff)){
                            if(Math.abs(xDiff)>threshold && Math.abs(velocityX) >velocity_threshold){
                                if(xDiff>0)
                                    oncekiHafta();
                                else if(xDiff<0){
                                    sonrakiHafta();
                            }
                            return  true;
                            }
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    return false;
                }
            };
            gestureDetector= new GestureDetector(listener);
            view.setOnTouchListener(this);

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return false;
        }

    }




}
