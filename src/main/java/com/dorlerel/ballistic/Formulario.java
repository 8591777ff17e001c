/*
 * Validates the fields of a projectile form and keeps each accepted value on its own field, in
 * imperial units. The constructor reads the metric check box first and then checks each field in a
 * fixed order. In metric mode, length, speed and weight values go through Conversores before the
 * range test, so every limit is in imperial units. Each empty or rejected field adds to errores,
 * and each rejected field is cleared and gets its own toast. If any error was counted, one general
 * toast follows.
 */
package com.dorlerel.ballistic;

import android.content.Context;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;

public class Formulario {
	
	/**
	 * Neither constructor sets this, so it stays 0 unless it is assigned from outside.
	 */
	int id;
	
	//Nombre del proyectil
	String nombre;
	
	//Pasar el peso del proyectil a grains	
	float peso;

	/**
	 * Ballistic coefficient, accepted as typed from 0.0001 to 3 with no unit conversion.
	 */
	float coef_bal;
	
	//Pasar la velocidad del proyectil a pies segundo
	float vel_boca;

	/**
	 * Maximum range in yards after conversion. It also bounds zeroRange and incrementos, so it
	 * must be set before they are checked.
	 */
	float alcanceMaximo;
	
	/**
	 * Step between rows in yards, accepted from 10 up to half of alcanceMaximo.
	 */
	float incrementos;
	
	/**
	 * Zero range in yards, accepted from 50 up to alcanceMaximo.
	 */
	float zeroRange;
	
	//Convertir altura del visor a pulgadas
	float alturaVisor;
	
	//Convertir velocidad del viento a millas por hora
	float velocidadViento;
	
	float direccionViento; //Valores de 0 a 12
	
	//convertir altitud a pies
	float altitud;
	
	/**
	 * Parsed as a whole number and accepted from 0 to 30000 with no conversion.
	 */
	float presion;
	
	float temperatura;
	
	
	
	/**
	 * Count of failed checks. Any value above zero after the constructor means at least one field
	 * was empty or out of range.
	 */
	int errores = 0 ;
	
	Context context;
	
	CustomizedToast  myToast;
	
