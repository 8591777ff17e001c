package com.dorlerel.ballistic;

/**
 * Weather conditions for a calculation. The Fahrenheit temperature is derived once from Celsius in
 * the constructor and is not updated if temperaturaCelsius changes later.
 */
public class Clima
{
	/**
	 * Constante con el valor de la presion atmosferica estandar
	 */
	public static final int PRESIONESTANDAR = 1000;
	
	/**
	 * Temperatura en grados celsius del clima
	 */
	float temperaturaCelsius;
	
	/**
	 * Temperatura en grados Faht del clima
	 */
	float temperaturaFaht;
	
	/**
	 * Presion atmosferica
	 */
	float presionAtmosferica;
	
	/**
	 * Altitud en la que nos encontramos
	 */
	float altitud;
	
	/**
	 * Velocidad del viento
	 */
	float velocidadViento;
	
	/**
	 * Direccion del viento expresada en grados siendo este norte los 0 grados y aumentando hacia la derecha
	 */
	float direccionViento;

	/**
	 * All five parameters are floats, so passing them in the wrong order still compiles. The order
	 * is altitude, pressure, Celsius temperature, wind speed, wind direction. Example: 15 °C
	 * stores temperaturaFaht = 59.
	 */
	public Clima(float _altitud, float _presionAtmosferica, float _temperaturaCelsius, float _velocidadViento, float _direccionViento)
	{
		temperaturaFaht = Conversores.celsiusToFaht(_temperaturaCelsius);
		presionAtmosferica = _presionAtmosferica;
		altitud = _altitud;
		temperaturaCelsius = _temperaturaCelsius;
		velocidadViento = _velocidadViento;
		direccionViento = _direccionViento;
	} 
	
	
	
}
