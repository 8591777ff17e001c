package com.dorlerel.ballistic;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Lists the stored records. A tap picks a table view. A long press offers view, delete or chart.
 * The list, the DB helper and the position-to-id map are rebuilt on every resume.
 */
public class Cargar extends ListActivity
{
	//DATOS
	List<Formulario> lista = null;							// Lista de registros
	Formulario datosBd;								// Datos a mostrar
	DbHelper db;
	CustomizedToast myToast;
	/**
	 * This holds the list position of the long-pressed row, not a database id. indices converts it
	 * to an id.
	 */
	long itemSeleccionado;
	/**
	 * One Bundle is reused for every launch. Each launch overwrites "SELECCIONADO" before the
	 * intent is sent.
	 */
	Bundle b = new Bundle();									// Bundle
	Intent intent;												// Posible intent al ListView
	Proyectil miBala;
	Situacion miSituacion;
	Clima miClima;
	Solucion solucion;

	
	// Identificadores de las opciones del menu contextual
	public static final int VER_ID = Menu.FIRST+1;
	/**
	 * These ids sit above Menu.FIRST. applyMenuChoice relies on them to tell its own entries from
	 * any others.
	 */
	public static final int BORRAR_ID = Menu.FIRST+2;
	public static final int GRAFICA_ID = Menu.FIRST+3;
	
	/**
	 * Position-to-id map. indices[p] is the id of the row at list position p. It has one entry per
	 * record, so an empty table gives length 0.
	 */
	int[] indices = null;// Indices de los registros
	
