/*
 * Checks the portrait, landscape and interactive tables built from a saved record against the
 * hand-worked 200 yd figures. It then checks Proyectil's retard coefficient, GetSolutions' metric
 * formulas and nuevoSoluciones directly against the same figures.
 */
package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ui.BALA worked by hand at 200 yd, standard weather so the retard coefficient is
 * 246 * 0.4 * 2800^0.45 = 3501.19: velocity 2340.72 fps, drop 10.00 in, path -3.80 in, elevation 1.81 MOA,
 * wind 1.68 MOA, energy 1824.78 ft-lb, time 0.23 s.
 */
@RunWith(RobolectricTestRunner.class)
public class TablasTest {

    private static Intent para(Class<?> tabla) {
        // Each test saves a single record, so the first one in getAll is the one to show; its id
        // goes out as a long.
        int id = new DbHelper(RuntimeEnvironment.getApplication()).getAll().get(0).id;
        return new Intent(RuntimeEnvironment.getApplication(), tabla).putExtra("SELECCIONADO", (long) id);
    }

    /** Text of row fila (1 is the first range; 0 is the caption) of column columna. */
    private static String celda(Activity a, int columna, int fila) {
        // Each column is a LinearLayout whose children are the cell TextViews, caption first.
        return ((TextView) ((LinearLayout) a.findViewById(columna)).getChildAt(fila)).getText().toString();
    }

    @Test
    public void portraitTableShowsOneRowPerRange() {
        Ui.guardar(Ui.BALA);
        Activity t = Ui.abrir(Portrait_Table.class, para(Portrait_Table.class)).get();
        // The caption plus five rows, for BALA's ranges 100 to 500 in steps of 100.
        assertEquals(6, ((LinearLayout) t.findViewById(R.id.ll_rangos)).getChildCount());
        assertEquals("100", celda(t, R.id.ll_rangos, 1));
        assertEquals("the last row is the maximum range", "500", celda(t, R.id.ll_rangos, 5));
        assertEquals("200", celda(t, R.id.ll_rangos, 2));
        Ui.assertNumero(1.81, celda(t, R.id.ll_elev, 2));
        Ui.assertNumero(1.68, celda(t, R.id.ll_der, 2));
        Ui.assertNumero(-3.80, celda(t, R.id.ll_tray, 2));
        Ui.assertNumero(10.00, celda(t, R.id.ll_caida, 2));
    }

    @Test
    public void landscapeTableAddsVelocityEnergyAndTime() {
        Ui.guardar(Ui.BALA);
        Activity t = Ui.abrir(Landscape_Table.class, para(Landscape_Table.class)).get();
        assertEquals("200", celda(t, R.id.ll_rangos, 2));
        Ui.assertNumero(1.81, celda(t, R.id.ll_elev, 2));
        Ui.assertNumero(10.00, celda(t, R.id.ll_caida, 2));
        Ui.assertNumero(2340.72, celda(t, R.id.ll_velocidad, 2));
        Ui.assertNumero(1824.78, celda(t, R.id.ll_energia, 2));
        Ui.assertNumero(0.23, celda(t, R.id.ll_tiempo, 2));
    }

    @Test
    public void metricRecordShowsMetres() {
        Ui.guardar(true, Ui.METRICA);
        Activity t = Ui.abrir(Portrait_Table.class, para(Portrait_Table.class)).get();
        // The metric record's 50 m increments give rows of 50 and 100.
        assertEquals("50", celda(t, R.id.ll_rangos, 1));
        assertEquals("100", celda(t, R.id.ll_rangos, 2));
        // Paths in cm like the drops: 4 cm sight, zero at 100 m (row 2), so row 1 (50 m) is half way.
        double caida1 = Double.parseDouble(celda(t, R.id.ll_caida, 1).replace(',', '.'));
        // Both cells have any comma turned into a point before parsing, since the table may print
        // a comma as the decimal separator.
        double caida2 = Double.parseDouble(celda(t, R.id.ll_caida, 2).replace(',', '.'));
        Ui.assertNumero(-(caida1 + 4) + (caida2 + 4) / 2, celda(t, R.id.ll_tray, 1));
    }

