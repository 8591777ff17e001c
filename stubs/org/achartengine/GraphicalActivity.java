package org.achartengine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Stand-in for the AChartEngine chart library: shows the line chart that ChartFactory's Intent
 * carries, each series as a polyline in its renderer's colour, over axes through zero.
 */
public class GraphicalActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		// AChartEngine's own activity hides the title bar when no title arrives; this stub passes
		// any title to setTitle, null included.
		setTitle(extras.getString(ChartFactory.TITLE));
		setContentView(new GraphicalView(this,
				(XYMultipleSeriesDataset) extras.getSerializable(ChartFactory.DATASET),
				(XYMultipleSeriesRenderer) extras.getSerializable(ChartFactory.RENDERER)));
	}

	public static class GraphicalView extends View
	{
		private static final float MARGEN = 20;
		final XYMultipleSeriesDataset dataset;
		final XYMultipleSeriesRenderer renderer;
		private final Paint paint = new Paint();

		public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer)
		{
			super(context);
			this.dataset = dataset;
			this.renderer = renderer;
			paint.setStrokeWidth(3);
		}

		/**
		 * AChartEngine also draws labels, grid and legend from the renderer and allows zoom; this
		 * stub draws only each series' lines over grey axes.
		 */
		@Override
		protected void onDraw(Canvas canvas)
		{
			// Bounds of every point, with zero inside so the axes show.
			double minX = 0, maxX = 0, minY = 0, maxY = 0;
			for (int s = 0; s < dataset.getSeriesCount(); s++)
			{
				XYSeries serie = dataset.getSeriesAt(s);
				for (int i = 0; i < serie.getItemCount(); i++)
				{
					minX = Math.min(minX, serie.getX(i));
					maxX = Math.max(maxX, serie.getX(i));
					minY = Math.min(minY, serie.getY(i));
					maxY = Math.max(maxY, serie.getY(i));
				}
			}
			float ancho = getWidth() - 2 * MARGEN, alto = getHeight() - 2 * MARGEN;
			double escalaX = maxX > minX ? ancho / (maxX - minX) : 0;
			double escalaY = maxY > minY ? alto / (maxY - minY) : 0;

			canvas.drawColor(Color.BLACK);
			paint.setColor(Color.LTGRAY);
			float ejeX = (float) (MARGEN + alto - (0 - minY) * escalaY);
			float ejeY = (float) (MARGEN + (0 - minX) * escalaX);
			canvas.drawLine(MARGEN, ejeX, MARGEN + ancho, ejeX, paint);
			canvas.drawLine(ejeY, MARGEN, ejeY, MARGEN + alto, paint);

			for (int s = 0; s < dataset.getSeriesCount(); s++)
			{
				XYSeries serie = dataset.getSeriesAt(s);
				paint.setColor(renderer.getSeriesRendererAt(s).getColor());
				for (int i = 1; i < serie.getItemCount(); i++)
				{
					canvas.drawLine(
							(float) (MARGEN + (serie.getX(i - 1) - minX) * escalaX),
							(float) (MARGEN + alto - (serie.getY(i - 1) - minY) * escalaY),
							(float) (MARGEN + (serie.getX(i) - minX) * escalaX),
							(float) (MARGEN + alto - (serie.getY(i) - minY) * escalaY), paint);
				}
			}
		}
	}
}
