package com.dorlerel.ballistic;

/**
 * Stateless unit conversions. Each is a single float multiply or offset. A float keeps about 7
 * significant digits, so large inputs and round trips through a pair of opposite conversions can
 * differ in the last digits.
 */
public class Conversores {
	
	//Pies por segundo
	/**
	 * Convierte velocidad pies por segundo a 
	 * metros por segundo
	 * @param fps - Velocidad en pies por segundo
	 * @return Velocidad en metros por segundo
	 */
	public static float fpsToMps (float fps)
	{
		/*
		 * Lectura de un pie: 0.3048 m
		 */
		return  fps*0.3048f;
	}
	/**
	 * Convierte velocidad pies por segundo a 
	 * kilometros por hora
	 * @param fps - Velocidad en pies por segundo
	 * @return Velocidad en kilometros por hora
	 */
	public static float fpsToKmH(float fps)
	{
		/*
		 * Un pie: 0.3048 m
		 * Una milla: 1609.34 mts
		 */
		return fps*1.09728f;
	}
	/**
	 * Convierte velocidad pies por segundo a
	 * millas por hora
	 * @param fps - Velocidad en pies por segundo
	 * @return Velocidad en millas por hora
	 */
	public static float fpsToMillaH(float fps)
	{
		/*
		 *Un pie: 0.3048
		 *Una milla: 1609.34 mts
		 */
		return fps*0.6818182f;
	}
	
	//Metros por segundo
	/**
	 * Convierte velocidad metros por segundo a
	 * kilometros por hora
	 * @param ms Velocidad en metros por segundo
	 * @return Velocidad en Kilometros por hora
	 */
	public static float mstoKmH(float ms)
	{
		// 1 m/s is 3600 m per hour, which is 3.6 km/h. Example: 10 m/s gives 36 km/h.
		return ms*3.6f;
	}
	/**
	 * Convierte velocidad metros por segundo a
	 * pies por segundo
	 * @param ms Velocidad en metros por segundo
	 * @return Velocidad en pies por segundo
	 */
	public static float mstoFps(float ms)
	{
		//Un pie son 0.3048 mts
		return ms*3.28084f;
	}
	/**
	 * Convierte velocidad metros por segundo a 
	 * millas por hora
	 * @param ms Velocidad en metros por segundo
	 * @return Velocidad en millas por hora
	 */
	public static float msToMillaH(float ms)
	{
		// This is 1 / 0.44704, where 0.44704 is the number of m/s in 1 mph. Example: 10 m/s gives
		// about 22.37 mph.
		return ms*2.2369363f;
	}
	
	//Kilometros por hora
	/**
	 * Convierte velocidad Kilometros por hora a
	 * metros por segundo
	 * @param kmH Velocidad en Kilometros por hora
	 * @return Velocidad en metros por segundo
	 */
	public static float kmHToMs(float kmH)
	{
		// This is 1 / 3.6. Example: 36 km/h gives 10 m/s.
		return kmH*0.2777778f;
	}
	/**
	 * Convierte velocidad Kilometros por hora a
	 * pies por segundo
	 * @param kmH Velocidad en Kilometros por hora
	 * @return Velocidad en pies por segundo
	 */
	public static float kmHToFps(float kmH)
	{
		//Un pie son 0.3048 mts
		return kmH*0.9113444f;
	}
	/**
	 * Convierte velocidad Kilometros por hora a
	 * millas por hora
	 * @param kmH Velocidad en Kilometros por hora
	 * @return Velocidad en millas por hora
	 */
	public static float kmHToMillaH(float kmH)
	{
		// This is 1 / 1.609344 km per mile. Example: 100 km/h gives about 62.14 mph.
		return kmH*0.6213712f;
	}
	
	//Millas por hora
	/**
	 * Convierte velocidad millas por hora a metros por segundo
	 * @param millaH Velocidad en millas por hora
	 * @return Velocidad en metros por segundo
	 */
	public static float millaHToMs(float millaH)
	{
		// 1609.344 m per mile divided by 3600 s per hour gives 0.44704. Example: 60 mph gives
		// about 26.82 m/s.
		return millaH*0.44704f;
	}
	/**
	 * Convierte velocidad millas por hora a  kilometros por hora
	 * @param millaH Velocidad en millas por hora
	 * @return Velocidad en kilometros por hora
	 */
	public static float millaHToKmH(float millaH)
	{
		// 1 mile is 1.609344 km. Example: 60 mph gives about 96.56 km/h.
		return millaH*1.609344f;
	}
	/**
	 * Convierte velocidad millas por hora a pies por segundo
	 * @param millaH Velocidad en millas por hora
	 * @return Velocidad en pies por segundo
	 */
	public static float millaHToFps(float millaH)
	{
		// 5280 ft per mile divided by 3600 s gives 1.4666…. Example: 60 mph gives 88 fps.
		return millaH*1.4666667f;
	}
	
