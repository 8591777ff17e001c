package org.achartengine.renderer;

import java.io.Serializable;

/**
 * Stand-in for the AChartEngine chart library: the colour one series is drawn in.
 */
public class XYSeriesRenderer implements Serializable
{
	private int color;

	public void setColor(int color)
	{
		this.color = color;
	}

	public int getColor()
	{
		return color;
	}
}
