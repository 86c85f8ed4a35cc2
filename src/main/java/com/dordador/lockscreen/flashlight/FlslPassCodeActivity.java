/*
 * Collects the first entry of a four-digit passcode on a keypad screen, lighting four indicator
 * circles as digits are appended or removed. The digit keys and the Cancel/Delete view each get a
 * listener built with this activity. addPasscodeDigit and deleteLastPasscodeDigit share the
 * passcode string and the per-position digit fields. When the fourth digit arrives, the string
 * goes to FlslRePassCodeActivity under the extra "PinV" and this screen finishes, so confirming
 * and saving happen there. A banner ad is loaded in onCreate and follows the activity's pause,
 * resume and destroy callbacks.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class FlslPassCodeActivity extends Activity {
	private TextView enterPasscodeView;
	private TextView cancelView;
	private ImageView indicator1;
	private ImageView indicator2;
	private ImageView indicator3;
	private ImageView indicator4;
	/**
	 * Digits typed so far, one character per key press. Its length, not a separate counter,
	 * decides which indicators are lit and when the confirmation screen opens.
	 */
	String passcode = "";
	/**
	 * Digit values by position, set as each position is filled. deleteLastPasscodeDigit rebuilds
	 * shorter prefixes from these instead of cutting the string.
	 */
	private int digit1;
	private int digit2;
	private int digit3;
	private int digit4 = 0;
	private ImageView digitButton0, digitButton1, digitButton2, digitButton3,
			digitButton4, digitButton5, digitButton6, digitButton7,
			digitButton8, digitButton9;
	private com.google.android.gms.ads.AdView  adView;

	/**
	 * Rebuilds the passcode from the remembered digits, length being the length before the
	 * deletion. 3 keeps digit1 and digit2, 2 keeps digit1, and 1 clears everything and restores
	 * the Cancel label. Any other length leaves passcode unchanged and only refreshes the
	 * indicators.
	 */
	final void deleteLastPasscodeDigit(int length) {
		// Worked example: passcode "573" with length 3 gives digit1 5 and digit2 7, so passcode
		// becomes "57" and the chain below lights two circles.
		if(length == 3)
			passcode=digit1+"" + digit2;
		else if(length == 2)
			passcode=digit1+"";
		else if(length == 1)
			{
			passcode="";
			// With the entry empty again, the view reads Cancel. addPasscodeDigit switches it back
			// to Delete once any digit exists.
			cancelView.setText(getString(R.string.txt_Cancel));
			cancelView.invalidate();
			indicator1
				.setBackgroundResource(R.drawable.psmallcircleoff);
		indicator2
				.setBackgroundResource(R.drawable.psmallcircleoff);
		indicator3
				.setBackgroundResource(R.drawable.psmallcircleoff);
		indicator4
				.setBackgroundResource(R.drawable.psmallcircleoff);
		
			}
		
		// The lit circles follow the rebuilt string rather than the length argument, so they
		// always match what the branches above left in passcode.
		if (passcode.length() == 1) {
			indicator1
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2
					.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator3
					.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator4
					.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (passcode.length() == 2) {
			indicator1
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3
					.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator4
					.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (passcode.length() == 3) {
			indicator1
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator4
					.setBackgroundResource(R.drawable.psmallcircleoff);
		} else if (passcode.length() == 4) {
			indicator1
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3
					.setBackgroundResource(R.drawable.psmallcircleon);
			indicator4
					.setBackgroundResource(R.drawable.psmallcircleon);
		}
	}

	/**
	 * Appends one digit and lights one indicator per digit. Each digit is remembered so
	 * deleteLastPasscodeDigit can rebuild shorter prefixes.
	 */
	final void addPasscodeDigit(int digit) {
		
		enterPasscodeView.setText(getString(R.string.txt_enter_passcode));
		// Appending an int adds its decimal form, so "57" + 3 gives "573".
		passcode = passcode + digit;

		if (passcode.length() == 1) {
			indicator1.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(
					R.drawable.psmallcircleoff);
			indicator3.setBackgroundResource(
					R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(
					R.drawable.psmallcircleoff);

		} else if (passcode.length() == 2) {
			indicator1.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(
					R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(
					R.drawable.psmallcircleoff);

		} else if (passcode.length() == 3) {
			indicator1.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator4.setBackgroundResource(
					R.drawable.psmallcircleoff);
		}
		
		
		// This second pass over the length records the digit for its position, and on the fourth
		// digit hands off to the confirmation screen. A length above four matches no branch.
		if (passcode.length() == 1) {
			this.digit1 = digit;
			indicator1.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(
					R.drawable.psmallcircleoff);
			indicator3.setBackgroundResource(
					R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(
					R.drawable.psmallcircleoff);

		} else if (passcode.length() == 2) {
			this.digit2 = digit;
			indicator1.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(
					R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(
					R.drawable.psmallcircleoff);

		} else if (passcode.length() == 3) {
			this.digit3 = digit;
			indicator1.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator4.setBackgroundResource(
					R.drawable.psmallcircleoff);
		} else if (passcode.length() == 4) {
			this.digit4 = digit;
			
			
			indicator1.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(
					R.drawable.psmallcircleon);
			indicator4.setBackgroundResource(
					R.drawable.psmallcircleon);

			// The full four-digit string travels as "PinV", which FlslRePassCodeActivity reads in
			// onCreate. finish() removes this keypad from the back stack, so Back from the next
			// screen does not return to a filled entry.
			Intent repasscode = new Intent();
			repasscode.setClass(FlslPassCodeActivity.this, FlslRePassCodeActivity.class);
			repasscode.putExtra("PinV", passcode);
			startActivity(repasscode);
			finish();
		}
		
		// Any non-empty entry relabels the cancel view as Delete. deleteLastPasscodeDigit restores
		// the Cancel text once the entry is emptied.
		if(passcode.length() > 0)
			{
			cancelView.setText(getString(R.string.txt_Delete));
			}
	}


	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.setpascode);
		

		// The layout must contain an AdView with id adView. A default request is built and loaded
		// once per creation.
		adView = (AdView) this.findViewById(R.id.adView);
		com.google.android.gms.ads.AdRequest adIRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		adView.loadAd(adIRequest);
		
		digitButton0 = (ImageView) findViewById(R.id.pbtn0);
		digitButton1 = (ImageView) findViewById(R.id.pbtn1);
		digitButton2 = (ImageView) findViewById(R.id.pbtn2);
		digitButton3 = (ImageView) findViewById(R.id.pbtn3);
		digitButton4 = (ImageView) findViewById(R.id.pbtn4);
		digitButton5 = (ImageView) findViewById(R.id.pbtn5);
		digitButton6 = (ImageView) findViewById(R.id.pbtn6);
		digitButton7 = (ImageView) findViewById(R.id.pbtn7);
		digitButton8 = (ImageView) findViewById(R.id.pbtn8);
		digitButton9 = (ImageView) findViewById(R.id.pbtn9);
		
		indicator1 = (ImageView) findViewById(R.id.pspbtn1);
		indicator2 = (ImageView) findViewById(R.id.pspbtn2);
		indicator3 = (ImageView) findViewById(R.id.pspbtn3);
		indicator4 = (ImageView) findViewById(R.id.pspbtn4);

		// Each digit key gets its own listener class, constructed with this activity.
		digitButton0.setOnClickListener(new PassCodeKey0Listener(FlslPassCodeActivity.this));

		digitButton1.setOnClickListener(new PassCodeKey1Listener(FlslPassCodeActivity.this));

		digitButton2.setOnClickListener(new PassCodeKey2Listener(FlslPassCodeActivity.this));

		digitButton3.setOnClickListener(new PassCodeKey3Listener(FlslPassCodeActivity.this));

		digitButton4.setOnClickListener(new PassCodeKey4Listener(FlslPassCodeActivity.this));

		digitButton5.setOnClickListener(new PassCodeKey5Listener(FlslPassCodeActivity.this));

		digitButton6.setOnClickListener(new PassCodeKey6Listener(FlslPassCodeActivity.this));

		digitButton7.setOnClickListener(new PassCodeKey7Listener(FlslPassCodeActivity.this));

		digitButton8.setOnClickListener(new PassCodeKey8Listener(FlslPassCodeActivity.this));

		digitButton9.setOnClickListener(new PassCodeKey9Listener(FlslPassCodeActivity.this));

		// cancelView and enterPasscodeView are assigned only at this point in onCreate. Both add
		// and delete dereference them, so neither method may run before onCreate completes.
		cancelView = (TextView) findViewById(R.id.cancel);

		enterPasscodeView = (TextView) findViewById(R.id.enter_passcode);
		
		cancelView.setOnClickListener(new PassCodeDeleteListener(FlslPassCodeActivity.this));

	}
	@Override
	public void onDestroy()
	{
		// The ad is destroyed and paused before the superclass call, but resumed after
		// super.onResume, so it is active only while the activity is.
		adView.destroy();
		super.onDestroy();
	}
	@Override
	public void onPause()
	{
		 adView.pause();
		super.onPause();
	}
	@Override
	public void onResume()
	{
		super.onResume();
		adView.resume();
	}

}