	// Temperatura
	/**
	 * Convierte de grados celsius a Kelvin
	 * 
	 * @param celsius
	 *            - Grados celsius
	 * @return Grados Kelvin
	 */
	public static float celsiusToKelvin(float celsius)
	{
		// This is an offset, not a scale. 0 °C gives 273.15 K.
		return celsius + 273.15f;

	}

	/**
	 * Convierte de grados celsius a Fahr
	 * 
	 * @param celsius
	 *            - Grados celsius
	 * @return Grados Fahr
	 */
	public static float celsiusToFaht(float celsius)
	{
		// Scale first, then offset. Example: 100 °C gives 180 + 32 = 212 °F.
		return (celsius * 1.8f) + 32f;
	}

	/**
	 * Convierte de grados Kelvin a Celcius
	 * 
	 * @param kelvin
	 *            - Grados Kelvin
	 * @return Grados Celcius
	 */
	public static float kelvinToCelsius(float kelvin)
	{
		// This exactly undoes celsiusToKelvin. 273.15 K gives 0 °C.
		return kelvin - 273.15f;
	}

	/**
	 * Convierte de grados Kelvin a Fahr
	 * 
	 * @param kelvin
	 *            - Grados Kelvin
	 * @return Grados Fahr
	 */
	public static float kelvinToFaht(float kelvin)
	{
		return (kelvin * 1.8f) - 459.67f;
	}

	// Peso
	/**
	 * Convierte los grams a grains
	 * 
	 * @param grams
	 *            - Peso en gramos a convertir
	 * @return Peso convertido en grains
	 */
	public static float gramosToGrains(float grams)
	{
		// This is 1 / 0.06479891 g per grain. Example: 10 g gives about 154.3 grains.
		return grams * 15.432358f;
	}

	/**
	 * Convierte los grains a gramos
	 * 
	 * @param grains
	 *            - Peso en grains a convertir
	 * @return Peso convertido en gramos
	 */
	// Lectura de un grain: 0.06479891 gr
	public static float grainsToGramos(float grains)
	{
		// This is the inverse of gramosToGrains. Example: 150 grains gives about 9.72 g.
		return grains * 0.06479891f;
	}

	// Longitud
	/**
	 * Convierte la longitud de milimetros (mm) a centimetros (cm)
	 * 
	 * @param milimetros
	 *            (mm) - Medida a convertir
	 * @return Medida convertida en centimetros (cm)
	 */
	public static float mmToCm(float milimetros)
	{
		// 10 mm make 1 cm.
		return milimetros * 0.1f;
	}

	/**
	 * Convierte la longitud de milimetros (mm) a metros (m)
	 * 
	 * @param milimetros
	 *            (mm) - Medida a convertir
	 * @return Medida convertida en metros (m)
	 */
	public static float mmToM(float milimetros)
	{
		return milimetros * 0.001f;
	}

	/**
	 * Convierte la longitud de milimetros (mm) a kilometros (km)
	 * 
	 * @param milimetros
	 *            (mm) - Medida a convertir
	 * @return Medida convertida en kilometros (km)
	 */
	public static float mmToKm(float milimetros)
	{
		// 1 km is 1,000,000 mm. Very small results here lose relative precision less than large
		// ones do in kmToMm.
		return milimetros * 0.000001f;
	}

	/**
	 * Convierte la longitud de milimetros (mm) a pulgadas (p)
	 * 
	 * @param milimetros
	 *            (mm) - Medida a convertir
	 * @return Medida convertida en pulgadas (p)
	 */
	public static float mmToInc(float milimetros)
	{
		// This is 1 / 25.4 mm per inch. Example: 25.4 mm gives 1 inch.
		return milimetros * 0.03937008f;
	}

	/**
	 * Convierte la longitud de milimetros (mm) a pies (pies)
	 * 
	 * @param milimetros
	 *            (mm) - Medida a convertir
	 * @return Medida convertida en pies (pies)
	 */
	public static float mmToPies(float milimetros)
	{
		// This is 1 / 304.8 mm per foot.
		return milimetros * 0.0032808399f;
	}

