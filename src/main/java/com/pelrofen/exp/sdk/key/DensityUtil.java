/*
 * Converts dp to pixels using a display density read from the first Context passed and cached in a
 * static field.
 */
package com.pelrofen.exp.sdk.key;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

	private static float density;  
	  
	 public static int dpToPx(Context context, float dpValue) {  
	     // Adding 0.5 before the cast rounds: 3dp at density 1.5 gives 5.
	     return (int) (dpValue * getDensity(context) + 0.5f);  
	 }  
	   
	 public static float getDensity(Context context) {  
	     // 0 marks the density as not yet read.
	     if (density == 0.0f) {  
	          
	         initDensity(context);  
	     }  
	     return density;  
	 }  
	   
	 private static void initDensity(Context context) {  
	     DisplayMetrics dm = context.getResources().getDisplayMetrics();  
	     int mScreenWidth = dm.widthPixels;  
	     int mScreenHeight = dm.heightPixels;  
	     density = dm.density;  
	 }  


}
