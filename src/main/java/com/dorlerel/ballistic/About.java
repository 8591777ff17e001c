/*
 * Shows a screen whose only control is a button that closes the activity, and repaints its root
 * layout on every resume from the fondosPantalla preference, so a background chosen elsewhere
 * appears on return.
 */
package com.dorlerel.ballistic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class About extends Activity implements View.OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.about_layout);
		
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
	
	public void onResume()
	{
		// Runs before super.onResume() each time the screen comes back to the front, so a changed
		// preference takes effect without recreating the activity.
		aboutBackground();
		super.onResume();		
	}
	
	private void aboutBackground()
	{
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.about_linear_layout);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		final String desert = "desert";
		final String forest = "forest";
		final String urban = "urban";
		final String none = "none";
		
		//Elejo como establecer el color de fondo segun la preferencia seleccionada
		String fondoPantalla = prefs.getString("fondosPantalla", "none");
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
}