	/**
	 * Convierte la longitud de milimetros (mm) a yardas (yardas)
	 * 
	 * @param milimetros
	 *            (mm) - Medida a convertir
	 * @return Medida convertida en yardas (yardas)
	 */
	public static float mmToYard(float milimetros)
	{
		// This is 1 / 914.4 mm per yard.
		return milimetros * 0.0010936133f;
	}

	/**
	 * Convierte la longitud de milimetros (mm) a millas (millas)
	 * 
	 * @param milimetros
	 *            (mm) - Medida a convertir
	 * @return Medida convertida en millas (millas)
	 */
	public static float mmToMilla(float milimetros)
	{
		// This is 1 / 1,609,344 mm per mile. Only 4 significant digits are kept, so results carry
		// about 0.01 % error.
		return milimetros * 0.0000006214f;
	}

	/**
	 * Convierte la longitud de centimetros (cm) a milimetros (mm)
	 * 
	 * @param centimetros
	 *            (cm) - Medida a convertir
	 * @return Medida convertida en milimetros (mm)
	 */
	public static float cmToMm(float centimetros)
	{
		return centimetros * 10f;
	}

	/**
	 * Convierte la longitud de centimetros (cm) a metros (m)
	 * 
	 * @param centimetros
	 *            (cm) - Medida a convertir
	 * @return Medida convertida en metros(m)
	 */
	public static float cmToM(float centimetros)
	{
		return centimetros * 0.01f;
	}

	/**
	 * Convierte la longitud de centimetros (cm) a kilometros (km)
	 * 
	 * @param centimetros
	 *            (cm) - Medida a convertir
	 * @return Medida convertida en kilometros (km)
	 */
	public static float cmToKm(float centimetros)
	{
		// 100,000 cm make 1 km.
		return centimetros * 0.00001f;
	}

	/**
	 * Convierte la longitud de centimetros (cm) a pulgadas (p)
	 * 
	 * @param centimetros
	 *            (cm) - Medida a convertir
	 * @return Medida convertida en pulgadas (p)
	 */
	public static float cmToInc(float centimetros)
	{
		// This is 1 / 2.54 cm per inch. Example: 254 cm gives 100 inches.
		return centimetros * 0.39370078f;
	}

	/**
	 * Convierte la longitud de centimetros (cm) a pies (pies)
	 * 
	 * @param centimetros
	 *            (cm) - Medida a convertir
	 * @return Medida convertida en pies (pies)
	 */
	public static float cmToPies(float centimetros)
	{
		return centimetros * 0.032808399f;
	}

	/**
	 * Convierte la longitud de centimetros (cm) a yardas (yardas)
	 * 
	 * @param centimetros
	 *            (cm) - Medida a convertir
	 * @return Medida convertida en yardas (yardas)
	 */
	public static float cmToYard(float centimetros)
	{
		return centimetros * 0.010936133f;
	}

	/**
	 * Convierte la longitud de centimetros (cm) a millas (millas)
	 * 
	 * @param centimetros
	 *            (cm) - Medida a convertir
	 * @return Medida convertida en millas (millas)
	 */
	public static float cmToMilla(float centimetros)
	{
		// This is 1 / 160,934.4 cm per mile, kept to 4 significant digits.
		return centimetros * 0.000006214f;
	}

	/**
	 * Convierte la longitud de metros (m) a milimetros (mm)
	 * 
	 * @param metros
	 *            (m) - Medida a convertir
	 * @return Medida convertida en milimetros (mm)
	 */
	public static float mToMm(float metros)
	{
		return metros * 1000f;
	}

	/**
	 * Convierte la longitud de metros (m) a centimetros (cm)
	 * 
	 * @param metros
	 *            (m) - Medida a convertir
	 * @return Medida convertida en centimetros (cm)
	 */
	public static float mToCm(float metros)
	{
		return metros * 100f;
	}

	/**
	 * Convierte la longitud de metros (m) a kilometros (km)
	 * 
	 * @param metros
	 *            (m) - Medida a convertir
	 * @return Medida convertida en kilometros (km)
	 */
	public static float mToKm(float metros)
	{
		return metros * 0.001f;
	}

