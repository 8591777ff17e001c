package com.dorlerel.ballistic;

//Datos del proyectil: nombre, peso, coeficiente balístico y velocidad de salida.
//El Modelo G1 utiliza la constante de Mayewski, que vale 246.

public class Proyectil {
	public static final short MAYEWSKI = 246;
	public static final double E=Math.E;
	
	float peso;
	float coef_bal;
	float vel_boca;
	String nombre;
	
	float retardCoeffRate=0.5f;
	double retardCoeff;	
	double adjRetardCoeff;
	
	/**
	 * Both coefficients are computed once here. Changing peso, coef_bal, vel_boca or the climate
	 * afterwards does not update them.
	 */
	public Proyectil(String _nombre, float _peso, float _coef_bal, float _vel_boca, Clima clima){ //Constructor de la clase
		peso=_peso;
		coef_bal=_coef_bal;
		vel_boca=_vel_boca;
		nombre=_nombre;
		//Coeficiente de retardo y su valor ajustado según el clima.
		retardCoeff = GetSolutions.getRetardCoeff(_coef_bal, _vel_boca);
		adjRetardCoeff = GetSolutions.getAdjRetardCoeff(retardCoeff, clima);		
	}			
}
