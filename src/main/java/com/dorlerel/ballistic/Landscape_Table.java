/*
 * Builds a scrolling multi-column ballistic table for one stored profile. Each resume reads the
 * record id from the intent extras, opens the database and loads the record. The record is then
 * turned into Clima, Proyectil and Situacion objects, from which Solucion computes per-row arrays
 * of range, drop, elevation, drift, speed, time of flight, energy and trajectory.
 * crearLayoutLandscape turns each row into one TextView per column, appended to eight column
 * layouts, and the background is chosen from preferences. An options menu opens the preferences,
 * help and about screens or closes the activity.
 */
package com.dorlerel.ballistic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DecimalFormat;

public class Landscape_Table extends Activity {
	
	// Declarar objetos
	LinearLayout root_ll;
	ScrollView root;
    /**
     * Created anew by every rellenarObjetos call and closed in onPause.
     */
    DbHelper db=null;
    Formulario datosBd;
    Proyectil miBala;
    Clima miClima;
    Situacion miSituacion;
    /**
     * Holds the computed rows; cantidadFilas sizes the arrays that crearLayoutLandscape walks.
     */
    Solucion solucion;
    /**
     * Record id from the intent extra SELECCIONADO, 1 when absent; cast to int for the lookup.
     */
    long seleccion;
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onPause() {
	// Closes the connection opened by the last rellenarObjetos; the next resume opens another one.
	db.close();
		super.onPause();
	}
	@Override
	public void onResume(){
		// Order matters: seleccion must be set before rellenarObjetos, the record must be loaded
		// before rellenarObjetoSolucion, and the solution must exist before crearLayoutLandscape
		// reads its arrays.
		Bundle bundle = getIntent().getExtras();
		seleccion = bundle.getLong("SELECCIONADO",1);
        // A fresh setContentView on every resume replaces the old views, so the rows added by
        // crearLayoutLandscape start from empty column layouts each time.
        setContentView(R.layout.landscape_table_layout);
        rellenarObjetos();
        rellenarObjetoSolucion();
        crearLayoutLandscape();
		landscapeBackground();   
		super.onResume();
	}
	/**
	 * Chooses the background from the fondosPantalla preference, which defaults to desert; any
	 * other value than the four known ones keeps the layout's own background.
	 */
	private void landscapeBackground(){
		root_ll=(LinearLayout) findViewById(R.id.root_ll);
		SharedPreferences sharedPrefs =PreferenceManager.getDefaultSharedPreferences(this);
		final String desert="desert";
		final String forest="forest";
		final String urban="urban";
		final String none="none";
		String fondoPantalla = sharedPrefs.getString("fondosPantalla","desert" );
		if (fondoPantalla.hashCode() == desert.hashCode()) {
	      root_ll.setBackgroundResource(R.xml.backrepeatdesert);
		} else if (fondoPantalla.hashCode() == forest.hashCode()) {
	      root_ll.setBackgroundResource(R.xml.backrepeatforest);
		} else if (fondoPantalla.hashCode() == urban.hashCode()) {
	      root_ll.setBackgroundResource(R.xml.backrepeaturban);
		} else if (fondoPantalla.hashCode() == none.hashCode()) {
	      root_ll.setBackgroundColor(Color.BLACK);
		}
	}
	private void crearLayoutLandscape(){
		
		// Variables locales. 
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		TextView[]rangosTabla_;
		TextView[]caidasTabla_;
		TextView[]elevacionesTabla_;
		TextView[]derivaTabla_;
		TextView[]velocidadesTabla_;
		TextView[]tiemposTabla_;
		TextView[]energiasTabla_;
		TextView[]trayTabla_;
		//Generamos los arreglos que almacenara  la cantidad de objetos que creamos respecto a la 
		//solucion optenida. 
		rangosTabla_ = new TextView[solucion.cantidadFilas];
		caidasTabla_=new TextView[solucion.cantidadFilas];
		elevacionesTabla_=new TextView[solucion.cantidadFilas];
		derivaTabla_=new TextView[solucion.cantidadFilas];
		velocidadesTabla_=new TextView[solucion.cantidadFilas];
		tiemposTabla_=new TextView[solucion.cantidadFilas];
		energiasTabla_=new TextView[solucion.cantidadFilas];
		trayTabla_=new TextView[solucion.cantidadFilas];
		// Eight column containers; cells in the same row line up because every column gets exactly
		// one cell for each index in the same loop pass.
		LinearLayout ll_rangos=(LinearLayout) findViewById(R.id.ll_rangos);
		LinearLayout ll_elev=(LinearLayout) findViewById(R.id.ll_elev);
		LinearLayout ll_der=(LinearLayout) findViewById(R.id.ll_der);
		LinearLayout ll_tray=(LinearLayout) findViewById(R.id.ll_tray);
		LinearLayout ll_caida=(LinearLayout) findViewById(R.id.ll_caida);
		LinearLayout ll_tiempo=(LinearLayout) findViewById(R.id.ll_tiempo);
		LinearLayout ll_energia=(LinearLayout) findViewById(R.id.ll_energia);
		LinearLayout ll_velocidad=(LinearLayout) findViewById(R.id.ll_velocidad);
		DecimalFormat dosDecimales=new DecimalFormat("0.00");
		// Cells are built for indexes 1 through cantidadFilas - 1, one cell per column in each
		// pass.
		for (int i = 1; i < solucion.cantidadFilas; i++) {
			// Range is shown as a whole number rounded by Math.rint, so 149.6 gives "150" and
			// 100.5 gives "100", since halves go to even; the other columns keep two decimals.
			String actualRange =""+(int)Math.rint(solucion.rangos[i]);
			String actualDrop=""+dosDecimales.format(solucion.caidas[i]);
			String actualElevation=""+dosDecimales.format(solucion.elevaciones[i]);
			String derivaActual=""+dosDecimales.format(solucion.derivas[i]);
			String actualVel=""+dosDecimales.format(solucion.velocidades[i]);
			String actualTiempos=""+dosDecimales.format(solucion.tiemposVuelo[i]);
			String actualEnergy=""+dosDecimales.format(solucion.energias[i]);
			String actualPath=""+dosDecimales.format(solucion.trayectorias[i]);
				// RANGOS 
			rangosTabla_[i] = new TextView(this);
			rangosTabla_[i].setText(actualRange);
			rangosTabla_[i].setTextSize(14);
			rangosTabla_[i].setGravity(Gravity.CENTER);
			rangosTabla_[i].setFocusable(false);
			rangosTabla_[i].setLayoutParams(lp);
			 // Even indexes get the dark background and odd ones the grey; every column uses the
			 // same test, so each row has one shade across the whole table.
			 if ( (i % 2) == 0){
				 rangosTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 rangosTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_rangos.addView(rangosTabla_[i]);
				// CAIDAS
			caidasTabla_[i] = new TextView(this);
			caidasTabla_[i].setText(actualDrop);
			caidasTabla_[i].setTextSize(14);
			caidasTabla_[i].setGravity(Gravity.CENTER);
			caidasTabla_[i].setFocusable(false);
			caidasTabla_[i].setLayoutParams(lp);
			 if ( (i % 2) == 0){
				 caidasTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 caidasTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_caida.addView(caidasTabla_[i]);
				// ELEVACIONES
			elevacionesTabla_[i] = new TextView(this);
			elevacionesTabla_[i].setText(actualElevation);
			elevacionesTabla_[i].setTextSize(14);
			elevacionesTabla_[i].setGravity(Gravity.CENTER);
			elevacionesTabla_[i].setFocusable(false);
			elevacionesTabla_[i].setLayoutParams(lp);
			 if ( (i % 2) == 0){
				 elevacionesTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 elevacionesTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_elev.addView(elevacionesTabla_[i]);
				// DERIVAS
			derivaTabla_[i] = new TextView(this);
			derivaTabla_[i].setText(derivaActual);
			derivaTabla_[i].setTextSize(14);
			derivaTabla_[i].setGravity(Gravity.CENTER);
			derivaTabla_[i].setFocusable(false);
			derivaTabla_[i].setLayoutParams(lp);
			 if ( (i % 2) == 0){
				 derivaTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 derivaTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_der.addView(derivaTabla_[i]);
				//VELOCIDAD
			velocidadesTabla_[i] = new TextView(this);
			velocidadesTabla_[i].setText(actualVel);
			velocidadesTabla_[i].setTextSize(14);
			velocidadesTabla_[i].setGravity(Gravity.CENTER);
			velocidadesTabla_[i].setFocusable(false);
			velocidadesTabla_[i].setLayoutParams(lp);
			 if ( (i % 2) == 0){
				 velocidadesTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 velocidadesTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_velocidad.addView(velocidadesTabla_[i]);
			////TIEMPO
			tiemposTabla_[i] = new TextView(this);
			tiemposTabla_[i].setText(actualTiempos);
			tiemposTabla_[i].setTextSize(14);
			tiemposTabla_[i].setGravity(Gravity.CENTER);
			tiemposTabla_[i].setFocusable(false);
			tiemposTabla_[i].setLayoutParams(lp);
			 if ( (i % 2) == 0){
				 tiemposTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 tiemposTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_tiempo.addView(tiemposTabla_[i]);
			////ENERGIAS
			energiasTabla_[i] = new TextView(this);
			energiasTabla_[i].setText(actualEnergy);
			energiasTabla_[i].setTextSize(14);
			energiasTabla_[i].setGravity(Gravity.CENTER);
			energiasTabla_[i].setFocusable(false);
			energiasTabla_[i].setLayoutParams(lp);
			 if ( (i % 2) == 0){
				 energiasTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 energiasTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_energia.addView(energiasTabla_[i]);
			//TRAYECTORIA
			trayTabla_[i] = new TextView(this);
			trayTabla_[i].setText(actualPath);
			trayTabla_[i].setTextSize(14);
			trayTabla_[i].setGravity(Gravity.CENTER);
			trayTabla_[i].setFocusable(false);
			trayTabla_[i].setLayoutParams(lp);
			 if ( (i % 2) == 0){
				 trayTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			 }else{
				 trayTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			 }
			ll_tray.addView(trayTabla_[i]);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);
		
		// Returning true makes the inflated menu appear.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent ayudaInt;
		Intent aboutInt;
		// Each item opens its screen on top of this one, while exit only finishes this activity;
		// true is returned for every item, including ids not listed here.
		switch(item.getItemId()){
		case R.id.prefs_id:
			startActivity(new Intent(this,EditaPreferencias.class));
			break;
		case R.id.ayuda_input_id:
			ayudaInt= new Intent(this, Ayuda.class);
			startActivity(ayudaInt);
			break;
		case R.id.about_input_id:
			aboutInt= new Intent(this, About.class);
			startActivity(aboutInt);
			break;
		case R.id.exit_input_id:
			finish();
		}
		return true;
	}
	/**
	 * Opens a new DbHelper on every call, with no null check, so each resume gets a fresh
	 * connection that onPause then closes.
	 */
	public void rellenarObjetos(){
		db = new DbHelper(this);
		datosBd = db.get( (int) seleccion);
		}
	/**
	 * Clima takes the record's weather and wind, Proyectil takes the bullet data plus that Clima,
	 * and Situacion takes the sight height, zero range, alcanceMaximo and incrementos. Solucion
	 * receives all three, along with this activity and the record's sistemaMetrico setting.
	 */
	private void rellenarObjetoSolucion(){
		miClima= new Clima(
				datosBd.altitud,
				datosBd.presion,
				datosBd.temperatura,
				datosBd.velocidadViento,
				datosBd.direccionViento);
		miBala= new Proyectil(
				datosBd.nombre,
				datosBd.peso,
				datosBd.coef_bal,
				datosBd.vel_boca,
				miClima
				);
		miSituacion= new Situacion(
				datosBd.alturaVisor,
				datosBd.zeroRange,
				datosBd.alcanceMaximo,
				datosBd.incrementos
				);
	solucion= new Solucion(miClima,miBala,miSituacion,this,datosBd.sistemaMetrico);
	}

}
