package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AChartEngine chart library: a titled list of (x, y) points.
 */
public class XYSeries implements Serializable
{
	private final String title;
	private final List<double[]> puntos = new ArrayList<double[]>();

	public XYSeries(String title)
	{
		this.title = title;
	}

	/**
	 * Only stores the point; AChartEngine's add also updates the series' range.
	 */
	public void add(double x, double y)
	{
		puntos.add(new double[] { x, y });
	}

	public String getTitle()
	{
		return title;
	}

	public int getItemCount()
	{
		return puntos.size();
	}

	public double getX(int index)
	{
		return puntos.get(index)[0];
	}

	public double getY(int index)
	{
		return puntos.get(index)[1];
	}
}