	/**
	 * Convierte la longitud de metros (m) a pulgadas (p)
	 * 
	 * @param metros
	 *            (m) - Medida a convertir
	 * @return Medida convertida en pulgadas (p)
	 */
	public static float mToInc(float metros)
	{
		// This is 1 / 0.0254 m per inch.
		return metros * 39.37008f;
	}

	/**
	 * Convierte la longitud de metros (m) a pies (pies)
	 * 
	 * @param metros
	 *            (m) - Medida a convertir
	 * @return Medida convertida en pies (pies)
	 */
	public static float mToPies(float metros)
	{
		// This is 1 / 0.3048 m per foot. Example: 100 m gives about 328.08 ft.
		return metros * 3.28084f;
	}

	/**
	 * Convierte la longitud de metros (m) a yardas (yardas)
	 * 
	 * @param metros
	 *            (m) - Medida a convertir
	 * @return Medida convertida en yardas (yardas)
	 */
	public static float mToYard(float metros)
	{
		// This is 1 / 0.9144 m per yard. Example: 100 m gives about 109.36 yd.
		return metros * 1.0936133f;
	}

	/**
	 * Convierte la longitud de metros (m) a millas (millas)
	 * 
	 * @param metros
	 *            (m) - Medida a convertir
	 * @return Medida convertida en millas (millas)
	 */
	public static float mToMilla(float metros)
	{
		// This is 1 / 1609.344 m per mile. Example: 1000 m gives about 0.6214 mi.
		return metros * 0.0006213712f;
	}

	/**
	 * Convierte la longitud de kilometros (km) a milimetros (mm)
	 * 
	 * @param kilometros
	 *            (km) - Medida a convertir
	 * @return Medida convertida en milimetros (mm)
	 */
	public static float kmToMm(float kilometros)
	{
		// A float holds integers exactly only up to 2^24 (16,777,216). Inputs above about 16.7 km
		// give results that are no longer exact integers of mm.
		return kilometros * 1000000f;
	}

	/**
	 * Convierte la longitud de kilometros (km) a centimetros (cm)
	 * 
	 * @param kilometros
	 *            (km) - Medida a convertir
	 * @return Medida convertida en centimetros (cm)
	 */
	public static float kmToCm(float kilometros)
	{
		return kilometros * 100000f;
	}

	/**
	 * Convierte la longitud de kilometros (km) a metros (m)
	 * 
	 * @param kilometros
	 *            (km) - Medida a convertir
	 * @return Medida convertida en metros (m)
	 */
	public static float kmToM(float kilometros)
	{
		return kilometros * 1000f;
	}

	/**
	 * Convierte la longitud de kilometros (km) a pulgadas (inc)
	 * 
	 * @param kilometros
	 *            (km) - Medida a convertir
	 * @return Medida convertida en pulgadas (inc)
	 */
	public static float kmToInc(float kilometros)
	{
		// This is 1000 m times 39.37008 inches per metre.
		return kilometros * 39370.08f;
	}

	/**
	 * Convierte la longitud de kilometros (km) a pies (pies)
	 * 
	 * @param kilometros
	 *            (km) - Medida a convertir
	 * @return Medida convertida en pies (pies)
	 */
	public static float kmToPies(float kilometros)
	{
		// This is 1000 m times 3.2808399 ft per metre.
		return kilometros * 3280.8398f;
	}

	/**
	 * Convierte la longitud de kilometros (km) a yardas (yardas)
	 * 
	 * @param kilometros
	 *            (km) - Medida a convertir
	 * @return Medida convertida en yardas (yardas)
	 */
	public static float kmToYard(float kilometros)
	{
		// This is 1000 m times 1.0936133 yd per metre.
		return kilometros * 1093.6133f;
	}

	/**
	 * Convierte la longitud de kilometros (km) a millas (millas)
	 * 
	 * @param kilometros
	 *            (km) - Medida a convertir
	 * @return Medida convertida en millas (millas)
	 */
	public static float kmToMilla(float kilometros)
	{
		return kilometros * 0.6213712f;
	}

	/**
	 * Convierte la longitud de pulgadas (inc) a milimetros (mm)
	 * 
	 * @param pulgadas
	 *            (inc) - Medida a convertir
	 * @return Medida convertida en milimetros (mm)
	 */
	public static float incToMm(float pulgadas)
	{
		return pulgadas * 25.4f;
	}

	/**
	 * Convierte la longitud de pulgadas (inc) a centimetros (cm)
	 * 
	 * @param pulgadas
	 *            (inc) - Medida a convertir
	 * @return Medida convertida en centimetros (cm)
	 */
	public static float incToCm(float pulgadas)
	{
		return pulgadas * 2.54f;
	}

