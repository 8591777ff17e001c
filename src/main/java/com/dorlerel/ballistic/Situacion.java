package com.dorlerel.ballistic;

public class Situacion {

	// Altura del visor sobre el cañon
	float alturaVisor = 0;

	// Rango de birreferencia
	float zeroRange = 0;

	// Alcance maximo en yardas para el calculo de los rangos
	float alcanceMaximo = 0;

	// Incrementos entre rangos
	float incrementos;

	/*
		Constructor de la clase Situacion

		Parametros:
		_alturaVisor, altura del visor sobre el cañon
		_zeroRange, distancia a la que se vistara la plaza
		_alcanceMaximo, alcance maximo, en yardas
		_incrementos, incremento entre los rangos que se van a crear
	 */
	public Situacion (float _alturaVisor, float _zeroRange, float _alcanceMaximo, float _incrementos) {
		// alturaVisor is added to drops in inches, and the other three values are in yards.
		// Solucion divides by zeroRange and incrementos, so neither may be zero.
		alturaVisor = _alturaVisor;
		zeroRange = _zeroRange;
		alcanceMaximo = _alcanceMaximo;
		incrementos = _incrementos;
	}

}
