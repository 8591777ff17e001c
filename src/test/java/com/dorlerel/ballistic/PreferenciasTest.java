/*
 * Drives the preferences list by tapping rows: row 0 picks the background, row 1 toggles the tips
 * and row 2 toggles the metric system. Each test checks the effect on another screen opened
 * afterwards.
 */
package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferenciasTest {
    /**
     * A field initializer, so every test gets a freshly opened preferences screen.
     */
    private final EditaPreferencias prefs = Ui.abrir(EditaPreferencias.class, null).get();

    /** Taps row fila of the preferences list, then item of the dialog it opens, if any. */
    private void elegir(int fila, int item) {
        ListView lista = prefs.getListView();
        lista.performItemClick(lista.getChildAt(fila), fila, fila);
        if (item >= 0) {
            // The list item click posts its dismissal to a window Robolectric never attaches; dismiss as it would.
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialogo).clickOnItem(item);
            dialogo.dismiss();
        }
        // Runs what the click posted on the main looper before the test reads any effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenBackgroundShowsOnTheNextScreen() {
        ActivityController<Main_menu> menu = Ui.abrir(Main_menu.class, null);
        assertEquals(R.xml.backrepeatdesert, Ui.fondo(menu.get().findViewById(R.id.linearMain)));
        int[] fondos = {R.xml.backrepeatdesert, R.xml.backrepeatforest, R.xml.backrepeaturban};
        // Going from urban down to desert, starting from the default desert, means every choice
        // differs from the one before, so each assert sees a real change.
        for (int i = 2; i >= 0; i--) {
            elegir(0, i);
            // Pausing and resuming is what makes the menu read the preference again.
            menu.pause().resume();
            assertEquals(fondos[i], Ui.fondo(menu.get().findViewById(R.id.linearMain)));
        }
        // Item 3 sets the none value, which Utilidades paints as plain black.
        elegir(0, 3);
        Activity utils = Ui.abrir(Utilidades.class, null).get();
        assertEquals(Color.BLACK, ((ColorDrawable) utils.findViewById(R.id.utilsLinearMain).getBackground()).getColor());
    }

    @Test
    public void consejosOffStopsTheTips() {
        Ui.abrir(Ayuda.class, null);
        // With tips on, opening Ayuda shows exactly one toast. After row 1 is tapped, neither
        // Ayuda nor Enter_Data adds another.
        assertEquals(1, Ui.toasts().size());
        elegir(1, -1);
        Ui.abrir(Ayuda.class, null);
        Ui.abrir(Enter_Data.class, null);
        assertEquals(1, Ui.toasts().size());
    }

    @Test
    public void sistemaMetricoTicksEnterDataBox() {
        assertFalse(((CheckBox) Ui.abrir(Enter_Data.class, null).get().findViewById(R.id.sistema_valor)).isChecked());
        // The metric box starts unticked, and after a tap on row 2 new Enter_Data screens start
        // ticked.
        elegir(2, -1);
        assertTrue(((CheckBox) Ui.abrir(Enter_Data.class, null).get().findViewById(R.id.sistema_valor)).isChecked());
    }

    @Test
    public void ayudaShowsTipThreeAndAyudaAndAboutCloseWithVolver() {
        ActivityController<Ayuda> ayuda = Ui.abrir(Ayuda.class, null);
        // Tip three turns up only on some resumes, so the loop cycles Ayuda up to 60 times before
        // asserting that it was shown.
        for (int i = 0; i < 60 && !Ui.toasts().contains(Ui.cadena(R.string.consejoAyuda3)); i++) {
            ayuda.pause().resume();
        }
        assertTrue(Ui.toasts().contains(Ui.cadena(R.string.consejoAyuda3)));
        ayuda.get().findViewById(R.id.volver_btn).performClick();
        assertTrue(ayuda.get().isFinishing());
        About about = Ui.abrir(About.class, null).get();
        about.findViewById(R.id.volver_btn).performClick();
        assertTrue(about.isFinishing());
    }
}
