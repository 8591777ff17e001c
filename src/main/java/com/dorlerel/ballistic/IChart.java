package com.dorlerel.ballistic;

import android.content.Context;
import android.content.Intent;

/**
 * A chart offers a name and description for listing, and execute builds the Intent that shows it
 * from a context and the id of the record it draws.
 */
public interface IChart {

	  /** The chart title */
	  public static final String NAME = "name";
	  /** The chart description */
	  public static final String DESC = "desc";
	  
	  /**
	   * Gets the name.
	   * 
	   * @return the name
	   */
	  public abstract String getName();

	  /**
	   * Gets the desc.
	   * 
	   * @return the desc
	   */
	  public abstract String getDesc();

	  /**
	   * Execute.
	   * 
	   * @param context the context
	   * @param id the record id in the database
	   * @return the intent
	   */
	  public abstract Intent execute(Context context, long id);
}
