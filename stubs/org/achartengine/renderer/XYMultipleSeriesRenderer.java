package org.achartengine.renderer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AChartEngine chart library: one XYSeriesRenderer per series, in series order.
 */
public class XYMultipleSeriesRenderer implements Serializable
{
	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();

	public void addSeriesRenderer(XYSeriesRenderer renderer)
	{
		renderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index)
	{
		return renderers.get(index);
	}
}
