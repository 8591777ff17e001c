/*
 * Converts a length between two units picked in spinners, and one speed, temperature or weight
 * value by a conversion picked in a third spinner, when the recalculate button is pressed. onClick
 * reads both input fields through Formulario.leerValor. It sends lengths through metres with
 * aMetros then desdeMetros, sends the other value through otraConversion, and prints each result
 * with the one shared DecimalFormat. onResume repaints the background from the shared preference
 * every time the screen comes back.
 */
package com.dorlerel.ballistic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Conversor de unidades: longitudes entre las ocho unidades de Conversores, y las conversiones de
 * velocidad, temperatura y peso de R.array.otrasConversionesArray. Los resultados salen de
 * Conversores.
 */
public class Utilidades extends Activity implements View.OnClickListener
{
	/**
	 * Spinner positions are the case numbers of the switches below, so the order of the spinner
	 * arrays and the order of those cases must stay in step.
	 */
	Spinner longitudIzda, longitudDcha, otrosIzda;
	EditText orLongitud, otrosOr;
	TextView resLongitud, otrosRes;
	/**
	 * Prints up to four decimals with no trailing zeros: 2.5 prints as 2.5 and 1/3 as 0.3333.
	 */
	DecimalFormat formato = new DecimalFormat("0.####");

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.utils);

		longitudIzda = (Spinner) findViewById(R.id.longitud_izda_spin);
		longitudDcha = (Spinner) findViewById(R.id.longitudDcha);
		otrosIzda = (Spinner) findViewById(R.id.otrosIzda);
		orLongitud = (EditText) findViewById(R.id.orLongitud);
		otrosOr = (EditText) findViewById(R.id.otrosOr);
		resLongitud = (TextView) findViewById(R.id.resLongitud);
		otrosRes = (TextView) findViewById(R.id.otrosRes);

		((Button) findViewById(R.id.recalcularBtn)).setOnClickListener(this);
		((Button) findViewById(R.id.volver_btn_utils)).setOnClickListener(this);
	}

	@Override
	public void onResume()
	{
		utilsBackground();
		super.onResume();
	}

	private void utilsBackground()
	{
		LinearLayout layout = (LinearLayout) findViewById(R.id.utilsLinearMain);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to desert when the preference was never set. A value that matches none of the
		// four branches leaves the layout's background as it is.
		String fondoPantalla = prefs.getString("fondosPantalla", "desert");
		if (fondoPantalla.equals("desert"))
			layout.setBackgroundResource(R.xml.backrepeatdesert);
		else if (fondoPantalla.equals("forest"))
			layout.setBackgroundResource(R.xml.backrepeatforest);
		else if (fondoPantalla.equals("urban"))
			layout.setBackgroundResource(R.xml.backrepeaturban);
		else if (fondoPantalla.equals("none"))
			layout.setBackgroundColor(Color.BLACK);
	}

	public void onClick(View v)
	{
		if (v.getId() == R.id.volver_btn_utils)
		{
			finish();
			return;
		}
		// Cada conversion con valor se recalcula; un valor vacio, o que no es un numero y se borra,
		// avisa con camposVaciosError
		boolean vacio = false;
		// Both fields are read before their lengths are tested, so each test sees the text as
		// leerValor leaves it.
		float valor = Formulario.leerValor(orLongitud);
		float otro = Formulario.leerValor(otrosOr);
		// An empty field only raises the flag and keeps the previous result on screen; the other
		// conversion still runs.
		if (orLongitud.length() == 0)
			vacio = true;
		else
		{
			int desde = longitudIzda.getSelectedItemPosition();
			int hasta = longitudDcha.getSelectedItemPosition();
			// Every pair of different units goes through metres, so 2 km to miles is aMetros(3, 2)
			// = 2000 m, then desdeMetros(7, 2000).
			float resultado = desde == hasta ? valor : desdeMetros(hasta, aMetros(desde, valor));
			resLongitud.setText(formato.format(resultado));
		}
		if (otrosOr.length() == 0)
			vacio = true;
		else
			otrosRes.setText(formato.format(otraConversion(otrosIzda.getSelectedItemPosition(), otro)));
		// One warning covers either or both empty fields, and it comes after whatever results
		// could be shown.
		if (vacio)
			new CustomizedToast(this, CustomizedToast.ERROR_ICON, R.string.camposVaciosError).show();
	}

	// Posiciones de R.array.longitudes_array: mm, cm, m, km, pulgadas, pies, yardas, millas
	private float aMetros(int unidad, float valor)
	{
		// Metres, position 2, has no case of its own, and neither has any position above 7, so
		// both fall to default and return the value unchanged.
		switch (unidad)
		{
			case 0: return Conversores.mmToM(valor);
			case 1: return Conversores.cmToM(valor);
			case 3: return Conversores.kmToM(valor);
			case 4: return Conversores.incToM(valor);
			case 5: return Conversores.pieToM(valor);
			case 6: return Conversores.yardasToM(valor);
			case 7: return Conversores.millasToM(valor);
			default: return valor;
		}
	}

	private float desdeMetros(int unidad, float metros)
	{
		// Uses the same positions as aMetros; position 2 and any position out of range return the
		// metres as given.
		switch (unidad)
		{
			case 0: return Conversores.mToMm(metros);
			case 1: return Conversores.mToCm(metros);
			case 3: return Conversores.mToKm(metros);
			case 4: return Conversores.mToInc(metros);
			case 5: return Conversores.mToPies(metros);
			case 6: return Conversores.mToYard(metros);
			case 7: return Conversores.mToMilla(metros);
			default: return metros;
		}
	}

	// Posiciones de R.array.otrasConversionesArray
	private float otraConversion(int conversion, float valor)
	{
		// Cases follow the array's positions one to one; position 17 and anything past it fall to
		// grains to grams.
		switch (conversion)
		{
			case 0: return Conversores.fpsToMps(valor);
			case 1: return Conversores.fpsToKmH(valor);
			case 2: return Conversores.fpsToMillaH(valor);
			case 3: return Conversores.mstoKmH(valor);
			case 4: return Conversores.mstoFps(valor);
			case 5: return Conversores.msToMillaH(valor);
			case 6: return Conversores.kmHToMs(valor);
			case 7: return Conversores.kmHToFps(valor);
			case 8: return Conversores.kmHToMillaH(valor);
			case 9: return Conversores.millaHToMs(valor);
			case 10: return Conversores.millaHToKmH(valor);
			case 11: return Conversores.millaHToFps(valor);
			case 12: return Conversores.celsiusToKelvin(valor);
			case 13: return Conversores.celsiusToFaht(valor);
			case 14: return Conversores.kelvinToCelsius(valor);
			case 15: return Conversores.kelvinToFaht(valor);
			case 16: return Conversores.gramosToGrains(valor);
			default: return Conversores.grainsToGramos(valor);
		}
	}
}
