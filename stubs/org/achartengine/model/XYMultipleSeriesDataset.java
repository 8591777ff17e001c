package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AChartEngine chart library: the series one chart draws.
 */
public class XYMultipleSeriesDataset implements Serializable
{
	private final List<XYSeries> series = new ArrayList<XYSeries>();

	public void addSeries(XYSeries serie)
	{
		series.add(serie);
	}

	public int getSeriesCount()
	{
		return series.size();
	}

	public XYSeries getSeriesAt(int index)
	{
		return series.get(index);
	}
}
