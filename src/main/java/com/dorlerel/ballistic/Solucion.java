package com.dorlerel.ballistic;

import android.content.Context;
import android.util.Log;

/*
	La clase Solucion representa la solucion calculada
	 para una determinada situacion.

	 Parametros a tener en cuenta en el calculo de la solucion:
	 	- Proyectil
	 	- Distancia al objetivo
	 	- Condiciones climatologicas

	 	Las unidades del sistema imperial manejadas en el objeto son:
	 		- Distancias: pulgadas
	 		- Velocidades: pies por segundo
 */

public class Solucion {
	
	// Numero de filas calculadas
	public int cantidadFilas = 0;

	// Presion atmosferica
	int presion = 0;

	// Pulgadas que abarca un minuto de angulo a 100 yardas
	float MOA_VALUE = 1.050f;

	// Rangos en incrementos
	float [] rangos;
	// Trayectoria del proyectil, en el sistema imperial
	float [] trayectorias;
	//Caida del proyectil, en el sistema imperial
	// Todos los valores son positivos.
	float [] caidas;
	//La distancia en pulgadas que la trayectoria cae por debajo de la horizontal a la distancia de zeroRange
	float dropZero  = 0;
	//Derivas a la distancia indicada
	float [] derivas;
	//Elevacion necesaria indicada en minutos de angulo
	float [] elevaciones;
	//Tiempo de vuelo, expresado en segundos
	float [] tiemposVuelo;
	//Velocidad en el momento del impacto en pies por segundo
	float [] velocidades;
	//Energia en el momento del impacto en unidades de energía foot-pound
	float [] energias;

	// Contexto de la Activity
	Context context = null;
	
	/*
		Constructor
		Parametros del constructor:
			- clima, objeto con todos los datos climaticas que afectan al proyectil
			- proyectil, bala seleccionada con sus coeficientes
			- situacion, objeto con todos los decisiones tomadas que afectan a los resultados
			- _sistemaMetrico, flag que indica si se deben devolver todos los resultados en el sistema metrico
			- _context, contexto de la Activity que solicita el calculo de la solucion

		Los resultados se devuelven simpre en el sistema imperial menos si se especifica un flag ( _sistemaMetrico = 1)
	 */
	public Solucion(Clima clima, Proyectil proyectil, Situacion situacion, Context _context, int _sistemaMetrico) {

 		context = _context;

		// The order matters, since each step reads arrays filled by earlier ones: ranges feed
		// velocities, velocities feed energy and times, and drops plus dropZero feed trajectories,
		// which feed elevations.
		calcularCantidadFilas(situacion);
		calcularRangos(situacion);
		calcularVelocidades(proyectil);
		calcularEnergia(proyectil);
		calcularCaidas(proyectil);
		calculaDropZero(proyectil, situacion);
		calcularTrayectorias(situacion);
		calcularElevaciones();
		calcularDerivas(proyectil, clima);
		calcularTiempos(proyectil);
		
		// Pasar los rangos, velocidades, caidas, trayectorias y dropZero al sistema metrico
		if (_sistemaMetrico == 1) {
			
			Log.v("Solucion", "Sistema metrico seleccionado");
			// This runs last because every formula above expects yards, feet per second and
			// inches. Only ranges, velocities, drops, trajectories and dropZero are converted; the
			// other arrays keep their computed units.
			pasarValoresAMetrico();
		}
	}

	/*
		Pasa rangos, velocidades, caidas, trayectorias y dropZero del sistema imperial al sistema metrico
	 */
	private void pasarValoresAMetrico() {
		
		for(int i = 0; i < rangos.length; i ++) {
			rangos[i] = Conversores.yardasToM(rangos[i]);
			velocidades[i] = Conversores.fpsToMps(velocidades[i]);
			caidas[i] = Conversores.incToCm(caidas[i]);
			trayectorias[i] = Conversores.incToCm(trayectorias[i]);
		}
		dropZero = Conversores.incToCm(dropZero);
	}

	private void calcularTiempos(Proyectil _proyectil) {


		float[] _arrayTiempos = new float[cantidadFilas];

		for (int i = 1; i < cantidadFilas; i ++) {

			float actualVel = velocidades[i];

			// This reads velocidades, so it must run after calcularVelocidades and before the
			// metric conversion.
			_arrayTiempos[i] = (float) (_proyectil.adjRetardCoeff/_proyectil.vel_boca/(1 - _proyectil.retardCoeffRate) * (Math.pow(_proyectil.vel_boca/actualVel, 1 - _proyectil.retardCoeffRate) - 1));
			
		}

		tiemposVuelo = _arrayTiempos;
	}

	private void calcularDerivas(Proyectil _proyectil, Clima _clima) {
		
		float[] _arrayDerivas = new float[cantidadFilas];


		for (int i = 1; i < cantidadFilas; i ++) {
			
			float actualRange = rangos[i];

			// Wind direction is read as clock hours: 3 gives sin(PI/2) = 1, a full crosswind,
			// while 12 or 6 give 0. The result is in MOA.
			_arrayDerivas[i] = (float) (79.2f * actualRange * _clima.velocidadViento/_proyectil.vel_boca/ (_proyectil.adjRetardCoeff/actualRange - 1.0 - _proyectil.retardCoeffRate)/actualRange/MOA_VALUE*100 * Math.sin(_clima.direccionViento/(12f)*2*Math.PI));
		}
		
		derivas = _arrayDerivas;
	}
	