	/**
	 * Convierte la longitud de pulgadas (inc) a metros (m)
	 * 
	 * @param pulgadas
	 *            (inc) - Medida a convertir
	 * @return Medida convertida en metros (m)
	 */
	public static float incToM(float pulgadas)
	{
		return pulgadas * 0.0254f;
	}

	/**
	 * Convierte la longitud de pulgadas (inc) a kilometros (km)
	 * 
	 * @param pulgadas
	 *            (inc) - Medida a convertir
	 * @return Medida convertida en kilometros (km)
	 */
	public static float incToKm(float pulgadas)
	{
		return pulgadas * 0.0000254f;
	}

	/**
	 * Convierte la longitud de pulgadas (inc) a pies (pies)
	 * 
	 * @param pulgadas
	 *            (inc) - Medida a convertir
	 * @return Medida convertida en pies (pies)
	 */
	public static float incToPies(float pulgadas)
	{
		// This is 1/12 rounded to float, so 12 inches give 1.0000000 ft only after rounding.
		return pulgadas * 0.083333336f;
	}

	/**
	 * Convierte la longitud de pulgadas (inc) a yardas (yardas)
	 * 
	 * @param pulgadas
	 *            (inc) - Medida a convertir
	 * @return Medida convertida en yardas (yardas)
	 */
	public static float incToYard(float pulgadas)
	{
		// This is 1/36 rounded to float, since 36 inches make 1 yard.
		return pulgadas * 0.027777778f;
	}

	/**
	 * Convierte la longitud de pulgadas (inc) a millas (millas)
	 * 
	 * @param pulgadas
	 *            (inc) - Medida a convertir
	 * @return Medida convertida en millas (millas)
	 */
	public static float incToMilla(float pulgadas)
	{
		// This is 1 / 63,360 inches per mile.
		return pulgadas * 0.0000157828f;
	}

	/**
	 * Convierte la longitud de pies (pies) a milimetros (mm)
	 * 
	 * @param pies
	 *            (pies) - Medida a convertir
	 * @return Medida convertida en milimetros (mm)
	 */
	public static float pieToMm(float pies)
	{
		// 1 ft is 12 × 25.4 = 304.8 mm.
		return pies * 304.8f;
	}

	/**
	 * Convierte la longitud de pies (pies) a centimetros (cm)
	 * 
	 * @param pies
	 *            (pies) - Medida a convertir
	 * @return Medida convertida en centimetros (cm)
	 */
	public static float pieToCm(float pies)
	{
		return pies * 30.48f;
	}

	/**
	 * Convierte la longitud de pies (pies) a metros (m)
	 * 
	 * @param pies
	 *            (pies) - Medida a convertir
	 * @return Medida convertida en metros (m)
	 */
	public static float pieToM(float pies)
	{
		return pies * 0.3048f;
	}

	/**
	 * Convierte la longitud de pies (pies) a kilometros (km)
	 * 
	 * @param pies
	 *            (pies) - Medida a convertir
	 * @return Medida convertida en kilometros (km)
	 */
	public static float pieToKm(float pies)
	{
		return pies * 0.0003048f;
	}

	/**
	 * Convierte la longitud de pies (pies) a pulgadas (inc)
	 * 
	 * @param pies
	 *            (pies) - Medida a convertir
	 * @return Medida convertida en pulgadas (inc)
	 */
	public static float pieToInc(float pies)
	{
		return pies * 12f;

	}

	/**
	 * Convierte la longitud de pies (pies) a yardas (yardas)
	 * 
	 * @param pies
	 *            (pies) - Medida a convertir
	 * @return Medida convertida en yardas (yardas)
	 */
	public static float pieToYard(float pies)
	{
		// This is 1/3 rounded to float, since 3 ft make 1 yard.
		return pies * 0.33333334f;
	}

	/**
	 * Convierte la longitud de pies (pies) a millas (millas)
	 * 
	 * @param pies
	 *            (pies) - Medida a convertir
	 * @return Medida convertida en millas (millas)
	 */
	public static float pieToMilla(float pies)
	{
		// This is 1 / 5280 ft per mile.
		return pies * 0.0001893939f;
	}

