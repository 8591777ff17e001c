/*
 * Checks the saved-records list. Each test stores two records, opens the list through the main
 * menu's load button, and then drives the dialog that a row tap opens, the long-press menu, and
 * the tips shown on resume.
 */
package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CargarTest {
    private Cargar cargar;
    private ListView lista;
    private int idSegundo;

    @Before
    public void dosRegistros() throws Exception {
        Ui.guardar(Ui.BALA);
        // Thirteen fields in the form's order: name, weight, ballistic coefficient, muzzle
        // velocity, maximum range, increments, zero range, sight height, wind speed, wind
        // direction, altitude, pressure, temperature.
        Ui.guardar("9mm", "124", "0.15", "1150", "200", "25", "50", "1", "0", "0", "500", "950", "20");
        // getAll lists the 9mm record second, as listsEveryRecordByName checks, so this is the id
        // that the row 1 actions must carry.
        idSegundo = new DbHelper(RuntimeEnvironment.getApplication()).getAll().get(1).id;
        Main_menu menu = Ui.abrir(Main_menu.class, null).get();
        menu.findViewById(R.id.cargarBtn).performClick();
        cargar = (Cargar) Ui.siguiente(menu);
        lista = cargar.getListView();
    }

    private String fila(int i) {
        return ((TextView) lista.getChildAt(i).findViewById(R.id.itemProyectil)).getText().toString();
    }

    /** Long-presses row 1 and picks context entry. */
    private void menuContextual(int entrada) {
        // Row 1 is the 9mm record, the one whose id the tests expect.
        lista.showContextMenuForChild(lista.getChildAt(1));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entrada);
    }

    @Test
    public void listsEveryRecordByName() {
        assertEquals(2, lista.getAdapter().getCount());
        assertEquals(".308", fila(0));
        assertEquals("9mm", fila(1));
    }

    @Test
    public void tapOffersTheThreeTablesEachForTheTappedRecord() {
        Class<?>[] tablas = {Portrait_Table.class, Landscape_Table.class, InteractiveTable.class};
        for (int tipo = 0; tipo < 3; tipo++) {
            // Each pass taps row 1 afresh and picks entry tipo. Entries 0, 1 and 2 must start the
            // portrait, landscape and interactive tables, with the record id as a long
            // SELECCIONADO extra.
            shadowOf(lista).performItemClick(1);
            AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(3, shadowOf(dialogo).getItems().length);
            shadowOf(dialogo).clickOnItem(tipo);
            Intent i = shadowOf(cargar).getNextStartedActivity();
            assertEquals(tablas[tipo].getName(), i.getComponent().getClassName());
            assertEquals(idSegundo, i.getLongExtra("SELECCIONADO", -1));
        }
    }

    @Test
    public void verShowsThatRecordsValues() throws Exception {
        menuContextual(0);
        Activity info = Ui.siguiente(cargar);
        assertTrue(info instanceof Info_Proyectil);
        assertEquals("9mm", Ui.texto(info, R.id.nombre_info));
        // Stored floats print with one decimal and a unit, so a weight of 124 shows as 124.0 gr.
        assertEquals("124.0 gr.", Ui.texto(info, R.id.peso_info));
        assertEquals("1150.0 f/s", Ui.texto(info, R.id.vel_boca_info));
        assertEquals("950.0 milibares", Ui.texto(info, R.id.presion_info));
    }

    @Test
    public void borrarRemovesExactlyThatRecordOnlyWhenConfirmed() {
        menuContextual(1);
        // Cancel comes first, so the same record is still there for the confirmed delete. idle
        // runs the work the click posted on the main looper before the database is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, new DbHelper(cargar).getAll().size());
        assertEquals(Ui.cadena(R.string.cancel_label), Ui.toasts().get(Ui.toasts().size() - 1));

        menuContextual(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, new DbHelper(cargar).getAll().size());
        assertEquals(".308", new DbHelper(cargar).getAll().get(0).nombre);
        assertTrue(cargar.isFinishing());
    }

    @Test
    public void tipsTwoAndThreeShow() {
        // The tip shown varies between resumes, so pause and resume repeat until both tips have
        // been seen or 100 rounds have passed. The asserts fail only if one of them never
        // appeared.
        for (int i = 0; i < 100 && !(Ui.toasts().contains(Ui.cadena(R.string.consejoCargar2))
                && Ui.toasts().contains(Ui.cadena(R.string.consejoCargar3))); i++) {
            cargar.onPause();
            cargar.onResume();
        }
        assertTrue(Ui.toasts().contains(Ui.cadena(R.string.consejoCargar2)));
        assertTrue(Ui.toasts().contains(Ui.cadena(R.string.consejoCargar3)));
    }
}
