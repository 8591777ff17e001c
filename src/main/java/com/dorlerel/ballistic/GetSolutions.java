/*
 * Static ballistic formulas on imperial inputs, with metric variants that multiply an imperial
 * result by 0.3048 or 2.54. getRetardCoeff builds a retardation coefficient from coef_bal and
 * muzzle velocity, and getAdjRetardCoeff corrects it for temperature, altitude and pressure from a
 * Clima. That corrected value, together with retardCoeffRate and vel_boca on a Proyectil, drives
 * velocity, drop, drift and flight time. Trajectory combines the drop at a range with the drop at
 * the zero range and the sight height. Elevation and drift are turned into MOA and back into
 * length at the given range.
 */
package com.dorlerel.ballistic;

public class GetSolutions{
	
	public static final int MAYEWSKI=246;
	
	/**
	 * Divisor used to turn length per 100 range units into MOA in getElevacionMoa and
	 * getDerivaMoa.
	 */
	public static final float MOA_VALUE = 1.05f;
	
	
	
	//Obtiene la velocidad a una distancia determinada en pies por segundo
	public static float getVelocidadFps(Proyectil _proyectil, float rango){
		
		float velocidadFps;
		
		// Computes v = vel_boca · (1 − 3·n·R/F)^(1/n), with n = retardCoeffRate and F =
		// adjRetardCoeff. At range 0 the base is 1, so the result is the muzzle velocity.
		velocidadFps=(float) (_proyectil.vel_boca * (Math.pow(1.0-(3*_proyectil.retardCoeffRate*rango)/_proyectil.adjRetardCoeff, 1/_proyectil.retardCoeffRate)));
		
		return velocidadFps;
		
	}//FIN getVelocidadFps()
	
	
	
	
	public static float getVelocidadMps(Proyectil _proyectil, float rango){
		
		float velocidadMps;
		
		velocidadMps = getVelocidadFps(_proyectil, rango) * 0.3048f;
		
		return velocidadMps;
		
	}//FIN getVelocidadMps()
	
	
	
	
	//Obtiene la energía que posee el proyectil a una velocidad dada
	
	public static float getEnergia (Proyectil _proyectil, float velocidad){
		
		float energia;
		
		// Example: 150 at 3000 gives 150 · 9,000,000 / 450380 ≈ 2997.
		energia=(float) ((_proyectil.peso * Math.pow(velocidad, 2)) /450380);
		
		return energia;
		
	}//FIN getEnergia()
	
	
	
	
public static float getEnergiaJul (Proyectil _proyectil, float velocidad){
		
	float energiaJul;
	
	// Un foot-pound son 1.3558179 julios.
	energiaJul = getEnergia(_proyectil, velocidad) * 1.3558179f;
	
		return energiaJul;
		
	}//FIN getEnergiaJul()
	
	
	
	
	public static float getCaidaInc (Proyectil _proyectil, float rango){
		
		//Caida del proyectil en pulgadas a una distancia dada
		 
		float caida;
		
		// At range 0, 1/rango is infinite in float arithmetic, so the quotient and the squared
		// drop both come out 0.
		caida= (float) Math.pow( ((41.68f / _proyectil.vel_boca) / 
				((1/rango) - (1.0/((_proyectil.adjRetardCoeff - ((0.75f + 0.00006f * rango) * _proyectil.retardCoeffRate * rango))))))
				, 2);
		
		return caida;
		
	}//FIN getCaidaInc()
	
	
	
	public static float getCaidaCm (Proyectil _proyectil, float rango){
		
		
		float caidaCm;
	
		caidaCm = getCaidaInc(_proyectil, rango) * 2.54f;

		return caidaCm;
		
	}//FIN getCaidaCm()
	
	
	
	
	public static float getTrayectoriaInc (float caida, float alturaVisor, float rango, float dropZero, float zeroRange){
				
		float trayectoria;
				
		// At rango 0 with caida 0, the result is −alturaVisor, the bullet starting below the
		// sight. At rango = zeroRange, where caida equals dropZero, the two terms cancel to 0.
		trayectoria = (               ( - (caida + alturaVisor)   +   (dropZero + alturaVisor) * rango / zeroRange)     );
			
		return trayectoria;
		
	}//FIN getTrayectoriaInc()

	
	public static float getTrayectoriaCm (float caida, float alturaVisor, float rango, float dropZero, float zeroRange){
		
		float trayectoriaCm;
				
		trayectoriaCm =  getTrayectoriaInc (caida, alturaVisor, rango, dropZero, zeroRange) * 2.54f;
				
		return trayectoriaCm;
		
	}//FIN getTrayectoriaCm()
	
	
	
