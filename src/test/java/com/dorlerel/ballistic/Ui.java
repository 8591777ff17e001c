package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Test helpers: drive screens as a user does and read what they show. */
class Ui {
    /** Enter_Data's fields in the order of Formulario's constructor. */
    static final int[] CAMPOS = {R.id.nombre_valor, R.id.peso_valor, R.id.coef_balistico_valor, R.id.vel_boca_valor,
            R.id.max_range_valor, R.id.increment_valor, R.id.cero_valor, R.id.altura_visor_valor, R.id.vel_viento_valor,
            R.id.dir_viento_valor, R.id.altitud_valor, R.id.presion_valor, R.id.temperatura_valor};
    /** A .308 in standard weather: 150 gr, BC 0.4, 2800 fps, 500 yd by 100, zero 100, sight 1.5 in, 10 mph at 3 o'clock. */
    static final String[] BALA = {".308", "150", "0.4", "2800", "500", "100", "100", "1.5", "10", "3", "0", "1000", "15"};
    /** Entered in metric units (g, m/s, m, cm, km/h, m, °C). */
    static final String[] METRICA = {"7.62", "10", "0.4", "800", "400", "50", "100", "4", "20", "9", "100", "1013", "-5"};

    static <T extends Activity> ActivityController<T> abrir(Class<T> clase, Intent intent) {
        return Robolectric.buildActivity(clase, intent).setup();
    }

    /** The activity that the last startActivity of from opened, created and resumed. */
    static Activity siguiente(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static void rellenar(Activity a, String... valores) {
        for (int i = 0; i < CAMPOS.length; i++) {
            ((EditText) a.findViewById(CAMPOS[i])).setText(valores[i]);
        }
    }

    /** Fills and sends Enter_Data; returns the screen. */
    static Enter_Data guardar(String... valores) {
        return guardar(false, valores);
    }

    static Enter_Data guardar(boolean metrico, String... valores) {
        Enter_Data a = abrir(Enter_Data.class, null).get();
        ((CheckBox) a.findViewById(R.id.sistema_valor)).setChecked(metrico);
        rellenar(a, valores);
        a.findViewById(R.id.calculate_btn).performClick();
        return a;
    }

    static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String cadena(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Texts of every toast shown so far, oldest first. */
    static List<String> toasts() {
        List<String> textos = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            ViewGroup vista = (ViewGroup) t.getView();
            textos.add(((TextView) vista.getChildAt(vista.getChildCount() - 1)).getText().toString());
        }
        return textos;
    }

    static int fondo(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static void assertNumero(double esperado, String texto) {
        assertEquals(esperado, Double.parseDouble(texto.replace(',', '.')), 0.015);
    }
}
