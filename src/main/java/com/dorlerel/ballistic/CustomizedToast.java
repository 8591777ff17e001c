package com.dorlerel.ballistic;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast showing an icon to the left of a text resource on a black background. It is always shown
 * for the long duration.
 */
public class CustomizedToast extends Toast 
{
	/**
	 * Icon choices for the constructor; they also serve as the case labels below.
	 */
	public static final int INFO_ICON = 1;
	public static final int EXITO_ICON = 2;
	public static final int ERROR_ICON = 3;
	
	LinearLayout rootLayout;
	LinearLayout myLayout;
	TextView textView;
	ImageView imageIcon; 
	Toast myToast;

	/**
	 * texto is a string resource id, not literal text.
	 */
	public CustomizedToast(Context context, int icon, int texto)
	{
		super(context);
		
		rootLayout = new LinearLayout(context);
		textView = new TextView(context);
		imageIcon = new ImageView(context);
		
		// The same params object is shared by the root, the text and the icon. A change to it
		// affects all three.
		LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT); 
		
		rootLayout.setOrientation(LinearLayout.HORIZONTAL);
		rootLayout.setBackgroundResource(R.color.negro);
		rootLayout.setLayoutParams(wrapParams);
		
		textView.setLayoutParams(wrapParams);
		textView.setText(texto);
		textView.setPadding(5, 0, 0, 0);
		textView.setTextColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER);
		
		imageIcon.setLayoutParams(wrapParams);
		imageIcon.layout(Gravity.CENTER, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER);
		
		//Establecemos el icono a mostrar
		switch(icon)
		{
		// Views are added only in these cases. An icon value other than these three leaves
		// rootLayout empty, so the text is not shown either.
		case INFO_ICON:
			imageIcon.setBackgroundResource(R.drawable.info);
			rootLayout.addView(imageIcon,wrapParams);
			rootLayout.addView(textView,wrapParams);
			break;
			
		case EXITO_ICON:
			imageIcon.setBackgroundResource(R.drawable.exito);
			rootLayout.addView(imageIcon,wrapParams);
			rootLayout.addView(textView,wrapParams);
			break;
		
		case ERROR_ICON:
			imageIcon.setBackgroundResource(R.drawable.error);
			rootLayout.addView(imageIcon,wrapParams);
			rootLayout.addView(textView,wrapParams);
			break;
		}
		
		this.setDuration(Toast.LENGTH_LONG);
		// Replacing the default toast view is what makes the icon and text layout appear.
		this.setView(rootLayout);

	}
	
	

}
