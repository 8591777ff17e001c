/*
 * Opens the trajectory chart from the long-press menu for a saved BALA record. It checks both the
 * data the chart activity receives and that the chart draws.
 */
package com.dorlerel.ballistic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalActivity;
import org.achartengine.model.XYSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GraficaTest {

    @Test
    public void chartEntryShowsThePathOverRange() throws Exception {
        Ui.guardar(Ui.BALA);
        Cargar cargar = Ui.abrir(Cargar.class, null).get();
        ListView lista = cargar.getListView();
        lista.showContextMenuForChild(lista.getChildAt(0));
        // Entry 2 of the long-press menu is the chart.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);

        GraphicalActivity grafica = (GraphicalActivity) Ui.siguiente(cargar);
        assertEquals(Ui.cadena(R.string.graficaTitle), grafica.getTitle().toString());
        XYSeries serie = ((XYMultipleSeriesDataset) grafica.getIntent()
                .getSerializableExtra(ChartFactory.DATASET)).getSeriesAt(0);
        // Five points for BALA's ranges 100 to 500 in steps of 100, because row 0 is left out.
        // Point 1 is 200 yd, with the -3.80 in path that TablasTest works out by hand.
        assertEquals(5, serie.getItemCount());
        assertEquals(200, serie.getX(1), 1e-3);
        assertEquals(-3.80, serie.getY(1), 0.01);

        View vista = grafica.findViewById(android.R.id.content);
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));
        // The view is laid out and drawn into a 480 by 320 bitmap so that the shadow canvas can
        // count the lines painted.
        vista.layout(0, 0, 480, 320);
        vista.draw(canvas);
        assertEquals("two axes and four segments", 6, shadowOf(canvas).getLinePaintHistoryCount());
    }
}