	/**
	 * Set before any field check, because the converting checks read it.
	 */
	int sistemaMetrico; //Sistema métrico - 1 ; Sistema imperial - 0

	
	//Constructor que recibe todos los parametros
	public Formulario(EditText _nombre, EditText _peso, EditText _coef_bal, EditText _vel_boca, EditText _alcanceMaximo,
			EditText _incrementos, EditText _zeroRange, EditText _alturaVisor,EditText _velocidadViento,EditText _direccionViento,
			EditText _altitud,EditText _presion,EditText _temperatura, CheckBox _sistemaMetrico,Context _context ) {

	    context = _context;
		
		// Must run first, since the altitude, wind speed, sight height, range, velocity and weight
		// checks read sistemaMetrico to decide whether to convert.
		sistemaMetrico = compruebaSistema(_sistemaMetrico);
		
		compruebaNombre(_nombre);
		compruebaPeso(_peso);
		compruebaCoefBal(_coef_bal);
		compruebaVelBoca(_vel_boca);
		// Checked before incrementos and zeroRange because both compare against it. If it fails it
		// stays 0, and then every step and every zero range is rejected, since their lower bounds
		// of 10 and 50 exceed the resulting upper bounds of 0.
		compruebaAlcanceMaximo(_alcanceMaximo);
		compruebaIncrementos(_incrementos);
		compruebaZeroRange(_zeroRange);
		compruebaAlturaVisor(_alturaVisor);
		compruebaVelocidadViento(_velocidadViento);
		compruebaDireccionViento(_direccionViento);
		compruebaAltitud(_altitud);
		compruebaPresion(_presion);
		compruebaTemperatura(_temperatura);

		
		// Empty fields other than the name raise no toast of their own, so this general message is
		// their only notice.
		if(errores >0){
			  
			myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.camposError );
			  
			  myToast.show();
		  }



	}

	//////////////CONTRUCTOR VACIO//////////////////
	public Formulario (){}

	/////////METODOS COMPROBACION INTERNOS//////
	private int compruebaSistema (CheckBox metrico) {

		// A checked box means metric input (1); unchecked means imperial (0).
		return metrico.isChecked()?1:0;
	}
	
	/**
	 * Reads a number field. Text that is no number, such as a lone "-" or ".", is cleared, so the
	 * field counts as empty.
	 */
	static float leerValor(EditText campo) {
		try {
			return Float.valueOf(campo.getText().toString());
		} catch (NumberFormatException e) {
			// The 0 returned here is still range-checked by the caller like typed input, so a
			// field whose range includes 0, such as temperature or wind direction, is then
			// accepted as 0.
			campo.setText("");
			return 0;
		}
	}

	/**
	 * Accepts -50 to 70 as entered, with no conversion in either system. Empty text is never
	 * parsed.
	 */
	private void compruebaTemperatura(EditText _temperatura) {
		
		// Length is tested first so empty text never reaches the parser.
		float valor  = _temperatura.length()==0 ? 0 : leerValor(_temperatura);
		
		if(_temperatura.length()==0){
			  temperatura = 0;
			  errores++;
		  }
		
		else if(valor > 70 || valor < -50){
			  
			  myToast  = new CustomizedToast (context,  CustomizedToast.ERROR_ICON, R.string.temperaturaError );
			  
			  myToast.show();
			  
			  _temperatura.setText("");
			  
				errores++;
		  }

		else {

			temperatura =valor;
		}
	}

	private void compruebaPresion(EditText _presion) {
		
		int valor  = _presion.length()==0 ? 0 : Integer.valueOf(_presion.getText().toString());
		
		if(_presion.length()==0){
			  
			presion = 0;
			
			errores++;
			
		  }
		
		else if(valor > 30000 || valor < 0){
			  
			  myToast  = new CustomizedToast (context,  CustomizedToast.ERROR_ICON, R.string.presionError );
			  
			  myToast.show();
			  
			  _presion.setText("");
			  
			  errores++;
			  
		}
		else {
			presion = valor;
		}
		
	}

	private void compruebaAltitud(EditText _altitud) {
		
		float valor  = _altitud.length()==0 ? 0 : leerValor(_altitud);

		if(_altitud.length()==0){
			altitud = 0;
			errores++;
		}
		else 
		{
			if (sistemaMetrico == 1)
			{
				// Conversion comes before the range test, so the ±25000 limit is in feet whatever
				// system the user typed in.
				valor = Conversores.mToPies(valor);
				
				Log.v("Formulario", "El valor de altitud en formulario es " + valor);
			}
			
			if(valor > 25000 || valor < -25000){

				myToast = new CustomizedToast(context,  CustomizedToast.ERROR_ICON, R.string.altitudError);

				myToast.show();

				_altitud.setText("");

				errores++;
			}
			else 
			{
				altitud = valor;	
			}
			
		}
	}

	private void compruebaDireccionViento(EditText viento) {
		
		float valor  = viento.length()==0 ? 0 : leerValor(viento);
		
		if(viento.length()==0){
			  
			direccionViento = 0;
			
			errores++;
			
		  }
		
		else if(valor > 12 || valor < 0){
			  
			  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.direccionVientoError );
			  
			  myToast.show();
			  
			  viento.setText("");
			  
			  errores++;
			  
		}
		
		else {
			direccionViento  = valor;
		}
	}

	private void compruebaVelocidadViento(EditText viento) {
		
		float valor  = viento.length()==0 ? 0 : leerValor(viento);
		
		if(viento.length()==0){
			   velocidadViento = 0;
			   errores++;
		  }
		
		else
		{
			if (sistemaMetrico == 1)
			{
				// The limit of 60 applies to the converted miles per hour, not to the km/h the
				// user typed.
				valor = Conversores.kmHToMillaH(valor);
			}
			
			if (valor > 60 || valor < 0){
				  
				  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.velocidadVientoError );
				  
				  myToast.show();
				  
				  viento.setText("");
				  
				  errores++;	
			}
			
			else{
				velocidadViento = valor;
				}
			
		}

	}

	private void compruebaAlturaVisor(EditText visor) {
		
		float valor  = visor.length()==0 ? 0 : leerValor(visor);
		
		if(visor.length()==0){
			   alturaVisor = 0;
			   errores++;
		  }
		
		else
		{
			if (sistemaMetrico == 1)
			{
				valor = Conversores.cmToInc(valor);
				
				Log.v("Formulario", "El valor de la altura del visor en formulario es "+ valor);
				
			}
			
			// A lower bound of 0.001 instead of 0 rejects a sight height of zero.
			if (valor > 10 || valor < 0.001f){
				  
				  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.alturaVisorError );
				  
				  myToast.show();
				  
				  visor.setText("");
				  
				  errores++;	
			}
			
			else
			{
				alturaVisor = valor;
				
			}
			
		}
	}

	private void compruebaZeroRange(EditText range) {
		
		float valor  = range.length()==0 ? 0 : leerValor(range);

		if(range.length()==0){
			   zeroRange = 0;
			   errores++;
		  }
		
		else
		{
			if (sistemaMetrico == 1)
			{
				valor = Conversores.mToYard(valor);
				
				Log.v("Formulario", "El valor del zero range en formulario es "+ valor);
				
			}
			
			// Example: with alcanceMaximo at 600, zero ranges from 50 to 600 pass, while 40 and
			// 700 are rejected.
			if (valor > alcanceMaximo || valor < 50){
				  
				  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.zeroRangeError );
				  
				  myToast.show();
				  
				  range.setText("");
				  
				  errores++;	
			}
			else
			{
				zeroRange = valor;
				
			}
			
			
		}
	}

	private void compruebaIncrementos(EditText _incrementos) {
		
		float valor  = _incrementos.length()==0 ? 0 : leerValor(_incrementos);
		
		if(_incrementos.length()==0){
			   incrementos = 0;
			   errores++;
		  }
		else
		{
			if(sistemaMetrico == 1)
			{
				valor = Conversores.mToYard(valor);
				
			}
			// Example: alcanceMaximo 600 gives mitadAlcance 300, so steps from 10 to 300 pass.
			float mitadAlcance = alcanceMaximo/2;
			
			if (valor > mitadAlcance || valor < 10){
				  
				  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.incrementosError );
				  
				  myToast.show();
				  
				  _incrementos.setText("");
				  
				  errores++;	
			}
			
			else
			{
				incrementos = valor;
				
			}

		}
		
	}

	private void compruebaAlcanceMaximo(EditText maximo){
		
		float valor  = maximo.length()==0 ? 0 : leerValor(maximo);
		
		if(maximo.length()==0){
			   alcanceMaximo = 0;
			   errores++;
		  }
		else
		{
			if(sistemaMetrico == 1)
			{
				valor = Conversores.mToYard(valor);
				
				Log.v("Formulario", "El valor del alcance maximo en formulario es "+ valor);
			}
			
			
			
			// There is no lower bound here; any value up to 1000 yards after conversion is kept.
			if (valor > 1000){
				  
				  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.alcanceMaximoError );
				  
				  myToast.show();
				  
				  maximo.setText("");
				  
				  errores++;	
			}
			
			else{
				
				alcanceMaximo = valor;
				
			}

		}
	}

	private void compruebaVelBoca(EditText _vel_boca) {
		
		
		
		float  valor  = _vel_boca.length()==0 ? 0 : leerValor(_vel_boca);
		
		if(_vel_boca.length()==0){
			   vel_boca = 0;
			   errores++;
		  }
		
		else
		{
			if (sistemaMetrico == 1)
			{
				valor = Conversores.mstoFps(valor);
				
				Log.v("Formulario", "El valor de velocidad en boca en formulario es " + valor);
			}
			
			// The bounds of 1125 to 20000 apply in feet per second after conversion.
			if (valor > 20000 || valor < 1125){
				  
				  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.velBocaError );
				  
				  myToast.show();
				  
				  _vel_boca.setText("");
				  
				  errores++;	
			}
			
			else {
				
				vel_boca = valor;
				
			}

		}
		
	}

	private void compruebaCoefBal(EditText _coef_bal){
		
		float valor  = _coef_bal.length()==0 ? 0 : leerValor(_coef_bal);
		
		if(_coef_bal.length()==0){
			   coef_bal = 0;
			   errores++;
		  }

		else if(valor > 3 || valor < 0.0001f){
			 
			  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.CoefBalAltoError );
			  
			  myToast.show();
			  
			  _coef_bal.setText("");

			  errores++;
			  errores++;


		  }
		else{
			coef_bal = valor;
		}
		
	}
	
	private void compruebaPeso(EditText _peso){
		
		float valor  = _peso.length()==0 ? 0 : leerValor(_peso);
		
		if(_peso.length()==0){
			   peso = 0;
			   errores++;
		  }
		else{
			
			// The weight limits that follow are in grains, so metric grams are converted first.
			if (sistemaMetrico == 1)
			{
				valor = Conversores.gramosToGrains(valor);
				
				Log.v("Formulario", "El valor del peso en formulario es "+ valor);
			}
			
			if (valor > 3000 || valor < 0.001 ){				
				  
				  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.pesoError );
				  
				  myToast.show();
				  
				  _peso.setText("");
				  
				  errores++;	
			}
			
			else{

				peso = valor;

			}

		}
		
	}

	private void compruebaNombre(EditText _nombre){
		
		// The name is the only field whose empty case shows its own toast. A non-empty name is
		// stored exactly as typed.
		if(_nombre.length()==0){

			  myToast  = new CustomizedToast (context, CustomizedToast.ERROR_ICON, R.string.nombreError);
			  
			  myToast.show();
			  errores++;
		  }
		  else{
			  this.nombre = _nombre.getText().toString();
		  }
		
	}
	
}
