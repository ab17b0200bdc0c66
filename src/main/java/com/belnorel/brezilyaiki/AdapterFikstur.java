/*
 * Extends the shared match row with a result icon. The parent fills the names, scores and team
 * icons, and this adapter then shows sonucFoto and sets it from the array of the same name at the
 * same position. That array needs at least as many entries as the home-name array.
 */
package com.belnorel.brezilyaiki;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One team's weeks: the match row of AdapterFiksturGenel with the result icon shown.
 */
public class AdapterFikstur extends AdapterFiksturGenel {

    int[] sonucFoto;

    public AdapterFikstur(Context context, String[] ev, String[] dep, String[] evskor, String[] depskor, int[] evfoto, int[] depfoto, int[] sonucFoto) {
        super(context, ev, dep, evskor, depskor, evfoto, depfoto);
        this.sonucFoto = sonucFoto;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View satir = super.getView(position, convertView, parent);
        ImageView sonuc = satir.findViewById(R.id.sonucFoto);
        sonuc.setVisibility(View.VISIBLE);
        sonuc.setImageResource(sonucFoto[position]);
        return satir;
    }
}
