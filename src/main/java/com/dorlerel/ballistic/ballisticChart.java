package com.dorlerel.ballistic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import org.achartengine.ChartFactory;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Grafica de linea de la trayectoria de un registro guardado frente a sus rangos, con la misma
 * Solucion que las tablas.
 */
public class ballisticChart implements IChart {

	public String getName() {
		return "Trayectoria";
	}

	public String getDesc() {
		return "Trayectoria del proyectil frente al rango";
	}

	/**
	 * id es el del registro en la base de datos.
	 */
	public Intent execute(Context context, long id) {
		DbHelper db = new DbHelper(context);
		Formulario datosBd = db.get((int) id);
		db.close();

		Clima miClima = new Clima(datosBd.altitud, datosBd.presion, datosBd.temperatura, datosBd.velocidadViento, datosBd.direccionViento);
		Proyectil miBala = new Proyectil(datosBd.nombre, datosBd.peso, datosBd.coef_bal, datosBd.vel_boca, miClima);
		Situacion miSituacion = new Situacion(datosBd.alturaVisor, datosBd.zeroRange, datosBd.alcanceMaximo, datosBd.incrementos);
		Solucion solucion = new Solucion(miClima, miBala, miSituacion, context, datosBd.sistemaMetrico);

		// La fila 0 de Solucion nunca se rellena, como en las tablas
		XYSeries serie = new XYSeries(datosBd.nombre);
		for (int i = 1; i < solucion.cantidadFilas; i++) {
			serie.add(solucion.rangos[i], solucion.trayectorias[i]);
		}
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(serie);

		XYSeriesRenderer linea = new XYSeriesRenderer();
		linea.setColor(Color.RED);
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		renderer.addSeriesRenderer(linea);

		return ChartFactory.getLineChartIntent(context, dataset, renderer, context.getString(R.string.graficaTitle));
	}
}
