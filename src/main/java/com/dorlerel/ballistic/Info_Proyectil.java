/*
 * Shows the stored values of one projectile record, chosen by the id passed in the SELECCIONADO
 * extra. Each onResume reads the id, opens a DbHelper, loads the record as a Formulario and fills
 * the labels. It then sets a background from preferences and may show a random tip. onPause closes
 * the helper opened on resume, so every resume works with a fresh one. The back button and the
 * exit menu item close the screen, while the other menu items open preferences, help or about.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Info_Proyectil extends Activity implements OnClickListener  {
	
	/**
	 * Created in recuperaBDD on every resume and closed in onPause.
	 */
	DbHelper db;
	
	/**
	 * Record returned by db.get. crearLayout reads its fields, so it must be loaded first.
	 */
	Formulario datosBd;
	
	/**
	 * Record id from the launching intent, or 0 when the extra is absent.
	 */
	long seleccion;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
	    setContentView(R.layout.info);

	    Button volverBtn =(Button)findViewById(R.id.volver_btn);
		volverBtn.setOnClickListener(this);
		
	}//Fin onCreate
	
	@Override
	public void onPause() {
		// Pairs with the DbHelper created in recuperaBDD during onResume.
		db.close();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		
		Bundle extras = getIntent().getExtras();
		
		// Read on each resume rather than once in onCreate, so the record is reloaded every time
		// the screen returns.
		seleccion=extras.getLong("SELECCIONADO", 0);
		
		// Must come before crearLayout, which reads datosBd.
		recuperaBDD();
		
		crearLayout();
		
		infoConsejos();
		
		infoBackground();
		
		super.onResume();
	}
	
	
	private void infoBackground() {
		
		LinearLayout rl;
		rl=(LinearLayout)findViewById ( R.id.info_linear_layout );
		
		///////////////PREFERENCES
		
		SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
		
		///////////////////////////////////////
		
		String none	= "none";
		String desert = "desert";
		String forest = "forest";
		String urban = "urban";
		
		// Falls back to desert when the preference has never been set.
		String fondoPantalla = prefs.getString("fondosPantalla", desert);
		
		// Compares the preference by hash code against the four names. A value that matches none
		// of them leaves the layout background unchanged.
		if (fondoPantalla.hashCode() == desert.hashCode())
		 {
		    			   rl.setBackgroundResource ( R.xml.backrepeatdesert );     
		 }
		else if (fondoPantalla.hashCode() == forest.hashCode())
		 {
		    				  rl.setBackgroundResource ( R.xml.backrepeatforest );      
		 }
		else if (fondoPantalla.hashCode() == urban.hashCode())
		 {
		    				  rl.setBackgroundResource ( R.xml.backrepeaturban );      
		 }
		else if (fondoPantalla.hashCode() == none.hashCode())
		 {
		    				  rl.setBackgroundColor(Color.BLACK);
		 }



		
	}

	private void infoConsejos() {
		SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
		
		boolean consejos =prefs.getBoolean("consejos", true);
		
		if(consejos == true){
			
			// The value lies in [1, 5), and truncating gives 1 to 4. Case 4 has no branch, so
			// about one resume in four shows no tip.
			double randomNumber = ( Math.random() * 4 )+1;
			
			switch ((int) randomNumber){
	        
	        case 1: 
	        	
	        	    				  			
	  			  CustomizedToast consejoToast = new CustomizedToast(Info_Proyectil.this, CustomizedToast.INFO_ICON,  R.string.consejoInfo1 );
	  			  
	  			  consejoToast.show();
	  			  
	  			  
	  			  break;

	        case 2:
				  
	        	
	  			  CustomizedToast consejoToast2 = new CustomizedToast(Info_Proyectil.this, CustomizedToast.INFO_ICON,  R.string.consejoInfo2 );
	  			  
	  			consejoToast2.show();
	  			  
	  			  break;
	  			  
	        case 3:
				  
	        	
	  			  CustomizedToast consejoToast3 = new CustomizedToast(Info_Proyectil.this, CustomizedToast.INFO_ICON,  R.string.consejoInfo3 );
	  			  
	  			consejoToast3.show();
	  			  
	  			  break;  
	 
	        
	        }
		}
				
	}

	/**
	 * Only the back button registers this listener, so any click here ends the activity.
	 */
	public void onClick(View v) {
		
		finish();
		
		
	}
	
	
	private void crearLayout(){
		
		TextView nombre =(TextView)findViewById(R.id.nombre_info);
		nombre.setTextColor(Color.RED);
		nombre.setText (datosBd.nombre);
		
		TextView peso=(TextView)findViewById(R.id.peso_info);
		peso.setTextColor(Color.RED);
		// Values are shown as stored, with unit suffixes fixed in code whatever the metric
		// preference is.
		String pesoInfo = new Float ( datosBd.peso ).toString();
		peso.setText(pesoInfo + " gr.");
		
		TextView coef_bal =(TextView)findViewById(R.id.coef_balistico_info);
		coef_bal.setTextColor(Color.RED);
		String coef_bal_info = new Float(datosBd.coef_bal).toString();
		coef_bal.setText(coef_bal_info);
		
		
		TextView velocidadBoca =(TextView)findViewById(R.id.vel_boca_info);
		velocidadBoca.setTextColor(Color.RED);
		String velBocaInfo= new Float(datosBd.vel_boca).toString();
		velocidadBoca.setText(velBocaInfo + " f/s");
		
		
		TextView alcanceMaximo=(TextView)findViewById(R.id.max_range_info);
		alcanceMaximo.setTextColor(Color.RED);
		// String concatenation formats the float the same way as the Float.toString calls used for
		// the other labels.
		alcanceMaximo.setText(datosBd.alcanceMaximo + " y.");
		
		TextView incrementos=(TextView)findViewById(R.id.increment_info);
		incrementos.setTextColor(Color.RED);
		incrementos.setText(datosBd.incrementos + " y.");
		
		TextView zeroRange=(TextView)findViewById(R.id.zeroRange_info);
		zeroRange.setTextColor(Color.RED);
		String zeroRangeInfo = new Float(datosBd.zeroRange).toString();
		zeroRange.setText(zeroRangeInfo + " y.");
		
		TextView alturaVisor=(TextView)findViewById(R.id.altura_visor_info);
		alturaVisor.setTextColor(Color.RED);
		String alturaVisorInfo = new Float(datosBd.alturaVisor).toString();
		alturaVisor.setText(alturaVisorInfo + " in.");
		
		TextView velocidadViento=(TextView)findViewById(R.id.vel_viento_info);
		velocidadViento.setTextColor(Color.RED);
		String velocidadVientoInfo = new Float(datosBd.velocidadViento).toString();
		velocidadViento.setText(velocidadVientoInfo + " m/h");
		
		TextView direccionViento=(TextView)findViewById(R.id.dir_viento_info);
		direccionViento.setTextColor(Color.RED);
		String direccionVientoInfo = new Float(datosBd.direccionViento).toString();
		direccionViento.setText(direccionVientoInfo);
		
		TextView altitud=(TextView)findViewById(R.id.altitud_info);
		altitud.setTextColor(Color.RED);
		String altitudInfo = new Float(datosBd.altitud).toString();
		altitud.setText(altitudInfo + " pies");
		
		TextView presion=(TextView)findViewById(R.id.presion_info);
		presion.setTextColor(Color.RED);
		String presionInfo = new Float(datosBd.presion).toString();
		presion.setText(presionInfo + " milibares");
		
		TextView temperatura=(TextView)findViewById(R.id.temperatura_info);
		temperatura.setTextColor(Color.RED);
		String temperaturaInfo = new Float(datosBd.temperatura).toString();
		temperatura.setText(temperaturaInfo + " C");
		
		
	}
	 
	 
    private void recuperaBDD() {
    	
       /////RECUPERA CAMPOS DE LA BBDD//////////
 	    
 	    db=new DbHelper(this);
 	    
 	    // Loads the record whose id is seleccion, so with no extra the id 0 is requested.
 	    datosBd = db.get((int) seleccion);
	}


	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) { 
	    
	    super.onCreateOptionsMenu(menu);
	    
	    MenuInflater menuInflater = getMenuInflater();
	    menuInflater.inflate(R.menu.options_menu, menu);
	    
	    return true;
	    
	}
    
    
    public boolean onOptionsItemSelected(MenuItem item)
    {
	  
      switch(item.getItemId()) 
      
	  {
	  	case R.id.prefs_id: 
	  		  		
	  		startActivity( new Intent(this, EditaPreferencias.class));
		  	
	  		break;
	  	  
	  	case R.id.exit_input_id:
	  		
	  		Info_Proyectil.this.finish();
		  	
		  	break;
 	
	  	case  R.id.ayuda_input_id:
     
	  		Intent ayudaInt = new Intent(this, Ayuda.class);
	  		
	  		startActivity(ayudaInt);
     
	  		break;
	     
	  		
	  	case R.id.about_input_id:
	     
	  		Intent aboutInt = new Intent(this, About.class);
	      
	  		startActivity(aboutInt);
	      
	  		break; 
      
	  } 
    	  				
      // Reports every item as handled, including any with no case.
      return true;
    
    }


}
