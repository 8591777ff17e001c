/*
 * Shows the main menu, where each of the six image buttons either opens another screen or, for
 * exit, finishes the activity, and the background is picked from the shared preference
 * fondosPantalla each time the screen resumes. It also holds a path for solving in the background:
 * calcular shows a progress dialog that cannot be cancelled and starts a thread on this same
 * Runnable, run solves the nuevoSoluciones object and logs its values at 100, and a final empty
 * message to handler closes the dialog. That path needs solucion set and pd shown before run
 * starts.
 */
package com.dorlerel.ballistic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.dorlerel.ballistic.publicidad.AdMobInterface;

//Pantalla principal de la aplicación

public class Main_menu extends Activity implements OnClickListener, Runnable, AdMobInterface{
	/**
	 * Created in calcular and closed by handler, so it must exist before handler receives its
	 * message.
	 */
	private ProgressDialog pd;
	private AdView adView;
	
	private nuevoSoluciones solucion;
	
	/**
	 * Built when the activity object is constructed, so it is bound to that thread's looper and
	 * handleMessage runs there, which lets the worker thread close the dialog without touching it
	 * directly.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg)
		{
			pd.dismiss(); //se cierra la barra de progreso al recibir el mensaje.
		}
	};

     /**
      * Every button gets this activity as its listener, and onClick tells them apart by view id,
      * so a button whose id has no case there does nothing.
      */
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.main_menu);
          
          ImageButton nuevo=(ImageButton) findViewById(R.id.nuevoBtn);
          nuevo.setOnClickListener(this);
          
          ImageButton cargar=(ImageButton) findViewById(R.id.cargarBtn);
          cargar.setOnClickListener(this);
          
          ImageButton ayuda=(ImageButton) findViewById(R.id.ayudaBtn);
          ayuda.setOnClickListener(this);
          
          ImageButton preferencias=(ImageButton) findViewById(R.id.preferencias_btn);
          preferencias.setOnClickListener(this);
          
          ImageButton utilidades=(ImageButton) findViewById(R.id.utilidades_btn);
          utilidades.setOnClickListener(this);
        
          ImageButton salir=(ImageButton) findViewById(R.id.exitBtn);
          salir.setOnClickListener(this);
     }

     public void onDestroy() {
          super.onDestroy();
     }

     /**
      * The background is chosen here and not in onCreate so that a change made in the preferences
      * screen shows when the user comes back.
      */
     public void onResume() {
          super.onResume();
          
          //Elección de fondo de la pantalla               
          cargarBackground();
     }
     

     private void cargarBackground(){    	 
          LinearLayout rl=(LinearLayout)findViewById(R.id.linearMain); //LLamo al Layout padre
          SharedPreferences shPrefs = PreferenceManager.getDefaultSharedPreferences(this);
          // Falls back to desert when the preference was never saved.
          String fondo = shPrefs.getString("fondosPantalla", "desert");
          
          //Lógica para cargar el fondo adecuado segun la preferencia del usuario
          if(fondo.hashCode()=="desert".hashCode())
               rl.setBackgroundResource(R.xml.backrepeatdesert);
          else if(fondo.hashCode()=="forest".hashCode())
               rl.setBackgroundResource(R.xml.backrepeatforest);
          else if(fondo.hashCode()=="urban".hashCode())
               rl.setBackgroundResource(R.xml.backrepeaturban);
          else if(fondo.hashCode()=="none".hashCode())
               rl.setBackgroundColor(Color.BLACK);
     }

     /**
      * Each button starts its screen on top of this one, which stays on the back stack, except
      * exit, which finishes this activity.
      */
     public void onClick(View v) {
          Intent i;
          switch(v.getId()){
          case (R.id.nuevoBtn): //*si se clicka sobre el botón nuevo
        	  i= new Intent(this,Enter_Data.class);
               startActivity(i);
               break;
          
          
          case (R.id.utilidades_btn): //*si se clicka sobre el botón de utilidades...
               i= new Intent(this,Utilidades.class);
               startActivity(i);
               break;
          
          case (R.id.ayudaBtn): //*si se clicka sobre el botón ayudaBtn.
               i= new Intent(this,Ayuda.class);
               startActivity(i);
               break;
          case (R.id.cargarBtn):
        	   i= new Intent(this,Cargar.class); //*si se clicka sobre el botón cargar.
               startActivity(i);
               break;
          case (R.id.preferencias_btn): //*si se clicka sobre el botón préferencias.
               i= new Intent(this,EditaPreferencias.class);
               startActivity(i); 
               break;
          case (R.id.exitBtn):
               finish();
               break;
          }
     }
     
    /**
     * setIndeterminate(true) makes the bar animate instead of showing the progress of 0 set above,
     * and setCancelable(false) keeps the user from dismissing it, so only handler closes it.
     */
    private void calcular(){
               pd=new ProgressDialog(this);
               pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); //Se ponen los parámetros de la barra de progreso
               pd.setProgress(0);
               pd.setTitle("Calculando...");
               pd.setMessage("Calculando solucion");
               pd.setIndeterminate(true);
               pd.setCancelable(false);
               pd.show(); //Se cierra desde handleMessage.
               
               // The thread runs this activity's run method, so the solving happens off the thread
               // that shows the dialog.
               Thread hilo = new Thread(this);
               hilo.start();
     }
     
     /**
      * Runs on the worker thread: resolver must finish before mensajes reads the results, and
      * mensajes ends by signalling handler.
      */
     public void run() {
				solucion.resolver();
				mensajes();
     }
     private void mensajes(){
 		// Each line samples one result at distance 100 and logs it at verbose level under the tag
 		// pruebas.
 		Log.v("pruebas", "getElevacion a 100 yardas es "+solucion.getElevacionMILS(100));
		Log.v("pruebas", "getMOA a 100 yardas es "+solucion.getMOA(100));
		Log.v("pruebas", "getPath a 100 yardas es "+solucion.getTrayectoria(100));
		Log.v("pruebas", "getRange a 100 yardas es "+solucion.getRango(100));
		Log.v("pruebas", "getTime a 100 yardas es "+solucion.getTiempo(100));
		Log.v("pruebas", "getVelocity a 100 yardas es "+solucion.getVelocity(100));
		Log.v("pruebas", "getVx a 100 yardas es "+solucion.getVX(100));
		Log.v("pruebas", "getVy a 100 yardas es "+solucion.getVY(100));
		Log.v("pruebas", "getWindage a 100 yardas es "+solucion.getDeriva(100));
		Log.v("pruebas", "getWindageMils a 100 yardas es "+solucion.getDerivaMILS(100));
		Log.v("pruebas", "getWindageMOA a 100 yardas es "+solucion.getDerivaMOA(100));
     	
     	// Any message would do, since handleMessage ignores its content; it only makes the handler
     	// dismiss pd on the handler's own thread.
     	handler.sendEmptyMessage(0);
     }
     

}
