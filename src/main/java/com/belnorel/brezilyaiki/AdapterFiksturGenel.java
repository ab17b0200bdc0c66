/*
 * Fills one match row from parallel arrays. ArrayAdapter writes ev[position] into R.id.ev of
 * satir_fikstur, and getView then sets the away name, both scores and both icons from the other
 * arrays at the same index. The row count comes from ev and nothing checks the other lengths, so
 * each of them must be at least as long.
 */
package com.belnorel.brezilyaiki;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Match rows: home icon and name, the two scores, away name and icon.
 */
public class AdapterFiksturGenel extends ArrayAdapter<String> {

    String[] dep, evskor, depskor;
    int[] evfoto, depfoto;

    public AdapterFiksturGenel(Context context, String[] ev, String[] dep, String[] evskor, String[] depskor, int[] evfoto, int[] depfoto) {
        super(context, R.layout.satir_fikstur, R.id.ev, ev);
        this.dep = dep;
        this.evskor = evskor;
        this.depskor = depskor;
        this.evfoto = evfoto;
        this.depfoto = depfoto;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView reuses convertView or inflates satir_fikstur, and it sets the home name.
        // The lines below overwrite every other field, so a reused row keeps nothing from its
        // earlier position.
        View satir = super.getView(position, convertView, parent);
        ((TextView) satir.findViewById(R.id.dep)).setText(dep[position]);
        ((TextView) satir.findViewById(R.id.evSkor)).setText(evskor[position]);
        ((TextView) satir.findViewById(R.id.depSkor)).setText(depskor[position]);
        ((ImageView) satir.findViewById(R.id.evFoto)).setImageResource(evfoto[position]);
        ((ImageView) satir.findViewById(R.id.depFoto)).setImageResource(depfoto[position]);
        return satir;
    }
}