	public static float getElevacionMoa(float trayectoria, float rango) {
		
		float elevacionMoa;
		
		// Example: a trajectory of 2 at range 100 gives 2/100/1.05·100 ≈ 1.905 MOA.
		elevacionMoa= trayectoria/rango/MOA_VALUE * 100;	
		
		return elevacionMoa;
	}
	
	
	public static float getElevacionInc(float trayectoria, float rango) {
		
		float elevacionInc;
		
		// Multiplying by rango/100 cancels the division by rango in getElevacionMoa, so the result
		// is simply trayectoria/1.05.
		elevacionInc= (rango/100) * getElevacionMoa(trayectoria, rango);
		
		return elevacionInc;
	}
	
	
	public static float getElevacionCm(float trayectoria, float rango) {
		
		float elevacionCm;
		
		elevacionCm= getElevacionInc(trayectoria, rango) * 2.54f;
		
		return elevacionCm;
	}
	
	
	public static float getDerivaMoa (Proyectil _proyectil, float velocidadViento, float rango, float direccionViento){
		
		float derivaMoa;
		
		// The sine treats direccionViento as clock hours. A value of 3 gives the full drift, 9
		// gives the same drift negated, and 12 or 6 give none.
		derivaMoa = (float) ( ( 79.2f*rango*velocidadViento / _proyectil.vel_boca / (_proyectil.adjRetardCoeff/rango - 1.0 - _proyectil.retardCoeffRate) 
				/ rango / MOA_VALUE) * 100  * Math.sin( ( (direccionViento/12) * 2 * Math.PI) ) );
		
		return derivaMoa;
		
	}//FIN getDerivaMoa
	
	
	public static float getDerivaInc (Proyectil _proyectil, float velocidadViento, float rango, float direccionViento){
		
				
		float derivaInc;
		
		derivaInc= (rango/100) * getDerivaMoa(_proyectil, velocidadViento, rango, direccionViento);
		
		return derivaInc;
		
	}//FIN getDerivaInc
	
	
	public static float getDerivaCm (Proyectil _proyectil, float velocidadViento, float rango, float direccionViento){
		
		
		float derivaCm;
		
		derivaCm = getDerivaInc(_proyectil, velocidadViento, rango, direccionViento) * 2.54f;
		
		return derivaCm;
		
	}//FIN getDerivaCm
	
	
	
	
	//Obtiene el tiempo en segundos que tardara el proyectil en llegar al objetivo
	public static float getTiempo (Proyectil _proyectil, float velocidad){
		
		float tiempo;
		
		// When velocidad equals vel_boca the power term is 1 and the time is 0. Callers pass the
		// velocity at the target range, such as a getVelocidadFps result.
		tiempo=(float) (_proyectil.adjRetardCoeff/_proyectil.vel_boca/(1-_proyectil.retardCoeffRate)*(Math.pow(_proyectil.vel_boca/velocidad, 1-_proyectil.retardCoeffRate)-1));
		
		return tiempo;
		
	}//FIN getTiempo()
	
	
	public static double getAdjRetardCoeff (double retardCoeff, Clima clima){

		double adjRetardCoeff;

		// The last factor, 2 − presionAtmosferica/PRESIONESTANDAR, is 1 at standard pressure and
		// shrinks as pressure rises. Altitude enters through both the divisor and the exponential.
		adjRetardCoeff=(460+clima.temperaturaFaht)*retardCoeff/(519-clima.altitud/280)*Math.pow(Math.E, clima.altitud/31654)
		*(2-clima.presionAtmosferica/Clima.PRESIONESTANDAR);
		
		return adjRetardCoeff;
		
	}//FIN getAdjRetardCoeff()
	
	
	
	
	public static double getRetardCoeff (float coef_bal, float vel_boca){
		
		double retardCoeff;
		
		// Computes 246 · coef_bal · vel_boca^0.45. A higher coefficient or muzzle velocity gives a
		// larger value.
		retardCoeff=MAYEWSKI*coef_bal*Math.pow(vel_boca, 0.45);
		
		return retardCoeff;
		
	}//Fin getRetardCoeff()
	
}
