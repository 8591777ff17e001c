/*
 * Backs the Cargar list with one row per saved record. Count, item and id come straight from the
 * list, and the item id is the record's own id field, so list callbacks receive the database id.
 */
package com.dorlerel.ballistic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adaptador de la lista de Cargar: una fila de R.layout.cargar_layout por registro, con su nombre
 * en itemProyectil.
 */
public class cargarProyectilAdapter extends BaseAdapter
{
	List<Formulario> lista;
	Context context;

	public cargarProyectilAdapter(List<Formulario> _lista, Context _context)
	{
		lista = _lista;
		context = _context;
	}

	public int getCount()
	{
		return lista.size();
	}

	public Object getItem(int position)
	{
		return lista.get(position);
	}

	public long getItemId(int position)
	{
		return lista.get(position).id;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View fila = convertView;
		// A recycled row is reused and only a null one is inflated. The name is set on every call
		// because a reused row still shows its last record.
		if (fila == null)
		{
			fila = LayoutInflater.from(context).inflate(R.layout.cargar_layout, parent, false);
		}
		TextView nombre = (TextView) fila.findViewById(R.id.itemProyectil);
		nombre.setText(lista.get(position).nombre);
		return fila;
	}
}
