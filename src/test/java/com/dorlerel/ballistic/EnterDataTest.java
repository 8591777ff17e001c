/*
 * Checks the new-record form: saving an imperial and a metric record through the screen, the
 * empty-field and out-of-range warnings, and the options menu. It also checks Formulario's
 * per-field limits, counted through the errores helper without any screen.
 */
package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnterDataTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private List<Formulario> guardados() {
        return new DbHelper(ctx).getAll();
    }

    @Test
    public void goodImperialRecordIsSavedAndScreenCloses() throws Exception {
        Main_menu menu = Ui.abrir(Main_menu.class, null).get();
        menu.findViewById(R.id.nuevoBtn).performClick();
        Enter_Data form = (Enter_Data) Ui.siguiente(menu);
        Ui.rellenar(form, Ui.BALA);
        // Pressing calculate validates and stores the record; on success the screen closes with
        // the success toast last.
        form.findViewById(R.id.calculate_btn).performClick();

        assertTrue(form.isFinishing());
        assertEquals(Ui.cadena(R.string.exito), Ui.toasts().get(Ui.toasts().size() - 1));
        Formulario f = guardados().get(0);
        assertEquals(".308", f.nombre);
        // In the form's field order from weight on. An imperial record is stored as typed, with
        // sistemaMetrico 0.
        float[] esperado = {150, 0.4f, 2800, 500, 100, 100, 1.5f, 10, 3, 0, 1000, 15};
        float[] leido = {f.peso, f.coef_bal, f.vel_boca, f.alcanceMaximo, f.incrementos, f.zeroRange, f.alturaVisor,
                f.velocidadViento, f.direccionViento, f.altitud, f.presion, f.temperatura};
        for (int i = 0; i < esperado.length; i++) {
            assertEquals(esperado[i], leido[i], 1e-4);
        }
        assertEquals(0, f.sistemaMetrico);
    }

    @Test
    public void metricBoxSavesImperialConversions() {
        // With the metric box ticked, values are converted to imperial before storage. The 100 m
        // zero range that TablasTest mentions arrives as 109.361 yd, and the 4 cm sight height as
        // 1.5748 in; temperature stays -5.
        Ui.guardar(true, Ui.METRICA);
        Formulario f = guardados().get(0);
        assertEquals(1, f.sistemaMetrico);
        assertEquals(154.32358, f.peso, 1e-3);
        assertEquals(2624.672, f.vel_boca, 1e-2);
        assertEquals(437.445, f.alcanceMaximo, 1e-2);
        assertEquals(54.6807, f.incrementos, 1e-3);
        assertEquals(109.361, f.zeroRange, 1e-2);
        assertEquals(1.5748, f.alturaVisor, 1e-3);
        assertEquals(12.4274, f.velocidadViento, 1e-3);
        assertEquals(328.084, f.altitud, 1e-2);
        assertEquals(-5, f.temperatura, 1e-4);
    }

    @Test
    public void emptyFieldWarnsAndSavesNothing() {
        String[] valores = Ui.BALA.clone();
        // Index 4 is the maximum range. A blank there gives the empty-fields warning, keeps the
        // screen open and stores nothing.
        valores[4] = "";
        Enter_Data a = Ui.guardar(valores);
        assertEquals(Ui.cadena(R.string.camposVaciosError), Ui.toasts().get(Ui.toasts().size() - 1));
        assertFalse(a.isFinishing());
        assertTrue(guardados().isEmpty());
    }

    @Test
    public void outOfRangeFieldShowsItsErrorIsClearedAndSavesNothing() {
        String[] valores = Ui.BALA.clone();
        // 1000 fps is under the 1125 minimum that rangeEdgesAreInclusive checks. The field's own
        // error shows, the general error comes last, and the field is emptied.
        valores[3] = "1000";
        Enter_Data a = Ui.guardar(valores);
        List<String> toasts = Ui.toasts();
        assertTrue(toasts.contains(Ui.cadena(R.string.velBocaError)));
        assertEquals(Ui.cadena(R.string.camposError), toasts.get(toasts.size() - 1));
        assertEquals("", Ui.texto(a, R.id.vel_boca_valor));
        assertFalse(a.isFinishing());
        assertTrue(guardados().isEmpty());
    }

    @Test
    public void optionsMenuOpensItsScreensAndExitFinishes() {
        Enter_Data a = Ui.abrir(Enter_Data.class, null).get();
        int[] entradas = {R.id.about_input_id, R.id.ayuda_input_id, R.id.prefs_id};
        Class<?>[] pantallas = {About.class, Ayuda.class, EditaPreferencias.class};
        for (int i = 0; i < entradas.length; i++) {
            // A true result means the activity handled the menu item.
            assertTrue(shadowOf(a).clickMenuItem(entradas[i]));
            assertEquals(pantallas[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(a).clickMenuItem(R.id.exit_input_id);
        assertTrue(a.isFinishing());
    }

    /** Errors Formulario counts for the record BALA with field i set to valor. */
    private int errores(int i, String valor) {
        // Builds the thirteen fields as bare EditTexts with an unticked metric box, so the limits
        // are checked in imperial units.
        String[] valores = Ui.BALA.clone();
        valores[i] = valor;
        EditText[] e = new EditText[valores.length];
        for (int j = 0; j < e.length; j++) {
            e[j] = new EditText(ctx);
            e[j].setText(valores[j]);
        }
        return new Formulario(e[0], e[1], e[2], e[3], e[4], e[5], e[6], e[7], e[8], e[9], e[10], e[11], e[12],
                new CheckBox(ctx), ctx).errores;
    }

    @Test
    public void rangeEdgesAreInclusive() {
        // Pairs are field index and text. These all pass: weight up to 3000, ballistic coefficient
        // 0.0001 to 3, muzzle velocity 1125 to 20000, maximum range up to 1000, sight height 10,
        // wind speed 60, wind direction 0 to 12, altitude -25000, pressure 30000 and temperature
        // -50 to 70.
        String[][] dentro = {{"1", "3000"}, {"2", "3"}, {"2", "0.0001"}, {"3", "1125"}, {"3", "20000"}, {"4", "1000"},
                {"7", "10"}, {"8", "60"}, {"9", "0"}, {"9", "12"}, {"10", "-25000"}, {"11", "30000"}, {"12", "-50"}, {"12", "70"}};
        for (String[] c : dentro) {
            assertEquals(c[0] + "=" + c[1], 0, errores(Integer.parseInt(c[0]), c[1]));
        }
        // One step past each bound counts exactly one error, and so does each of the non-numbers -
        // and . on its own.
        String[][] fuera = {{"1", "3001"}, {"3", "1124"}, {"7", "10.5"}, {"8", "61"}, {"9", "13"},
                {"10", "25001"}, {"11", "30001"}, {"12", "71"}, {"12", "-51"}, {"12", "-"}, {"1", "."}};
        for (String[] c : fuera) {
            assertEquals(c[0] + "=" + c[1], 1, errores(Integer.parseInt(c[0]), c[1]));
        }
        assertEquals("a bad ballistic coefficient counts twice", 2, errores(2, "3.1"));
        assertEquals("a rejected maximum range fails increments and zero range too", 3, errores(4, "1001"));
    }

    @Test
    public void zeroRangeAndIncrementsAreBoundedByMaximumRange() {
        // With BALA's 500 maximum range, zero range passes at 500 and fails at 501 or 49, and
        // increments pass at 250 and fail at 251 or 9.
        assertEquals(0, errores(6, "500"));
        assertEquals(1, errores(6, "501"));
        assertEquals(1, errores(6, "49"));
        assertEquals(0, errores(5, "250"));
        assertEquals(1, errores(5, "251"));
        assertEquals(1, errores(5, "9"));
    }
}
