/*
 * Presents the input form for a ballistic record, checks it, and saves it through DbHelper. On
 * every resume it reapplies stored preferences: the metric checkbox, an optional random tip toast
 * and the background choice. A click on the calculate button checks that every text field is
 * non-empty, builds a Formulario from the views, and only when it reports no errors inserts it,
 * shows a success toast and finishes. The options menu opens help, about and preference screens or
 * closes the activity.
 */
package com.dorlerel.ballistic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Enter_Data extends Activity implements View.OnClickListener
{
	Formulario datosFormulario;
	SharedPreferences prefs;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.input_menu);
		// Default shared preferences, the same store the preference screen writes to, read again
		// by each onResume helper.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
        Button calcularBtn=(Button)findViewById(R.id.calculate_btn);
        calcularBtn.setOnClickListener(this);
	}
	
	@Override
	public void onResume()
	{
		// These run on every resume, not just in onCreate, so settings changed in
		// EditaPreferencias take effect when the user comes back.
		sistemaMetrico();
		enterConsejos();
		enterBackground();
		super.onResume();
	}
	
	private void sistemaMetrico()
	{
		CheckBox checkBoxMetrico = (CheckBox) findViewById(R.id.sistema_valor);
	    // Replaces any tick set by hand with the stored preference, unchecked by default.
	    checkBoxMetrico.setChecked(prefs.getBoolean("sistemaMetrico", false));
	}
	
	private void enterConsejos()
	{
		// Tips are on by default when the preference was never saved.
		if(prefs.getBoolean("consejos", true)==true)
		{
	        // The value lies in [1, 4) and the cast truncates; for example, random 0.7 gives 3.1
	        // and tip 3, so each of the three cases is picked with about equal chance.
	        double consejo = 1+Math.random()*3;
		 
	        switch((int)consejo)
		    {
			 case 1:
				 CustomizedToast myToast = new CustomizedToast(this,CustomizedToast.INFO_ICON,R.string.consejoEnterData1);
				 myToast.show();
				 break;
			 case 2:
				 myToast = new CustomizedToast(this,CustomizedToast.INFO_ICON,R.string.consejoEnterData2);
				 myToast.show();
				 break;
			 case 3:
				 myToast = new CustomizedToast(this,CustomizedToast.INFO_ICON,R.string.consejoEnterData3);
				 myToast.show();
				 break;
		    }
		}
	}
	
	private void enterBackground()
	 {
		 LinearLayout layout = (LinearLayout) findViewById(R.id.enter_linear_layout);
		 
		 String fondoPantalla = prefs.getString("fondosPantalla", "desert");
		 // A string switch compares with equals; a value outside the four cases leaves the
		 // layout's existing background.
		 switch(fondoPantalla)
		 {
			case "desert": layout.setBackgroundResource(R.xml.backrepeatdesert); break;
			case "forest": layout.setBackgroundResource(R.xml.backrepeatforest); break;
			case "urban": layout.setBackgroundResource(R.xml.backrepeaturban); break;
			case "none": layout.setBackgroundColor(Color.BLACK); break;
		 }
		 
	 }
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	super.onCreateOptionsMenu(menu);
    	MenuInflater mi=getMenuInflater();
    	mi.inflate(R.menu.options_menu, menu);
    	return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Unlisted item ids fall through and are still reported as handled by the return true.
		switch(item.getItemId())
		  {
		   	case R.id.ayuda_input_id:{
		   					 Intent ayudaInt=new Intent(this,Ayuda.class);
		   					 startActivity(ayudaInt);
		   		   			 break;}
		   	case R.id.about_input_id:{
		   					 Intent aboutInt=new Intent(this,About.class);
		   					 startActivity(aboutInt);
		   					 break;}
		   	case R.id.exit_input_id:{
		   					 // Closes this activity only; no data is saved.
		   					 finish();
		   					 break;}
		   	case R.id.prefs_id:{
		   					 startActivity(new Intent(this, EditaPreferencias.class));
		   					 break;}
		  }
		return true;
	}
    
    @Override
	public void onClick(View v) 
    {
    	// A field counts as empty only when it holds the exact empty string, so a field of spaces
    	// passes this check.
    	if(((EditText)findViewById(R.id.nombre_valor)).toString().equals("") ||
    			((EditText)findViewById(R.id.nombre_valor)).getText().toString().equals("") ||
    			((EditText)findViewById(R.id.peso_valor)).getText().toString().equals("")||
    			((EditText)findViewById(R.id.coef_balistico_valor)).getText().toString().equals("")||
    			((EditText)findViewById(R.id.vel_boca_valor)).getText().toString().equals("")||
    			((EditText)findViewById(R.id.max_range_valor)).getText().toString().equals("")||
    			((EditText)findViewById(R.id.increment_valor)).getText().toString().equals("")||
    			((EditText)findViewById(R.id.cero_valor)).getText().toString().equals("")||
				((EditText)findViewById(R.id.altura_visor_valor)).getText().toString().equals("")||
				((EditText)findViewById(R.id.vel_viento_valor)).getText().toString().equals("")||
				((EditText)findViewById(R.id.dir_viento_valor)).getText().toString().equals("")||
				((EditText)findViewById(R.id.altitud_valor)).getText().toString().equals("")||
				((EditText)findViewById(R.id.presion_valor)).getText().toString().equals("")||
				((EditText)findViewById(R.id.temperatura_valor)).getText().toString().equals(""))
    	{
    		// Nothing is built or saved while any field is empty.
    		CustomizedToast myToast = new CustomizedToast(this,CustomizedToast.ERROR_ICON,R.string.camposVaciosError);
    		myToast.show();
		} else
		{
			rellenarObjetoFormulario();
		}
	}
    
    private void rellenarObjetoFormulario() 
    {
    	// The constructor receives the views and this activity and reads the values itself; its
    	// errores count decides whether the record is stored.
    	Formulario datosFormulario = new Formulario(
    			((EditText)findViewById(R.id.nombre_valor)),
				((EditText)findViewById(R.id.peso_valor)),
				((EditText)findViewById(R.id.coef_balistico_valor)),
				((EditText)findViewById(R.id.vel_boca_valor)),
				((EditText)findViewById(R.id.max_range_valor)),
				((EditText)findViewById(R.id.increment_valor)),
				((EditText)findViewById(R.id.cero_valor)),
				((EditText)findViewById(R.id.altura_visor_valor)),
				((EditText)findViewById(R.id.vel_viento_valor)),
				((EditText)findViewById(R.id.dir_viento_valor)),
				((EditText)findViewById(R.id.altitud_valor)),
				((EditText)findViewById(R.id.presion_valor)),
				((EditText)findViewById(R.id.temperatura_valor)),
				((CheckBox)findViewById(R.id.sistema_valor)), this);
    	// With errores above zero the method ends without saving and the form stays open.
    	if(datosFormulario.errores <= 0)
		{
			// Each save opens its own helper, which opens a writable database in its constructor,
			// and closes it once the record is in.
			DbHelper db = new DbHelper(this);
			db.insert(datosFormulario);
			db.close();
			// The toast is shown before finish, so the user sees it as the screen closes.
			new CustomizedToast(this,CustomizedToast.EXITO_ICON,R.string.exito).show();
			finish();
		}
	}
    
}
