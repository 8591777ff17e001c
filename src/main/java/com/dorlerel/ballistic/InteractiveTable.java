/*
 * Shows a ballistic solution for one stored profile at a single range, and lets the user step the
 * range, wind speed and wind direction with buttons or type them in. On each resume the record id
 * comes from the launching intent's extras and the layout is inflated again. The record is then
 * turned into Clima and Proyectil, the views are bound, and the text fields get the record's
 * defaults before the first calculation. actualizar handles every change: it reads the three
 * fields, asks GetSolutions for drop, trajectory, elevation, drift, speed, energy and time, and
 * writes them to the labels. The view fields, the current inputs and the loaded record are state
 * shared by all these methods.
 */
package com.dorlerel.ballistic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

public class InteractiveTable extends Activity implements View.OnClickListener{
	/**
	 * Result labels filled by actualizar, bound again in declaraciones after each setContentView
	 * so they point at the current layout.
	 */
	TextView elePulgadas,eleMoas,eleClicks,derPulgadas,derMoas,derClicks,caidas,energia,tiempo,velocidad;
	LinearLayout rootLinearLayout;
	ImageButton masRango,menosRango,masViento,menosViento,masHora,menosHora;
	EditText rango,viento,dirViento;
	Clima miClima;
	Proyectil miProyectil;
	/**
	 * Always shows two decimals, e.g. 3.14159 becomes "3.14" and 2 becomes "2.00".
	 */
	DecimalFormat formatoDos=new DecimalFormat("0.00");
	Solucion solucion;
	/**
	 * Scope clicks, rounded from the MOA values at four clicks per MOA.
	 */
	int resEleClicks,resDerClicks;
	/**
	 * Last wind speed and direction accepted from the fields; onClick steps from these values, not
	 * from the raw text.
	 */
	float vientoActual,direccionActual;
	/**
	 * Record id from the intent extra SELECCIONADO, 1 when the extra is absent; it is cast to int
	 * for the database lookup.
	 */
	long seleccion;
    Formulario datosBd;
    float moas,resTrayectoria,resEleMoas,resDerMoas,resElePulgadas,resDerPulgadas,resCaidas,
    rangoActual,resVelocidad,resEnergia,resTiempo;
	 /**
	  * Stays non-null after it is first created, so rellenarObjetos reads the record only once per
	  * activity instance.
	  */
	 DbHelper db = null;
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	    }
	 /**
	  * Runs on every resume, so range, wind and direction go back to the record's zero range and
	  * stored wind, and values set before the pause are dropped; it must follow declaraciones,
	  * which binds the EditTexts.
	  */
	 private void valoresIniciales(){
	        String defaultRango=new Float(datosBd.zeroRange).toString();
	        String defaultViento=new Float(datosBd.velocidadViento).toString();
	        String defaultDirViento=new Float(datosBd.direccionViento).toString();
	        rango.setText( defaultRango);
	        viento.setText(defaultViento);
	        dirViento.setText(defaultDirViento);
	 }
	 @Override
	 public void onResume()
	 	{
		 // Order matters: seleccion must be set before rellenarObjetos reads the record,
		 // declaraciones must bind the views before valoresIniciales writes to them, and
		 // actualizar needs both the projectile and the filled fields.
		 Bundle bundle = getIntent().getExtras();
		 seleccion = bundle.getLong("SELECCIONADO",1);
		 // Inflating the layout again on each resume gives fresh views, which is why every view is
		 // looked up again afterwards.
		 setContentView(R.layout.interactive_layout);
		 rellenarObjetos();
		 interactiveBackground();
		 declaraciones();
		 valoresIniciales();
		 actualizar();
		 super.onResume();
	 	}
	private void declaraciones()
	{
		
		// Datos de la solucion
		elePulgadas=(TextView) findViewById(R.id.elePulgadas);
		eleMoas=(TextView) findViewById(R.id.eleMOA);
		eleClicks=(TextView) findViewById(R.id.eleClicks);
		derPulgadas=(TextView) findViewById(R.id.derivaPulgadas);
		derMoas=(TextView) findViewById(R.id.derivaMOA);
		derClicks=(TextView) findViewById(R.id.derivaClicks);
		caidas=(TextView) findViewById(R.id.caidaPulgadas);
		energia=(TextView) findViewById(R.id.energiaId);
		tiempo=(TextView) findViewById(R.id.tiempoId);
		velocidad=(TextView) findViewById(R.id.velocidadId);
		
		// Botones de incrementar
		masRango=(ImageButton) findViewById(R.id.masRango);
		menosRango=(ImageButton) findViewById(R.id.menosRango);
		masViento=(ImageButton) findViewById(R.id.masViento);
		menosViento=(ImageButton) findViewById(R.id.menosViento);
		masHora=(ImageButton) findViewById(R.id.masDirViento);
		menosHora=(ImageButton) findViewById(R.id.menosDirViento);
		masRango.setOnClickListener(this);
		menosRango.setOnClickListener(this);
		masViento.setOnClickListener(this);
		menosViento.setOnClickListener(this);
		masHora.setOnClickListener(this);
		menosHora.setOnClickListener(this);
		
		// Valores a editar
		rango=(EditText) findViewById(R.id.rangosId);
		viento=(EditText) findViewById(R.id.vientoId);
		dirViento=(EditText) findViewById(R.id.dirVientoId);
	}
	private void actualizar()
	{
		// The values are read back from the text fields, so anything typed by hand is used. Empty
		// or non-numeric text is put back to the last value used.
		rangoActual=leerCampo(rango,rangoActual);
		vientoActual=leerCampo(viento,vientoActual);
		direccionActual=leerCampo(dirViento,direccionActual);
		// The trajectory combines the drop at this range with the sight height and the drop at the
		// zero range, so the zero-range drop is recomputed on every call.
		resCaidas=GetSolutions.getCaidaInc(miProyectil, rangoActual);
		resTrayectoria=
				GetSolutions.getTrayectoriaInc(
						resCaidas,
						datosBd.alturaVisor,
						rangoActual,
						GetSolutions.getCaidaInc(miProyectil,datosBd.zeroRange),
						datosBd.zeroRange
						);
		// Elevation and drift are produced both in MOA and in inches; the MOA values feed the
		// click counts below.
		resEleMoas=GetSolutions.getElevacionMoa(resTrayectoria, rangoActual);
		resDerMoas= GetSolutions.getDerivaMoa(miProyectil, vientoActual, rangoActual, direccionActual);
		resElePulgadas=GetSolutions.getElevacionInc(resTrayectoria, rangoActual);
		resDerPulgadas=GetSolutions.getDerivaInc(miProyectil, vientoActual, rangoActual, direccionActual);
		resVelocidad= GetSolutions.getVelocidadFps(miProyectil, rangoActual);
		// Energy and time of flight are derived from the speed just computed, so speed has to be
		// calculated first.
		resEnergia= GetSolutions.getEnergia(miProyectil, resVelocidad);
		resTiempo= GetSolutions.getTiempo(miProyectil, resVelocidad);
		// Four clicks per MOA, rounded with Math.rint, which sends halves to the even integer: 1.3
		// MOA gives 5.2 and so 5 clicks, while 0.625 MOA gives 2.5 and so 2 clicks.
		resEleClicks=  (int) Math.rint(resEleMoas*4);
		resDerClicks=(int) Math.rint(resDerMoas*4);
		Log.v("InteractiveTable","Log despues de Computa los resultados en clicks");
		//Seteo de variable al layout
		eleClicks.setText(new Integer(resEleClicks).toString());
		elePulgadas.setText( formatoDos.format(resElePulgadas));
		eleMoas.setText(formatoDos.format(resEleMoas));
		derPulgadas.setText(formatoDos.format(resDerPulgadas));
		derMoas.setText( formatoDos.format(resDerMoas));
		derClicks.setText( new Integer(resDerClicks).toString());
		caidas.setText(formatoDos.format(resCaidas ));
		energia.setText(formatoDos.format(resEnergia));
		tiempo.setText(formatoDos.format(resTiempo));
		velocidad.setText(formatoDos.format(resVelocidad));
	}
	/**
	 * new Float(String) throws NumberFormatException for empty or non-numeric text, and the field
	 * is then rewritten with the previous value; typing "abc" when 300 was last used shows "300.0"
	 * and returns 300.
	 */
	private float leerCampo(EditText campo,float anterior)
	{
		try {
			return new Float(campo.getText().toString());
		} catch (NumberFormatException e) {
			campo.setText(new Float(anterior).toString());
			return anterior;
		}
	}
	/**
	 * Chooses the screen background from the fondosPantalla preference, which defaults to desert;
	 * a value other than the four known ones leaves the layout's own background.
	 */
	private void interactiveBackground()
	{
		rootLinearLayout=(LinearLayout) findViewById(R.id.mainInteractiveLinear);
		SharedPreferences sharedPrefs =PreferenceManager.getDefaultSharedPreferences(this);
		final String desert="desert";
		final String forest="forest";
		final String urban="urban";
		final String none="none";
		String fondoPantalla = sharedPrefs.getString("fondosPantalla","desert" );
		if (fondoPantalla.hashCode() == desert.hashCode()) {
	      rootLinearLayout.setBackgroundResource(R.xml.backrepeatdesert);
		} else if (fondoPantalla.hashCode() == forest.hashCode()) {
	      rootLinearLayout.setBackgroundResource(R.xml.backrepeatforest);
		} else if (fondoPantalla.hashCode() == urban.hashCode()) {
	      rootLinearLayout.setBackgroundResource(R.xml.backrepeaturban);
		} else if (fondoPantalla.hashCode() == none.hashCode()) {
	      rootLinearLayout.setBackgroundColor(Color.BLACK);
		}
	}
	/**
	 * Clima and Proyectil are rebuilt from datosBd on every call, but the record is fetched only
	 * while db is still null, so later resumes reuse the first record even though seleccion is
	 * read again.
	 */
	public void rellenarObjetos(){
		if (db == null) {
			db = new DbHelper(this);
			datosBd = db.get( (int) seleccion);
			}
		miClima= new Clima(
				datosBd.altitud,
				datosBd.presion,
				datosBd.temperatura,
				datosBd.velocidadViento,
				datosBd.direccionViento);
		miProyectil= new Proyectil(
				datosBd.nombre,
				datosBd.peso,
				datosBd.coef_bal,
				datosBd.vel_boca,
				miClima
				);
	}
	@Override
	public void onClick(View v) {
		String suma,resta;
		// Each button writes the stepped value into its field and then calls actualizar, which
		// reads the field back, so the text is the single source of the new value.
		switch (v.getId()) {
		case R.id.masRango:
			// The range wraps back to 50 when the next step would pass 1000, and to 1000 when it
			// would fall below 50, so it stays in range whatever the increment.
			if(rangoActual+datosBd.incrementos>1000){
				// With rangoActual 975 and incrementos 50 the sum is 1025, which is over 1000, so
				// the field shows 50.
				rango.setText("50");
				actualizar();
			}else{
				suma=new Float(rangoActual+datosBd.incrementos).toString();
				rango.setText(suma);
				actualizar();
			}
			break;
		case R.id.menosRango: 
			if(rangoActual-datosBd.incrementos<50){
				rango.setText("1000");
				actualizar();
			}else{
				resta=new Float(rangoActual-datosBd.incrementos).toString();
				rango.setText(resta);
				actualizar();
			}
			break;
		case R.id.masViento:
			// Wind speed runs from 0 to 60 in steps of 1 and wraps: 60 up gives 0, and 0 down
			// gives 60.
			if(vientoActual+1>60){
				viento.setText("0");
				actualizar();
			}else{
				suma=new Float(vientoActual+1).toString();
				viento.setText(suma);
				actualizar();
			}
			break;
		case R.id.menosViento:
			if(vientoActual-1<0){
				viento.setText("60");
				actualizar();
			}else{
				resta=new Float(vientoActual-1).toString();
				viento.setText(resta);
				actualizar();
			}
			break;
		case R.id.masDirViento:
			// Direction runs from 1 to 12 and wraps: 12 up gives 1, and 1 down gives 12.
			if(direccionActual+1>12){
				dirViento.setText("1");
				actualizar();
			}else{
				suma=new Float(direccionActual+1).toString();
				dirViento.setText(suma);
				actualizar();
			}
			break;
		case R.id.menosDirViento:
			if(direccionActual-1<1){
				dirViento.setText("12");
				actualizar();
			}else{
				resta=new Float(direccionActual-1).toString();
				dirViento.setText( resta);
				actualizar();
			}
			break;
		}
	}
	 @Override
	 public void onPause()
	    {
	        // Closes the database; datosBd stays in memory, so the next resume needs no query.
	        db.close();
	        super.onPause();
	    }

}
