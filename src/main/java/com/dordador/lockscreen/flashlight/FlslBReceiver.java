/*
 * Starts FlslService on any broadcast it receives, but only when the default preference
 * "lock_enable" is true; the flag defaults to false.
 */
package com.dordador.lockscreen.flashlight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FlslBReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sharedPreferences   = 
				 			PreferenceManager.getDefaultSharedPreferences(context);     
		// Read on every broadcast, so a change to the preference applies from the next broadcast
		// on.
		Boolean runService = sharedPreferences.getBoolean("lock_enable", false); 
		if(runService){
			Intent i = new Intent(context, FlslService.class);
			context.startService(i);
			
		}

	}

}