    @Test
    public void interactiveTableRecomputesAndWraps() {
        Ui.guardar(Ui.BALA);
        Activity t = Ui.abrir(InteractiveTable.class, para(InteractiveTable.class)).get();
        assertEquals("100.0", Ui.texto(t, R.id.rangosId));
        t.findViewById(R.id.masRango).performClick();
        assertEquals("200.0", Ui.texto(t, R.id.rangosId));
        // Elevation shows here with the opposite sign to the portrait table's 1.81.
        Ui.assertNumero(-1.81, Ui.texto(t, R.id.eleMOA));
        assertEquals("-7", Ui.texto(t, R.id.eleClicks));
        Ui.assertNumero(10.00, Ui.texto(t, R.id.caidaPulgadas));
        Ui.assertNumero(2340.72, Ui.texto(t, R.id.velocidadId));
        Ui.assertNumero(1.68, Ui.texto(t, R.id.derivaMOA));

        // BALA's wind direction 3 steps down to 1.0, and one more step wraps round to 12, where
        // drift is 0; stepping up from 12 wraps back to 1. The expected text reads 1.0 after plain
        // steps, but 12 and 1 after wraps.
        t.findViewById(R.id.menosDirViento).performClick();
        t.findViewById(R.id.menosDirViento).performClick();
        assertEquals("1.0", Ui.texto(t, R.id.dirVientoId));
        t.findViewById(R.id.menosDirViento).performClick();
        assertEquals("12", Ui.texto(t, R.id.dirVientoId));
        Ui.assertNumero(0, Ui.texto(t, R.id.derivaMOA));
        t.findViewById(R.id.masDirViento).performClick();
        assertEquals("1", Ui.texto(t, R.id.dirVientoId));
    }

    @Test
    public void interactiveRangeWrapsOffStepAndBadTextIsPutBack() {
        String[] valores = Ui.BALA.clone();
        valores[5] = "70";
        Ui.guardar(valores);
        Activity t = Ui.abrir(InteractiveTable.class, para(InteractiveTable.class)).get();
        t.findViewById(R.id.menosRango).performClick();
        assertEquals("100 - 70 falls below 50", "1000", Ui.texto(t, R.id.rangosId));
        t.findViewById(R.id.masRango).performClick();
        assertEquals("1000 + 70 passes 1000", "50", Ui.texto(t, R.id.rangosId));
        ((EditText) t.findViewById(R.id.vientoId)).setText("");
        // With the wind field blank, pressing masRango still moves the range from 50 to 120, and
        // BALA's 10.0 wind is written back into the field.
        t.findViewById(R.id.masRango).performClick();
        assertEquals("120.0", Ui.texto(t, R.id.rangosId));
        assertEquals("10.0", Ui.texto(t, R.id.vientoId));
    }

    @Test
    public void standardWeatherLeavesRetardCoefficientUnadjusted() {
        Proyectil p = new Proyectil("x", 150, 0.4f, 2800, new Clima(0, Clima.PRESIONESTANDAR, 15, 0, 0));
        // Under standard weather the adjusted coefficient must equal the unadjusted 3501.19.
        assertEquals(3501.19, p.retardCoeff, 0.01);
        assertEquals(p.retardCoeff, p.adjRetardCoeff, 0.01);
        Proyectil alto = new Proyectil("x", 150, 0.4f, 2800, new Clima(5000, 850, 5, 0, 0));
        // At 5000 ft, pressure 850 and 5 degrees, the expected value multiplies the base by (460 +
        // 41) / (519 - 5000/280), where 41 is 5 degrees in Fahrenheit, then by exp(5000/31654) and
        // by 1.15, within 0.5.
        assertEquals(3501.19 * (460 + 41) / (519 - 5000 / 280f) * Math.exp(5000 / 31654.0) * 1.15, alto.adjRetardCoeff, 0.5);
    }

    @Test
    public void metricFormulasAndPointSolutionAgreeWithTheTable() {
        Clima clima = new Clima(0, Clima.PRESIONESTANDAR, 15, 10, 3);
        Proyectil p = new Proyectil("x", 150, 0.4f, 2800, clima);
        // The first three are the 200 yd figures in metric units: 2340.72 fps times 0.3048 is
        // 713.45 m/s, 1824.78 ft-lb is about 2474 J, and 10.00 in is about 25.4 cm.
        assertEquals(713.45, GetSolutions.getVelocidadMps(p, 200), 0.01);
        assertEquals(2474.08, GetSolutions.getEnergiaJul(p, 2340.72f), 0.05);
        assertEquals(25.39, GetSolutions.getCaidaCm(p, 200), 0.01);
        assertEquals(8.55, GetSolutions.getDerivaCm(p, 10, 200, 3), 0.01);

        // Situacion takes sight height, zero range, maximum range and increments, here BALA's 1.5,
        // 100, 500 and 100.
        nuevoSoluciones s = new nuevoSoluciones(clima, p, new Situacion(1.5f, 100, 500, 100));
        // resolver must come before getTrayectoria, which uses the zero drop that resolver stores;
        // without it dropZero stays 0.
        s.resolver();
        assertEquals(-3.80, s.getTrayectoria(200), 0.01);
        assertEquals(1.81, s.getMOA(200), 0.01);
        // 3.80 / (200 * 36) * 1000 = 0.528 mils.
        assertEquals(0.527, s.getElevacionMILS(200), 0.001);
        // VX and VY split the speed by one slope angle, so their hypotenuse gives the speed back.
        assertEquals(s.getVelocity(200), Math.hypot(s.getVX(200), s.getVY(200)), 0.01);
    }
}
