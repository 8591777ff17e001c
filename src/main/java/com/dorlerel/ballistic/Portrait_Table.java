/*
 * Builds a scrolling table of ballistic results for one saved record. onResume reads the record id
 * from the intent extra SELECCIONADO and loads the record through DbHelper. It then turns the
 * record's fields into Clima, Proyectil and Situacion objects, hands them to Solucion, and adds
 * one row per computed distance to five column layouts. These steps must run in that order, since
 * each reads the field set by the one before. The whole screen is rebuilt on every resume, the
 * helper opened there is closed in onPause, and the options menu opens the about, help and
 * preferences screens or finishes the activity.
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

import com.google.ads.AdView;
import com.dorlerel.ballistic.publicidad.AdMobInterface;

import java.text.DecimalFormat;

public class Portrait_Table extends Activity implements AdMobInterface{
	private AdView adView;
	/**
	 * Opened in rellenarObjetos on each resume and closed in onPause, so it can only be used
	 * between those two calls.
	 */
	DbHelper db;
	/**
	 * The stored record whose fields feed the solution objects; it is replaced on every resume.
	 */
	Formulario datosBd;
	long seleccion;
	
	Clima miClima;
	Proyectil miBala;
	Situacion miSituacion;
	
	Solucion solucion;
	
	//REFERENCIAS
	ScrollView root;
	LinearLayout root_ll;

	
	/**
	 * Sets no content view. Layout and data are built in onResume instead, so returning to this
	 * screen reloads the record and redraws the table with the current preferences.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
    public void onPause() {
		db.close();
    	super.onPause();
	}
	
	@Override
    public void onResume() {
		// Falls back to record 1 when the intent carries no SELECCIONADO value.
		seleccion = getIntent().getExtras().getLong("SELECCIONADO", 1);		
		// Setting the content view again on each resume gives empty column layouts, so the rows
		// added below do not pile up on top of those from an earlier resume.
		setContentView(R.layout.portrait_table_layout);
		rellenarObjetos();
		rellenarObjetoSolucion();
		crearLayoutPortrait();
		portraitBackground();
		super.onResume();
	}
	
	private void portraitBackground(){
		root_ll = (LinearLayout)findViewById(R.id.root_ll);                
        SharedPreferences shPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String fondo = shPrefs.getString("fondosPantalla", "desert");
        // Uses the same hash-code matching as the main menu's background; a value matching none of
        // the four keeps the layout's own background.
        if(fondo.hashCode()=="desert".hashCode())
             root_ll.setBackgroundResource(R.xml.backrepeatdesert);
        else if(fondo.hashCode()=="forest".hashCode())
             root_ll.setBackgroundResource(R.xml.backrepeatforest);
        else if(fondo.hashCode()=="urban".hashCode())
             root_ll.setBackgroundResource(R.xml.backrepeaturban);
        else if(fondo.hashCode()=="none".hashCode())
             root_ll.setBackgroundColor(Color.BLACK);
	}
	
	private void crearLayoutPortrait(){
		// One LayoutParams object, full width and content height, is given to every cell of every
		// column.
		LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The arrays are sized by cantidadFilas, but index 0 is never filled because the loop
		// starts at 1.
		TextView[]rangosTabla_=new TextView[solucion.cantidadFilas];
		TextView[]elevacionesTabla_=new TextView[solucion.cantidadFilas];
		TextView[]derivaTabla_= new TextView[solucion.cantidadFilas];
		TextView[]trayTabla = new TextView[solucion.cantidadFilas];
		TextView[]caidaTabla =new TextView[solucion.cantidadFilas];
		
		
		LinearLayout ll_rangos = (LinearLayout)findViewById(R.id.ll_rangos);
		LinearLayout ll_elev = (LinearLayout)findViewById(R.id.ll_elev);
		LinearLayout ll_der = (LinearLayout)findViewById(R.id.ll_der);
		LinearLayout ll_tray = (LinearLayout)findViewById(R.id.ll_tray);
		LinearLayout ll_caida = (LinearLayout)findViewById(R.id.ll_caida);
		
		DecimalFormat dosDecimales = new DecimalFormat("0.00");
		
		// Shows rows 1 to cantidadFilas minus 1. With cantidadFilas equal to 5, that is four rows,
		// and the value at index 0 of each result array is not displayed.
		for (int i=1; i<solucion.cantidadFilas; i++){
			
			//variables para incrustar datos en los campos de la tabla.
			String actualRange = ""+(int)Math.rint(solucion.rangos[i]);
			// The range above is rounded to a whole number with Math.rint, which sends halves to
			// the even neighbour, so 100.5 shows as 100. The other columns use two decimals, so
			// 1.234 shows as 1.23.
			String actualElevation = ""+dosDecimales.format(solucion.elevaciones[i]);
			String derivaActual = ""+dosDecimales.format(solucion.derivas[i]);
			String trayActual = ""+dosDecimales.format(solucion.trayectorias[i]);
			String caidaActual = ""+dosDecimales.format(solucion.caidas[i]);
				
			//CAMPOS DE RANGO
			rangosTabla_[i] = new TextView(this);
			rangosTabla_[i].setText(actualRange);
			rangosTabla_[i].setTextSize(18);
			rangosTabla_[i].setGravity(Gravity.CENTER);
			rangosTabla_[i].setMaxLines(1);
			
			// Even indices get the black shade and odd ones the grey, so the first visible row,
			// index 1, is grey; every column uses the same rule, so a row keeps one shade across
			// the table.
			if(i%2==0) rangosTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			else rangosTabla_[i].setBackgroundResource(R.color.gris_semitransparente);

			rangosTabla_[i].setFocusable(false);
			rangosTabla_[i].setLayoutParams(containerParams);
			// Each column is its own LinearLayout and stacks cells in the order they are added, so
			// the nth cell of every column belongs to the same distance.
			ll_rangos.addView(rangosTabla_[i]);

						
			//CAMPOS DE ELEVACIONES
			elevacionesTabla_[i] = new TextView(this);
			elevacionesTabla_[i].setText(actualElevation);
			elevacionesTabla_[i].setTextSize(18);
			elevacionesTabla_[i].setGravity(Gravity.CENTER);
			elevacionesTabla_[i].setMaxLines(1);
			if(i%2==0) elevacionesTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			else elevacionesTabla_[i].setBackgroundResource(R.color.gris_semitransparente);

			elevacionesTabla_[i].setFocusable(false);
			elevacionesTabla_[i].setLayoutParams(containerParams);
			ll_elev.addView(elevacionesTabla_[i]);
			
			
			//CAMPOS DE DERIVA
			derivaTabla_[i] = new TextView(this);
			derivaTabla_[i].setText(derivaActual);
			derivaTabla_[i].setTextSize(18);
			derivaTabla_[i].setGravity(Gravity.CENTER);
			derivaTabla_[i].setFocusable(false);
			derivaTabla_[i].setLayoutParams(containerParams);
			derivaTabla_[i].setMaxLines(1);
			if(i%2==0) derivaTabla_[i].setBackgroundResource(R.color.negro_semitransparente);
			else derivaTabla_[i].setBackgroundResource(R.color.gris_semitransparente);
			ll_der.addView(derivaTabla_[i]);
			
			
			//TRAYECTORIA
			trayTabla[i] = new TextView(this);
			trayTabla[i].setText(trayActual);
			trayTabla[i].setTextSize(18);
			trayTabla[i].setGravity(Gravity.CENTER);
			trayTabla[i].setFocusable(false);
			trayTabla[i].setLayoutParams(containerParams);
			trayTabla[i].setMaxLines(1);
			if(i%2==0) trayTabla[i].setBackgroundResource(R.color.negro_semitransparente);
			else trayTabla[i].setBackgroundResource(R.color.gris_semitransparente);
			ll_tray.addView(trayTabla[i]);
			
			
			//CAIDA
			caidaTabla[i] = new TextView(this);
			caidaTabla[i].setText(caidaActual);
			caidaTabla[i].setTextSize(18);
			caidaTabla[i].setGravity(Gravity.CENTER);
			caidaTabla[i].setFocusable(false);
			caidaTabla[i].setLayoutParams(containerParams);
			caidaTabla[i].setMaxLines(1);
			if(i%2==0) caidaTabla[i].setBackgroundResource(R.color.negro_semitransparente);
			else caidaTabla[i].setBackgroundResource(R.color.gris_semitransparente);
			ll_caida.addView(caidaTabla[i]);			
		}		
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
            super.onCreateOptionsMenu(menu);
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.options_menu, menu); //Relación con el menú.
            return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem op) {
		Intent i;
		// Each item opens its screen on top of this one, except exit, which finishes only this
		// activity; true is returned for every item, including ids with no case.
		switch(op.getItemId()){
		case (R.id.about_input_id):
			i= new Intent(this,About.class); //*si se clicka sobre el botón de about...
            startActivity(i);
            break;
			
		case (R.id.ayuda_input_id): //*si se clicka sobre el botón ayuda o la opción ayuda del menú...
			 i= new Intent(this,Ayuda.class);
		     startActivity(i);
		     break;
		case (R.id.exit_input_id): //* Si se clicka sobre exit.
			finish();
		     break;
		case (R.id.prefs_id): //* Si se clicka sobre preferencias.
			startActivity(new Intent(this, EditaPreferencias.class));
			break;
		}
		return true;
	}
	
	public void rellenarObjetos(){
		db = new DbHelper(this);
		// The long id is cast to int for the lookup, and the record returned is what
		// rellenarObjetoSolucion reads.
		datosBd = db.get((int)this.seleccion);
	}
	
	private void rellenarObjetoSolucion(){
		// Clima is built first because Proyectil takes it to adjust its retard coefficient;
		// Solucion then takes all three objects plus the record's metric-system flag.
		miClima = new Clima(datosBd.altitud, datosBd.presion, datosBd.temperatura, datosBd.velocidadViento, datosBd.direccionViento);
		miBala = new Proyectil(datosBd.nombre, datosBd.peso, datosBd.coef_bal, datosBd.vel_boca, miClima);
		miSituacion = new Situacion(datosBd.alturaVisor, datosBd.zeroRange, datosBd.alcanceMaximo, datosBd.incrementos);
		solucion = new Solucion(miClima, miBala, miSituacion, this, datosBd.sistemaMetrico);
	}
		
}
