/*
 * Starts MainActivity under Robolectric, then walks its window's view tree depth-first and prints
 * the text of every TextView it finds, including those inside list rows.
 */
package com.belnorel.brezilyaiki;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: runs MainActivity in Robolectric, its host, and prints the texts on its
 * screen. Left out of the test run; README.md gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Baslat {

    @Test
    public void baslat() {
        yazdir(Yardimci.baslat().getWindow().getDecorView());
    }

    private void yazdir(View view) {
        // The two checks are independent, so a view that is both kinds would print and also
        // recurse.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) yazdir(((ViewGroup) view).getChildAt(i));
        }
    }
}