	private void calcularElevaciones() {
		
		float[] _arrayElevaciones = new float[cantidadFilas];
		
		for (int i = 1; i < cantidadFilas; i ++) {
			
			float actualRange = rangos[i];
			float actualPath = -trayectorias[i];

			// The sign is flipped so a point below the line of sight needs positive elevation: a
			// path of -10 in at 500 yd gives 10/500/1.05*100, about 1.90 MOA.
			_arrayElevaciones[i] = (actualPath/actualRange)/MOA_VALUE*100;

		}
		
		elevaciones = _arrayElevaciones;
	}

	/*
		Calcula la trayectoria del proyectil, es decir,
		como de arriba o de abajo de la horizontal
		pasa éste dada una distancia y con respecto al punto donde de partida
	 */
	private void calcularTrayectorias (Situacion _situacion) {
		
		float[] _arrayTrayectorias = new float[cantidadFilas];

		for (int i = 1; i < cantidadFilas; i ++) {
			float actualRange = rangos[i];
			// At actualRange == zeroRange the drop equals dropZero, so the path is 0 there. At
			// range 0 it would be -alturaVisor, the sight height.
			_arrayTrayectorias[i] = -(caidas[i] + _situacion.alturaVisor) + ((dropZero + _situacion.alturaVisor)*actualRange/_situacion.zeroRange);

		}
		
		trayectorias = _arrayTrayectorias;
	}

	/*
		Calcula la caida del proyectil
		en la distancia de zeroRange con respecto a la horizontal del
		punto de partida
	 */
	private void calculaDropZero (Proyectil proyectil, Situacion _situacion) {

		// This is the same formula as calcularCaidas evaluated at zeroRange. The two must stay
		// identical, or the trajectory no longer crosses zero at zeroRange.
		dropZero = (float) Math.pow((41.68f/proyectil.vel_boca/(1/_situacion.zeroRange - 1.0/(proyectil.adjRetardCoeff - (.75f + .00006f*_situacion.zeroRange)*proyectil.retardCoeffRate*_situacion.zeroRange))), 2);
	}

	private void calcularCaidas (Proyectil _proyectil) {
		
		float[] _arrayCaidas = new float[cantidadFilas];


		for (int i = 1; i < cantidadFilas; i ++) {
			
			float actualRange = rangos[i];
			
			_arrayCaidas[i] = (float) Math.pow((41.68f/_proyectil.vel_boca/(1/actualRange - 1.0/(_proyectil.adjRetardCoeff - (.75f + .00006f*actualRange)*_proyectil.retardCoeffRate*actualRange))), 2);
		}
		
		caidas = _arrayCaidas;
	}

	/*
		La energia es un parametro que indica la capacidad de impacto del proyectil
		en la distancia especificada.

		Se obtiene en unidades foot-pounds
	 */
	private void calcularEnergia (Proyectil _proyectil) {

		float[] _arrayEnergia = new float[cantidadFilas];

		for (int i = 1; i < cantidadFilas; i ++) {
			_arrayEnergia[i] = (float) (_proyectil.peso * Math.pow(velocidades[i], 2)/450380.0);
		}
		
		energias = _arrayEnergia;
	}

	/*
		Devuelve un array lleno con la velocidad
		del proyectil en el momento del impacto
		a la distancia especificada.

		Para ello, se tienen en cuenta todos los rangos, asi como
		el coeficiente de retardo para dicha velocidad y otros factores
		balisticos del proyectil
	 */
	private void calcularVelocidades (Proyectil _proyectil) {
		
		float[] _arrayVelocidades = new float[cantidadFilas];

		for (int i = 1; i < cantidadFilas; i ++) {
			// The base must stay positive, otherwise the fractional power gives NaN.
			_arrayVelocidades [i] = (float) (_proyectil.vel_boca * Math.pow((1.0 - (3 * _proyectil.retardCoeffRate * rangos[i])/_proyectil.adjRetardCoeff), (1/_proyectil.retardCoeffRate)));
		}

		velocidades = _arrayVelocidades;
	}

	/*
		Calcula todos los rangos para los cuales se calculara la solucion balistica
	 */
	private void calcularRangos (Situacion _situacion) {
		
		float[] _arrayRangos = new float[cantidadFilas];

		for (int i = 1; i < cantidadFilas; i ++) {
			// Starting at 1 keeps range 0 out of the 1/actualRange terms below, and index 0 of
			// every array stays 0.
			_arrayRangos[i] = i * _situacion.incrementos ;
		}
		
		rangos = _arrayRangos;
	}
	
	/*
	 * 	Calcular el numero de filas que se van a calcular en la solucion balistica
	 */
	private void calcularCantidadFilas (Situacion _situacion) {
		// The cast truncates, so 1000/300 gives rows 1 to 3. Row 0 is never filled, so 1000/100
		// yields ranges 100 to 1000 yards.
		cantidadFilas = (int) (_situacion.alcanceMaximo/_situacion.incrementos) + 1;
	}

}
