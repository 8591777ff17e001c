/*
 * Shows the help screen with a button that closes it. On every resume it may show one random tip
 * toast and then paints the root layout from the fondosPantalla preference. Both read the default
 * shared preferences, so settings changed in the preferences screen apply the next time this
 * screen returns.
 */
package com.dorlerel.ballistic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Ayuda extends Activity implements View.OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ayuda_layout);

		Button volverBtn = (Button) this.findViewById(R.id.volver_btn);
		volverBtn.setOnClickListener(this);

	}
	
	/**
	 * Cuando se pulsa el bot√≥n se cierra la Activity
	 */
	public void onClick(View v)
	{
		finish();
	}
	
	@Override
	public void onResume()
	{
		// Both helpers run before super.onResume(), so a tip appears again each time the screen
		// comes back to the front, not only when it is first created.
		ayudaConsejos();
		ayudaBackground();
		super.onResume();		
	}
	
	private void ayudaBackground()
	{
		LinearLayout rl = (LinearLayout) findViewById(R.id.ayuda_linear_layout);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		final String desert = "desert";
		final String forest = "forest";
		final String urban = "urban";
		final String none = "none";

		
		//Elejo como establecer el color de fondo segun la preferencia seleccionada
		String fondoPantalla = prefs.getString("fondosPantalla", "desert");
		if (fondoPantalla.hashCode() == desert.hashCode())
		{
			rl.setBackgroundResource(R.xml.backrepeatdesert);
		}
		else if (fondoPantalla.hashCode() == forest.hashCode())
		{
			rl.setBackgroundResource(R.xml.backrepeatforest);
		}
		else if (fondoPantalla.hashCode() == urban.hashCode())
		{
			rl.setBackgroundResource(R.xml.backrepeaturban);
		}
		else if (fondoPantalla.hashCode() == none.hashCode())
		{
			rl.setBackgroundColor(Color.BLACK);
		}
	}
	
	private void ayudaConsejos()
	{
		SharedPreferences handlerPreferencias= PreferenceManager.getDefaultSharedPreferences(this);
		// Tips are on unless the consejos preference is stored as false.
		boolean consejo = handlerPreferencias.getBoolean("consejos", true);
		
		if (consejo)
		{
			//Guardamos en un double un numero aleatorio entre uno y 3.
			double numeroAleatorio = 1 + Math.random() * 3;
			
			//Recogemos la parte entera del numero obtenido
			int opcion = (int)numeroAleatorio;
			
			//Seleccionamos que informacion le presentamos
			switch (opcion)
			{
				// Math.random() is in [0,1), so 1 + r*3 lies in [1,4) and truncates to 1, 2 or 3.
				// For example, r = 0.7 gives 3.1, hence case 3. Each tip is equally likely, and no
				// default case is needed.
				case 1:
				{
					//Informacion
					CustomizedToast ventanaEmergente = new CustomizedToast(Ayuda.this, CustomizedToast.INFO_ICON, R.string.consejoAyuda1);
					ventanaEmergente.show();
					break;
				}
				case 2:
				{
					//Informacion
					CustomizedToast ventanaEmergente = new CustomizedToast(Ayuda.this, CustomizedToast.INFO_ICON, R.string.consejoAyuda2);
					ventanaEmergente.show();
					break;
				}
				case 3:
				{
					//Informacion
					CustomizedToast ventanaEmergente = new CustomizedToast(Ayuda.this, CustomizedToast.INFO_ICON, R.string.consejoAyuda3);
					ventanaEmergente.show();
					break;
				}
			}
		}
	}
}