	/**
	 * Convierte la longitud de yardas (yardas) a milimetros (mm)
	 * 
	 * @param yardas
	 *            (yardas) - Medida a convertir
	 * @return Medida convertida en milimetros (mm)
	 */
	public static float yardasToMm(float yardas)
	{
		// 1 yd is 3 × 304.8 = 914.4 mm.
		return yardas * 914.4f;
	}

	/**
	 * Convierte la longitud de yardas (yardas) a centimetros (cm)
	 * 
	 * @param yardas
	 *            (yardas) - Medida a convertir
	 * @return Medida convertida en centimetros (cm)
	 */
	public static float yardasToCm(float yardas)
	{
		return yardas * 91.44f;
	}

	/**
	 * Convierte la longitud de yardas (yardas) a metros (m)
	 * 
	 * @param yardas
	 *            (yardas) - Medida a convertir
	 * @return Medida convertida en metros (m)
	 */
	public static float yardasToM(float yardas)
	{
		return yardas * 0.9144f;
	}

	/**
	 * Convierte la longitud de yardas (yardas) a kilometros (km)
	 * 
	 * @param yardas
	 *            (yardas) - Medida a convertir
	 * @return Medida convertida en kilometros (km)
	 */
	public static float yardasToKm(float yardas)
	{
		return yardas * 0.0009144f;
	}

	/**
	 * Convierte la longitud de yardas (yardas) a pulgadas (inc)
	 * 
	 * @param yardas
	 *            (yardas) - Medida a convertir
	 * @return Medida convertida en pulgadas (inc)
	 */
	public static float yardasToInc(float yardas)
	{
		return yardas * 36f;
	}

	/**
	 * Convierte la longitud de yardas (yardas) a pies (pies)
	 * 
	 * @param yardas
	 *            (yardas) - Medida a convertir
	 * @return Medida convertida en pies(pies)
	 */
	public static float yardasToPies(float yardas)
	{
		return yardas * 3f;
	}

	/**
	 * Convierte la longitud de yardas (yardas) a millas (millas)
	 * 
	 * @param yardas
	 *            (yardas) - Medida a convertir
	 * @return Medida convertida en millas (millas)
	 */
	public static float yardasToMilla(float yardas)
	{
		// This is 1 / 1760 yd per mile.
		return yardas * 0.0005681818f;
	}

	/**
	 * Convierte la longitud de millas (millas) a milimetros (mm)
	 * 
	 * @param millas
	 *            (millas) - Medida a convertir
	 * @return Medida convertida en milimetros (mm)
	 */
	public static float millasToMm(float millas)
	{
		// 1 mile is 1609.344 m, which is 1,609,344 mm. This is exact for inputs up to about 10
		// miles before float rounding applies.
		return millas * 1609344f;
	}

	/**
	 * Convierte la longitud de millas (millas) a centimetros (cm)
	 * 
	 * @param millas
	 *            (millas) - Medida a convertir
	 * @return Medida convertida en centimetros (cm)
	 */
	public static float millasToCm(float millas)
	{
		return millas * 160934.4f;
	}

	/**
	 * Convierte la longitud de millas (millas) a metros (m)
	 * 
	 * @param millas
	 *            (millas) - Medida a convertir
	 * @return Medida convertida en metros (m)
	 */
	public static float millasToM(float millas)
	{
		return millas * 1609.344f;
	}

	/**
	 * Convierte la longitud de millas (millas) a kilometros (km)
	 * 
	 * @param millas
	 *            (millas) - Medida a convertir
	 * @return Medida convertida en kilometros (km)
	 */
	public static float millasToKm(float millas)
	{
		return millas * 1.609344f;
	}

	/**
	 * Convierte la longitud de millas (millas) a pulgadas (inc)
	 * 
	 * @param millas
	 *            (millas) - Medida a convertir
	 * @return Medida convertida en pulgadas (inc)
	 */
	public static float millasToInc(float millas)
	{
		return millas * 63360f;
	}

	/**
	 * Convierte la longitud de millas (millas) a pies (pies)
	 * 
	 * @param millas
	 *            (millas) - Medida a convertir
	 * @return Medida convertida en pies (pies)
	 */
	public static float millasToPies(float millas)
	{
		return millas * 5280f;
	}

	/**
	 * Convierte la longitud de millas (millas) a yardas (yardas)
	 * 
	 * @param millas
	 *            (millas) - Medida a convertir
	 * @return Medida convertida en yardas(yardas)
	 */
	public static float millasToYardas(float millas)
	{
		return millas * 1760f;
	}
}
