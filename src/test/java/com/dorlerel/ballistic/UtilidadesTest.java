/*
 * Checks the Utilidades conversion screen under Robolectric: each case sets spinner positions and
 * values, presses recalcular and reads both results; then it checks the warning toast for
 * unparseable input and that volver finishes the screen.
 */
package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilidadesTest {
    /**
     * JUnit makes a new instance for each test, so each test starts on a freshly created and
     * resumed screen.
     */
    private final Utilidades u = Ui.abrir(Utilidades.class, null).get();

    /**
     * One click converts both pairs: desde and hasta are the length spinners' positions, otra the
     * other spinner's.
     */
    private void convertir(int desde, int hasta, String longitud, int otra, String valor) {
        ((Spinner) u.findViewById(R.id.longitud_izda_spin)).setSelection(desde);
        ((Spinner) u.findViewById(R.id.longitudDcha)).setSelection(hasta);
        ((EditText) u.findViewById(R.id.orLongitud)).setText(longitud);
        ((Spinner) u.findViewById(R.id.otrosIzda)).setSelection(otra);
        ((EditText) u.findViewById(R.id.otrosOr)).setText(valor);
        u.findViewById(R.id.recalcularBtn).performClick();
    }

    @Test
    public void convertsWithConversores() {
        // Each case pins one ratio per pair; here 100 gives 109.3613 and 62.1371, within
        // Ui.assertNumero's 0.015 tolerance.
        convertir(2, 6, "100", 8, "100");
        Ui.assertNumero(109.3613, Ui.texto(u, R.id.resLongitud));
        Ui.assertNumero(62.1371, Ui.texto(u, R.id.otrosRes));

        convertir(7, 4, "1", 15, "300");
        Ui.assertNumero(63360, Ui.texto(u, R.id.resLongitud));
        Ui.assertNumero(80.33, Ui.texto(u, R.id.otrosRes));

        // With equal positions the length text comes back exactly as typed, so this compares
        // strings.
        convertir(5, 5, "3.5", 17, "150");
        assertEquals("3.5", Ui.texto(u, R.id.resLongitud));
        Ui.assertNumero(9.7198, Ui.texto(u, R.id.otrosRes));
    }

    @Test
    public void emptyValueWarnsAndVolverCloses() {
        convertir(0, 1, "-", 0, "10");
        // Index 0 is this test's first toast, since Robolectric gives each test a new application.
        assertEquals("a lone minus is no number", Ui.cadena(R.string.camposVaciosError), Ui.toasts().get(0));
        convertir(0, 1, "", 0, "10");
        assertEquals(Ui.cadena(R.string.camposVaciosError), Ui.toasts().get(Ui.toasts().size() - 1));
        Ui.assertNumero(3.048, Ui.texto(u, R.id.otrosRes));
        u.findViewById(R.id.volver_btn_utils).performClick();
        assertTrue(u.isFinishing());
    }
}
