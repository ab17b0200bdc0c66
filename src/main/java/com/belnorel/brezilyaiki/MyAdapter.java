/*
 * Fills a standings row from parallel int arrays. ArrayAdapter writes takimlar[position] into
 * R.id.takim of satir_siralama, and getView sets the icon and the nine number columns from the
 * other arrays at the same position. The adapter computes and sorts nothing: rows appear in the
 * order the caller gives. Each array must be at least as long as takimlar.
 */
package com.belnorel.brezilyaiki;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Standings rows: position, icon, name, played, won, drawn, lost, goals for, goals against, goal
 * difference and points, each array indexed by row.
 */
public class MyAdapter extends ArrayAdapter<String> {

    int[] siralar, fotolar, oynanan, galibiyet, beraberlik, maglubiyet, attigi, yedigi, averac, puan;

    public MyAdapter(Context context, String[] takimlar, int[] siralar, int[] fotolar, int[] oynanan, int[] galibiyet, int[] beraberlik,
                     int[] maglubiyet, int[] attigi, int[] yedigi, int[] averac, int[] puan) {
        super(context, R.layout.satir_siralama, R.id.takim, takimlar);
        this.siralar = siralar;
        this.fotolar = fotolar;
        this.oynanan = oynanan;
        this.galibiyet = galibiyet;
        this.beraberlik = beraberlik;
        this.maglubiyet = maglubiyet;
        this.attigi = attigi;
        this.yedigi = yedigi;
        this.averac = averac;
        this.puan = puan;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView reuses or inflates the row and sets the name. Every other field is
        // overwritten below, so a reused row shows nothing stale.
        View satir = super.getView(position, convertView, parent);
        ((ImageView) satir.findViewById(R.id.foto)).setImageResource(fotolar[position]);
        yaz(satir, R.id.sira, siralar[position]);
        yaz(satir, R.id.oynanan, oynanan[position]);
        yaz(satir, R.id.galibiyet, galibiyet[position]);
        yaz(satir, R.id.beraberlik, beraberlik[position]);
        yaz(satir, R.id.maglubiyet, maglubiyet[position]);
        yaz(satir, R.id.attigi, attigi[position]);
        yaz(satir, R.id.yedigi, yedigi[position]);
        yaz(satir, R.id.averac, averac[position]);
        yaz(satir, R.id.puan, puan[position]);
        return satir;
    }

    /**
     * String.valueOf is needed here. Passing the int straight to setText would treat it as a
     * string resource id and fail for values like 3 or -1.
     */
    private void yaz(View satir, int id, int deger) {
        ((TextView) satir.findViewById(id)).setText(String.valueOf(deger));
    }
}
