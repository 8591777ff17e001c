/*
 * Stores ballistic input records as rows of one SQLite table and reads them back as Formulario
 * objects. The constructor opens a writable database through the nested SQLiteOpenHelper, which
 * creates the table on first open and drops and recreates it on a version change. insert, both
 * delete variants, get and getAll all work on the shared db field, so they need a constructed
 * helper that has not yet been closed. The readers copy cursor columns by position, so the order
 * in COLS must match the schema.
 */
package com.dorlerel.ballistic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DbHelper 
{
	private static final String DATABASE_TABLE = "datosIniciales";
	private static final String DATABASE_NAME = "datosIniciales.db";
    private static final int DATABASE_VERSION = 1;
    private static final String CLASSNAME = DbHelper.class.getSimpleName();
    /**
     * Projection used by get and getAll; its order fixes the indexes 0 to 14 the readers use, so
     * adding or moving a column means changing both readers and DB_CREATE together.
     */
    private static final String[] COLS =
    {
        "_id",
        "NOMBRE",
        "PESO",
        "COEF_BAL",
        "VEL_BOCA",
        "ALCANCE_MAXIMO",
        "INCREMENTOS",
        "ZERO_RANGE",
        "ALTURA_VISOR",
        "VELOCIDAD_VIENTO",
        "DIRECCION_VIENTO",
        "ALTITUD",
        "PRESION",
        "TEMPERATURA",
        "METRICO"
    };

    /**
     * Created once per DbHelper; it owns the database file and runs table creation or upgrade when
     * the database is first opened.
     */
    private final DBOpenHelper dbOpenHelper;

    /**
     * Shared by every query method; null before establishDb runs and after cleanup.
     */
    private SQLiteDatabase db;

    //CONSTRUCTOR DEL MANEJADOR BASE DE DATOS
    public DbHelper(Context mContext)
    {
    	// The name and version passed here are not used by DBOpenHelper, which always hands
    	// DATABASE_NAME and DATABASE_VERSION to its superclass.
    	dbOpenHelper =
                new DBOpenHelper(mContext, "WR_DATA", DATABASE_VERSION);
        establishDb();
    }

    //AQUI ABRIMOS LA BASE DE DATOS EN MODO ESCRITURA
    private void establishDb()
    {
        if (db == null)
        {
            // The first writable open is what triggers onCreate for a new file, or onUpgrade when
            // the stored version is lower.
            db = dbOpenHelper.getWritableDatabase();
        }
    }

    //REALIZAR LAS OPERACIONES NECESARIAS AL CERRAR LA BASE DE DATOS
    public void cleanup()
    {
        if (db != null)
        {
            db.close();
            // Clearing the field makes the null checks here and in close skip a second close.
            db = null;
        }
    }

    //CERRAR LA BASE DE DATOS
    public void close() 
    {
        if(db != null)
        {
        	// Unlike cleanup, the field still refers to the closed database afterwards.
        	db.close();
        }
    }
    
    //AQUI HACEMOS LA INSERCION DE DATOS EN LA BASE DE DATOS QUE SE LE ENVIAN A TRAVES DEL OBJETO FORMULARIO
    public void insert(Formulario datos) 
    {
        // Keys match the DB_CREATE column names; _id is omitted so SQLite assigns the
        // AUTOINCREMENT primary key.
        ContentValues values = new ContentValues();
        values.put("NOMBRE", datos.nombre);
        values.put("PESO", datos.peso);
        values.put("COEF_BAL", datos.coef_bal);
        values.put("VEL_BOCA", datos.vel_boca);
        values.put("ALCANCE_MAXIMO", datos.alcanceMaximo);
        values.put("INCREMENTOS", datos.incrementos);
        values.put("ZERO_RANGE", datos.zeroRange);
        values.put("ALTURA_VISOR", datos.alturaVisor);
        values.put("VELOCIDAD_VIENTO", datos.velocidadViento);
        values.put("DIRECCION_VIENTO", datos.direccionViento);
        values.put("ALTITUD", datos.altitud);
        values.put("PRESION", datos.presion);
        values.put("TEMPERATURA", datos.temperatura);
        values.put("METRICO", datos.sistemaMetrico);
        db.insert(DATABASE_TABLE, null, values);
    }
    
    //SE ELIMINA EL REGISTRO QUE SE ENVIA AL METODO
    public void delete(long id)
    {
            // The id is a long joined into the clause, so no argument binding is needed; an id
            // with no row deletes nothing.
            db.delete(DATABASE_TABLE, "_id=" + id, null);
    }
    //SE ELIMINA EL REGISTRO QUE SE ENVIA AL METODO
    public void delete(String nombre)
    {
            // A null name deletes nothing.
            if (nombre != null)
            {
                // SQLite column names are case-insensitive, so nombre matches NOMBRE; every row
                // with that exact name is removed, not only the first.
                db.delete(DATABASE_TABLE, "nombre=?", new String[] { nombre });
            }
    }

    // SE OBTIENE EL REGISTRO QUE SE ESPECIFICA A TRAVES DE SU ID
    public Formulario get(int _id) 
    {
        final String segmentoWhere;
        segmentoWhere = "_id=" + _id;

        Formulario datos = null;
        Cursor cursor = null;

        try 
        {
        	// Distinct query on the primary key, so the cursor holds at most one row.
        	cursor = db.query(true, DATABASE_TABLE,
			COLS,
			segmentoWhere,
			null, null, null, null, null);
            final int count = cursor.getCount();
            // With no matching row datos stays null, which is what the caller receives.
            if (count > 0) 
            {
                cursor.moveToFirst(); // Accesso exigido
                datos = new Formulario();
                // Indexes follow COLS: 0 is _id, 1 is NOMBRE, and so on up to 14, METRICO, which
                // is read as an int flag.
                datos.id = cursor.getInt(0);
                datos.nombre = cursor.getString(1);
                datos.peso = cursor.getFloat(2);
                datos.coef_bal = cursor.getFloat(3);
                datos.vel_boca = cursor.getFloat(4);
                datos.alcanceMaximo = cursor.getFloat(5);
                datos.incrementos = cursor.getFloat(6);
                datos.zeroRange = cursor.getFloat(7);
                datos.alturaVisor = cursor.getFloat(8);
                datos.velocidadViento = cursor.getFloat(9);
                datos.direccionViento = cursor.getFloat(10);
                datos.altitud = cursor.getFloat(11);
                datos.presion = cursor.getFloat(12);
                datos.temperatura = cursor.getFloat(13);
                datos.sistemaMetrico = cursor.getInt(14);
            }
        } catch (SQLException e) 
        {
            // A query failure is logged at verbose level and the method returns null, the same as
            // a missing row.
            Log.v("Error get(int)", CLASSNAME, e);
        }	finally 
        {
            if (cursor != null && !cursor.isClosed()) 
            {
            	// VERIFICAMOS QUE EL CURSOR NO SEA NULL Y QUE ESTE ABIERTO
                cursor.close();
            }
        }
        return datos;
    }
    
    /**
     * Holds one row with a field per COLS column, in the same order; get and getAll fill
     * Formulario instead.
     */
    public static class DatosFormulario 
    {
		public int id;
        public String NOMBRE;
        public float PESO;
        public float COEF_BAL;
        public float VEL_BOCA;
        public float ALCANCE_MAXIMO;
        public float INCREMENTOS;
        public float ZERO_RANGE;
        public float ALTURA_VISOR;
        public float VELOCIDAD_VIENTO;
        public float DIRECCION_VIENTO;
        public float ALTITUD;
        public float PRESION;
        public float TEMPERATURA;
        public int metrico;
    }

    //COLOCAMOS EN UNA LISTA TODOS LOS REGISTROS DE LA BASE DE DATOS
    public List<Formulario> getAll() 
    {
    	ArrayList<Formulario> ret = new ArrayList<Formulario>();
        Cursor cursor = null;
        try 
        {
        	// No selection or ordering, so every row is returned in whatever order SQLite yields.
        	cursor = db.query(DATABASE_TABLE, COLS, null, null, null, null, null);
            final int count = cursor.getCount();
			// On an empty table this move fails, but count is zero, so the loop never reads the
			// cursor.
			cursor.moveToFirst();
            Formulario datos;
            for (int i = 0; i < count; i++) 
            {
                datos = new Formulario();
                datos.id = cursor.getInt(0);
                datos.nombre = cursor.getString(1);
                datos.peso = cursor.getFloat(2);
                datos.coef_bal = cursor.getFloat(3);
                datos.vel_boca = cursor.getFloat(4);
                datos.alcanceMaximo = cursor.getFloat(5);
                datos.incrementos = cursor.getFloat(6);
                datos.zeroRange = cursor.getFloat(7);
                datos.alturaVisor = cursor.getFloat(8);
                datos.velocidadViento = cursor.getFloat(9);
                datos.direccionViento = cursor.getFloat(10);
                datos.altitud = cursor.getFloat(11);
                datos.presion = cursor.getFloat(12);
                datos.temperatura = cursor.getFloat(13);
                datos.sistemaMetrico = cursor.getInt(14);
                // Each row gets its own Formulario; reusing one object would fill the list with
                // references to the last row.
                ret.add(datos);
                cursor.moveToNext();
            }
        } catch (SQLException e) 
        {
            // On failure the list is returned holding whatever rows were added before the
            // exception, possibly none.
            Log.v("Error getAll", CLASSNAME, e);
        } finally 
        {
			if(cursor != null && !cursor.isClosed())
			{
				cursor.close();
			}
        }
        return ret;
    }
    
    //CLASE QUE NOS PERMITE TENER UN MANEJADOR DE LA BASE DE DATOS
    private static class DBOpenHelper extends SQLiteOpenHelper 
    {

        public DBOpenHelper(Context context, String dbName, int version)
        {
        	super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Column order here must match COLS, since both readers fetch by position.
         */
        private static final String DB_CREATE =
        		"CREATE TABLE " + DATABASE_TABLE + " (" +
        		"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
						"NOMBRE TEXT, " +
						"PESO REAL, " +
						"COEF_BAL REAL, "+
						"VEL_BOCA REAL, "+
						"ALCANCE_MAXIMO REAL, " +
						"INCREMENTOS REAL, " +
						"ZERO_RANGE REAL, " +
						"ALTURA_VISOR REAL, " +
						"VELOCIDAD_VIENTO REAL, " +
						"DIRECCION_VIENTO REAL, " +
						"ALTITUD REAL, " +
						"PRESION REAL, " +
						"TEMPERATURA REAL, " +
						"METRICO INTEGER);";

        
        //CUANDO SE CREA LA BASE DE DATOS SE HACE UN CATCH DE LO QUE OCURRIO
        @Override
        public void onCreate(SQLiteDatabase db) 
        {
            try 
            {
            	db.execSQL(DB_CREATE);
            } catch (SQLException e) 
            {
            	// The error is logged and not rethrown, so opening the database continues without
            	// the table.
            	Log.e("Error onCreate", CLASSNAME, e);
            }
        }

        //CUANDO SE ACTUALIZA LA VERSION DE LA BASE DE DATOS SE BORRA LA TABLA Y SE VUELVE A CREAR
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) 
        {
        	// Every stored record is lost: raising DATABASE_VERSION empties the table by dropping
        	// it before recreating it.
        	db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }

        @Override
        public void onOpen(SQLiteDatabase db) 
        {
            super.onOpen(db);
        }
    }
}