	//----------------------------------------------------------------------------------------------------------------------
	/**
	 * Activity onCreate
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		// A long press on a row creates the context menu through onCreateContextMenu.
		registerForContextMenu(getListView()); // El menu contextual asociado a la lista
	}

	@Override
	public void onPause()
	{
		// db is opened in rellenarLista during onResume. Closing it here pairs each open with a
		// close, and the next resume opens a new helper.
		db.close();
		super.onPause();
	}
	
	private void cargarBackground()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		final String desert = "desert";
		final String forest = "forest";
		final String urban = "urban";
		final String none = "none";
		
		//Elejo como establecer el color de fondo segun la preferencia seleccionada
		String fondoPantalla = prefs.getString("fondosPantalla", "desert");
		if (fondoPantalla.hashCode() == desert.hashCode())
		{
			getListView().setBackgroundResource(R.xml.backrepeatdesert);
		}
		else if (fondoPantalla.hashCode() == forest.hashCode())
		{
			getListView().setBackgroundResource(R.xml.backrepeatforest);	
		}
		else if (fondoPantalla.hashCode() == urban.hashCode())
		{
			getListView().setBackgroundResource(R.xml.backrepeaturban);	
		}
		else if (fondoPantalla.hashCode() == none.hashCode())
		{
			getListView().setBackgroundColor(Color.BLACK);	
		}
	}
	
	
	//----------------------------------------------------------------------------------------------------------------------
	/**
	 * Activity onResume
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	@Override
	public void onResume()
	{
		// This must run before the adapter is built, because it fills lista and indices. Positions
		// from clicks are only valid against the indices built here.
		rellenarLista();
		// Adaptador con los elementos de la lista
		ListAdapter adapter = new cargarProyectilAdapter(lista, this);
		// The background preference is read again on each resume, so a change made in
		// EditaPreferencias applies on return.
		cargarBackground();
		getListView().setAdapter(adapter);
		cargarConsejos();
		super.onResume();

	}
	
	private void cargarConsejos()
	{
		SharedPreferences handlerPreferencias= PreferenceManager.getDefaultSharedPreferences(this);
		boolean consejo = handlerPreferencias.getBoolean("consejos", true);
		
		// 1 + r*4 with r in [0, 1) truncates to 1, 2, 3 or 4.
		if (consejo)
		{
			//Guardamos en un double un numero aleatorio entre 1 y 5.
			double numeroAleatorio = 1 + Math.random() * 4;
			
			//Recogemos la parte entera del numero obtenido
			int opcion = (int)numeroAleatorio;
			
			//Seleccionamos que informacion le presentamos
			switch (opcion)
			{
				case 1:
				{
					//Informacion
					CustomizedToast ventanaEmergente = new CustomizedToast(Cargar.this, CustomizedToast.INFO_ICON, R.string.consejoCargar1);
					ventanaEmergente.show();
					break;
				}
				case 2:
				{
					//Informacion
					CustomizedToast ventanaEmergente = new CustomizedToast(Cargar.this, CustomizedToast.INFO_ICON, R.string.consejoCargar2);
					ventanaEmergente.show();
					break;
				}
				case 3:
				{
					//Informacion
					CustomizedToast ventanaEmergente = new CustomizedToast(Cargar.this, CustomizedToast.INFO_ICON, R.string.consejoCargar3);
					ventanaEmergente.show();
					break;
				}
			}
		}
	}
	

	// ----------------------------------------------------------------------------------------------------------------------
	/**
	 * Cuando se selecciona en lista contextual (por ejemplo: una pulsacion larga de pantalla en Android)
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		AdapterView.AdapterContextMenuInfo info;
		try
		{
			// Only an AdapterContextMenuInfo carries the row position. Any other type is logged
			// and no menu is built.
			info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		}
		catch (ClassCastException e)
		{
			Log.e("onCreateContextMenu", "bad menuInfo", e);
			return;
		}

		// Se recoge ID del item de la lista sobre el que se ha hecho la llamada al menu contextual
		itemSeleccionado = info.position;
		// The position is stored before the menu is shown, because onContextItemSelected does not
		// receive it.
		populateMenu(menu); // Se hace el menu contextual
	}

	// ----------------------------------------------------------------------------------------------------------------------
	/**
	 * Cuando se selecciona una opcion del menu contextual (por ejemplo: una pulsacion larga de pantalla en Android)
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		// Ids not handled here fall through to the platform's default handling.
		return applyMenuChoice(item) || super.onContextItemSelected(item);
	}

	private boolean applyMenuChoice(MenuItem item)
	{
		boolean valorRetorno=true;
		// A list position always fits an int, so the narrowing cast loses nothing.
		final int registroCorregido=(int) itemSeleccionado;  
		
		switch (item.getItemId())
		{
			case VER_ID:
			{
				// The position is converted to the database id through indices before launching.
				mostrarInfo(indices[registroCorregido]); 
				break;
			}
			case BORRAR_ID:
			{
				new AlertDialog.Builder(Cargar.this)
					.setTitle(R.string.confirmacion_label)
					.setMessage(R.string.borrar_pregunta)
					.setPositiveButton(R.string.si_label, new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dlg, int which){
							// The record is deleted by database id. The activity then finishes
							// instead of refreshing, so the list and indices are never used after
							// the row is gone.
							db.delete(indices[registroCorregido]);
							// The application context is used because the toast outlives this
							// finishing activity.
							myToast=new CustomizedToast(getApplicationContext(), CustomizedToast.EXITO_ICON, R.string.borrado_label);
							myToast.show();
							Cargar.this.finish();
							}})
					.setNegativeButton(R.string.no_label, new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dlg, int which){
							// On cancel nothing is changed. The list stays as it is.
							myToast=new CustomizedToast(getApplicationContext(), CustomizedToast.ERROR_ICON, R.string.cancel_label);
							myToast.show();
						}}).show();

				break;
			}
			
			case GRAFICA_ID:
				// The chart is launched with the database id, not the list position.
				mostrarGrafica(indices[registroCorregido]);
				break;
			default:
			{
				// Unknown item ids return false, so onContextItemSelected passes them to super.
				valorRetorno=false;
				break;
			}
		}

		return valorRetorno;
	}
	
	private void mostrarGrafica(long id)
	{
		intent = new ballisticChart().execute(this, id);
		startActivity(intent);
	}

	private void populateMenu(Menu menu)
	{
		// The ids added here are the ones applyMenuChoice switches on.
		menu.add(Menu.NONE, VER_ID, Menu.NONE, R.string.ver_label);
		menu.add(Menu.NONE, BORRAR_ID, Menu.NONE, R.string.borrar_label);
		menu.add(Menu.NONE, GRAFICA_ID, Menu.NONE, R.string.ver_grafica_label);
	}

	// ----------------------------------------------------------------------------------------------------------------------
	/**
	 * Creacion del menu de la app basado en una pantilla en XML
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		// The options menu comes from R.menu.options_menu. Its item ids are the cases handled in
		// onOptionsItemSelected.
		inflater.inflate(R.menu.options_menu, menu);
		return true;
	}

	// ----------------------------------------------------------------------------------------------------------------------
	/**
	 * Cuando se selecciona una opcion del menu se cambia de Activity
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Deteccion de la pulsacion
		switch (item.getItemId())
		{
			case R.id.about_input_id:
			{
				// Arranca Activity ABOUT
				Intent aboutInt = new Intent(Cargar.this, About.class);
				startActivity(aboutInt);
				break;
			}
			case R.id.ayuda_input_id:
			{
				// Arranca Activity AYUDA
				Intent ayudaInt = new Intent(Cargar.this, Ayuda.class);
				startActivity(ayudaInt);
				break;
			}
			case R.id.prefs_id:
			{
				// Arranca Activity Preferencias de usuario
				startActivity(new Intent(this, EditaPreferencias.class));
				break;
			}
			// finish() closes only this activity. Others still on the back stack remain.
			case R.id.exit_input_id:
			{
				// Se cierra la aplicacion
				finish();
				break;
			}
		}

		// Devuelve cierto para procesar el menu una vez que se que
		// se pulso uno de sus items.
		return true;
	}

	// ----------------------------------------------------------------------------------------------------------------------
	/**
	 * Pulsasion de la lista de registros
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id)
	{
		// position indexes indices, which was built in the same onResume as the adapter, so both
		// refer to the same row order.
		seleccionarPresentacion(indices[position]);
	}
	
	/**
	 * Llama al Activity Info_Proyectil, a traves de un intent para ver los datos del registro seleccionado por el usuario.
	 * @param id Identificador del registro en la base de datos
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	private void mostrarInfo(long id)
	{
		// The Info_Proyectil screen reads the record id under the key "SELECCIONADO".
		b.putLong("SELECCIONADO", id);		// Se prepara un bundle y se localiza el intent 
		intent = new Intent(this,Info_Proyectil.class);
		intent.putExtras(b);
		startActivity(intent);
	}
	
	/**
	 * Muestra una ventana dialogo para que el usuario pueda seleccionar el tipo de tabla que quiere.
	 * Las opciones se pueden encontrar el arrays
	 * @param id Identificador del registro en la base de datos 
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	private void seleccionarPresentacion(final long id)
	{
		new AlertDialog.Builder(Cargar.this)
			.setTitle(R.string.presentacion_label)
			.setItems(R.array.TipoTabla,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int i) {
					// i is the position in R.array.TipoTabla. The array order must match cases 0,
					// 1 and 2 in mostrarPresentacion.
					mostrarPresentacion(i, id);				
				}
			}).show();
	}
	//----------------------------------------------------------------------------------------------------------------------
	/**
	 * Metodo encargado de mostrar la presentacion seleccionada por el usuario
	 * @param tipoTabla Posicion dentro del array con el nombre de la tabla
	 * @param id Identificador del registro en la base de datos
	 */
	// ----------------------------------------------------------------------------------------------------------------------
	protected void  mostrarPresentacion(int tipoTabla,long id)
	{
		b.putLong("SELECCIONADO", id);		// Se prepara un bundle y se localiza el intent 
		// 0 opens the portrait table, 1 the landscape table and 2 the interactive table. Any other
		// index starts nothing.
		switch (tipoTabla)
		{
			case 0:
			{
				//Tabla modo retrato
				intent = new Intent(this,Portrait_Table.class);
				intent.putExtras(b);
				startActivity(intent);
				break;
			}//FIN TABLA MODO RETRATO
			case 1:
			{
				intent = new Intent(this,Landscape_Table.class);
				intent.putExtras(b);
				startActivity(intent);
				break;
			}//FIN TABLA MODO PAISAJE
			case 2:
			{
				intent = new Intent(this,InteractiveTable.class);
				intent.putExtras(b);
				startActivity(intent);
				break;
			}
					
		}
	}
	//----------------------------------------------------------------------------------------------------------------------
	/**
	 * Rellena la lista con los resultados de la consulta realizada con la BBDD
	 */
	// ----------------------------------------------------------------------------------------------------------------------

	private void rellenarLista()
	{
		// A new helper is created on each resume and is closed again in onPause.
		db = new DbHelper(this);
		
		lista = db.getAll();
		// Ids are copied in list order, so indices[i] belongs to lista.get(i) and to list position
		// i.
		int[] _indices = new int [lista.size()];
		
		for (int i=0;i<lista.size();i++)
		{
			Formulario form = lista.get(i);
			_indices[i] = form.id;
		}
		indices = _indices;
		
	}

}
