package com.dorlerel.ballistic;

/**
 * Solucion balistica punto a punto: cada metodo get da el valor para un rango en yardas con las
 * formulas de GetSolutions, en pulgadas, pies por segundo y segundos. resolver() calcula antes la
 * caida a la distancia de cero, que la trayectoria necesita.
 */
public class nuevoSoluciones {

	Clima clima;
	Proyectil proyectil;
	Situacion situacion;

	// Caida en pulgadas a la distancia de cero; la fija resolver()
	float dropZero;

	public nuevoSoluciones(Clima _clima, Proyectil _proyectil, Situacion _situacion) {
		clima = _clima;
		proyectil = _proyectil;
		situacion = _situacion;
	}

	public void resolver() {
		dropZero = GetSolutions.getCaidaInc(proyectil, situacion.zeroRange);
	}

	public float getRango(float rango) {
		return rango;
	}

	// Por encima (+) o por debajo (-) de la linea de mira, en pulgadas
	public float getTrayectoria(float rango) {
		return GetSolutions.getTrayectoriaInc(GetSolutions.getCaidaInc(proyectil, rango), situacion.alturaVisor, rango, dropZero, situacion.zeroRange);
	}

	// Elevacion en minutos de angulo, positiva cuando el impacto queda por debajo, como en Solucion
	public float getMOA(float rango) {
		return GetSolutions.getElevacionMoa(-getTrayectoria(rango), rango);
	}

	// Milesimas: pulgadas entre las pulgadas del rango (36 por yarda), por mil
	public float getElevacionMILS(float rango) {
		return -getTrayectoria(rango) / (rango * 36) * 1000;
	}

	public float getVelocity(float rango) {
		return GetSolutions.getVelocidadFps(proyectil, rango);
	}

	public float getTiempo(float rango) {
		return GetSolutions.getTiempo(proyectil, getVelocity(rango));
	}

	// Componentes de la velocidad segun la pendiente de la trayectoria entre media yarda antes y despues
	public float getVX(float rango) {
		return (float) (getVelocity(rango) * Math.cos(angulo(rango)));
	}

	public float getVY(float rango) {
		return (float) (getVelocity(rango) * Math.sin(angulo(rango)));
	}

	private double angulo(float rango) {
		return Math.atan((getTrayectoria(rango + 0.5f) - getTrayectoria(rango - 0.5f)) / 36);
	}

	public float getDeriva(float rango) {
		return GetSolutions.getDerivaInc(proyectil, clima.velocidadViento, rango, clima.direccionViento);
	}

	public float getDerivaMOA(float rango) {
		return GetSolutions.getDerivaMoa(proyectil, clima.velocidadViento, rango, clima.direccionViento);
	}

	public float getDerivaMILS(float rango) {
		return getDeriva(rango) / (rango * 36) * 1000;
	}
}
