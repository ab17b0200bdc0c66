/*
 * Builds the league table screen from the per-team season totals passed in the launching Intent.
 * Any team names and crests stored in the team database replace the defaults. The rows are then
 * sorted by points and goal difference and handed to MyAdapter as parallel arrays. The arrays stay
 * aligned by index, so each swap during sorting is applied to the names, the crests and every stat
 * copy together, while siralar keeps the rank numbers 1 to 20 in place. When the current week is
 * 38 a dialog shows the team at the top, and an adaptive banner ad is sized to the available
 * width.
 */
package com.belnorel.brezilyaiki;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class Main2Activity extends AppCompatActivity {

    TakimDatabaseHelper takimDatabaseHelper;

    NonScrollListView listSiralama;
    /**
     * All arrays are indexed by team slot 0 to 19. The Kopya arrays are the sorted copies the
     * adapter shows, oynanan holds games played and averacKopya holds goal difference.
     */
    int[] siralar, oynanan,galibiyet,beraberlik,maglubiyet,attigi,yedigi,puan,galibiyetKopya,beraberlikKopya,maglubiyetKopya,attigiKopya,yedigiKopya,puanKopya,averacKopya;
    /**
     * Default names, index-aligned with fotolar. They are overwritten from the database and then
     * reordered in place by the sort.
     */
    String[] takimlar={"AMA","AMM","AVA","BOTSP","CEA","CHA","CRB","CRT",
            "GUA","ITU","GOI","BRU","MIRA","NOVO","PON","OFEC","SPO","PAY","VILA","SAN"};
    int[] fotolar={R.mipmap.ama,R.mipmap.amm,R.mipmap.ava,R.mipmap.botsp,R.mipmap.cea,R.mipmap.cha,R.mipmap.crb,R.mipmap.crt,R.mipmap.gua,R.mipmap.itu,
            R.mipmap.goi,R.mipmap.bru,R.mipmap.mira,R.mipmap.novo,R.mipmap.pon,R.mipmap.ofec,R.mipmap.spo,R.mipmap.pay,R.mipmap.vila,R.mipmap.san};



    Intent intent;
    private AdView mAdView;
    private FrameLayout bannerContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The Intent is kept in a field because orijinalDiziler reads it, and that must happen
        // before initialize uses the arrays.
        intent=getIntent();

        orijinalDiziler();
        initialize();
        reklamYap();
    }

    /**
     * Reads the six stat arrays the caller put in the Intent. initialize assumes each holds at
     * least 20 entries, one per team slot.
     */
    private void orijinalDiziler() {
        galibiyet=intent.getIntArrayExtra("galibiyet");
        beraberlik=intent.getIntArrayExtra("beraberlik");
        maglubiyet=intent.getIntArrayExtra("maglubiyet");
        attigi=intent.getIntArrayExtra("attigi");
        yedigi=intent.getIntArrayExtra("yedigi");
        puan=intent.getIntArrayExtra("puan");
    }

    private void initialize() {

        takimDatabaseHelper = new TakimDatabaseHelper(this);



        listSiralama=findViewById(R.id.listSiralama);
        siralar=new int[20];
        galibiyetKopya=new int[20];
        beraberlikKopya=new int[20];
        maglubiyetKopya=new int[20];
        attigiKopya=new int[20];
        yedigiKopya=new int[20];
        averacKopya=new int[20];
        puanKopya=new int[20];
        oynanan=new int[20];

        // Every team is given the current week as games played. Example: 30 scored and 22 conceded
        // gives averacKopya 8.
        for (int i = 0; i < 20; i++) {
            oynanan[i]=MainActivity.hafta;
            siralar[i]= i + 1;
            averacKopya[i]=attigi[i]-yedigi[i];
            galibiyetKopya[i]=galibiyet[i];
            beraberlikKopya[i]=beraberlik[i];
            maglubiyetKopya[i]=maglubiyet[i];
            attigiKopya[i]=attigi[i];
            yedigiKopya[i]=yedigi[i];
            puanKopya[i]=puan[i];
        }
        // Names must be loaded before sorting, because the sort permutes takimlar and fotolar
        // along with the stats.
        takimVeriTabani();
        siralama();
        adapterBagla();
    }

    /**
     * When the database returns names, the first takimAdi.size() slots of takimlar and fotolar are
     * replaced, and an empty result keeps the defaults. The photo list must be at least as long as
     * the name list, and neither may exceed the 20 array slots.
     */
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
        System.out.println("Takım adı sayısı 2: "+takimAdi.size());
    }

    /**
     * Bubble sort in descending order: 19 passes, each moving the weakest remaining team toward
     * the end. More points ranks higher, equal points fall back to larger goal difference, and
     * teams equal on both keep their relative order. Example: puanKopya 10 at j and 12 at j+1 are
     * swapped, so 12 moves up.
     */
    private void siralama() {

        for (int i = 0; i < 19; i++) {
            for (int j = 0; j < 19 - i; j++) {
                if (puanKopya[j] < puanKopya[j + 1]) {
                    degistir(fotolar,j);
                    degistir(puanKopya,j);
                    degistir(galibiyetKopya,j);
                    degistir(beraberlikKopya,j);
                    degistir(maglubiyetKopya,j);
                    degistir(attigiKopya,j);
                    degistir(yedigiKopya,j);
                    degistir(averacKopya,j);
                    degistir2(takimlar,j);
                }
                else if (puanKopya[j] == puanKopya[j + 1] && averacKopya[j] < averacKopya[j + 1]) {
                    degistir(fotolar,j);
                    degistir(puanKopya,j);
                    degistir(galibiyetKopya,j);
                    degistir(beraberlikKopya,j);
                    degistir(maglubiyetKopya,j);
                    degistir(attigiKopya,j);
                    degistir(yedigiKopya,j);
                    degistir(averacKopya,j);
                    degistir2(takimlar,j);
                }
            }
        }
        // Week 38 ends the season, so after sorting slot 0 holds the leader named in the dialog.
        if(MainActivity.hafta==38) sezonBitisAlert(takimlar[0],fotolar[0]);

    }

    /**
     * The views are looked up in the inflated sampiyon layout, so filling them after show still
     * updates the dialog. Cancelable means back also dismisses it, besides the tamam button.
     */
    private void sezonBitisAlert(String takim,int foto) {
        View sampiyon = LayoutInflater.from(this).inflate(R.layout.sampiyon, null);
        final AlertDialog.Builder alert = new AlertDialog.Builder(this).setView(sampiyon);
        final AlertDialog alertSam = alert.create();
        alertSam.show();
        alertSam.setCancelable(true);
        TextView tamam=sampiyon.findViewById(R.id.tamam);
        TextView sampiyonText=sampiyon.findViewById(R.id.sampiyonText);
        ImageView sampiyonFoto=sampiyon.findViewById(R.id.sampiyonFoto);

        sampiyonFoto.setImageResource(foto);
        sampiyonText.setText("Campeão Brasileirão Série B 2024"+"\n"+takim+"!");

        tamam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertSam.cancel();
            }
        });


    }

    /**
     * Swaps a[i] and a[i+1], so i must be at most a.length - 2.
     */
    public void degistir(int[] a,int i) {
        int tmp = a[i];
        a[i] = a[i + 1];
        a[i + 1] = tmp;
    }
    /**
     * String version of degistir, so team names move together with their stats.
     */
    public void degistir2(String[] a,int i) {
        String tmp = a[i];
        a[i] = a[i + 1];
        a[i + 1] = tmp;
    }


    /**
     * The adapter gets the same array objects, and the argument order must match MyAdapter's
     * constructor.
     */
    private void adapterBagla() {
        final MyAdapter myAdapter = new MyAdapter(Main2Activity.this,takimlar,siralar,fotolar,oynanan,galibiyetKopya,beraberlikKopya,maglubiyetKopya,attigiKopya,yedigiKopya,averacKopya,puanKopya);
        listSiralama.setAdapter(myAdapter);



        listSiralama.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


    }


    /**
     * bannerContainer is assigned first because getAdSize reads its width. The collapsible extra
     * with value bottom is attached unless acisSayisi equals 4, which sends a plain request
     * instead.
     */
    private void reklamYap(){
        bannerContainer = findViewById(R.id.bannerContainer2);
        mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdSize adSize = getAdSize();

        mAdView.setAdSize(adSize);
        AdRequest adRequest;
        if (MainActivity.acisSayisi==4) {
            adRequest = new AdRequest.Builder()
                    .build();
        }
        else {

            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);

    }

    /**
     * Starts from the window width in pixels, taken from window bounds on API 30 and above and
     * from display metrics before that. Once the container has been laid out, its width is used
     * instead. The result is converted to dp for the anchored adaptive size. During onCreate the
     * container is usually not measured yet, so its width is 0 and the window width stays.
     * Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize()
    {
        DisplayMetrics displayMetrics = null;
        float density = 0.0f;
        float adWidthPixels = 0.0f;


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            final WindowMetrics metrics = this.getWindowManager().getCurrentWindowMetrics();
            Rect rect = metrics.getBounds();
            adWidthPixels = rect.width();

        }else{
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            adWidthPixels = displayMetrics.widthPixels;
            System.out.println("Küçük Size: "+adWidthPixels);
        }

        density = getResources().getDisplayMetrics().density;
        if(bannerContainer.getWidth()==0){
            System.out.println("0 oldu ne iş?");
        }
        else{
            adWidthPixels=bannerContainer.getWidth();
        }
        int adWidth = (int) (adWidthPixels / density);
        System.out.println("adwidthpixels: "+adWidthPixels);
        System.out.println("adwidth: "+adWidthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void sizeAyarla(int extra){

    }


    private void dpiBul(){
        float density = getResources().getDisplayMetrics().density;
    }


    /**
     * Returns to MainActivity with a slide animation and finishes, so this screen does not stay on
     * the back stack.
     */
    public void geriDon(View view) {
        startActivity(new Intent(Main2Activity.this,MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Main2Activity.this,MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }


}
