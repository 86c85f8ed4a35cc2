/*
 * Second step of passcode setup: takes the four-digit value from the "PinV" extra and has the user
 * type it again on the same kind of keypad. On a match it stores the value under "PinValue" in the
 * StartActivity.prefsName preferences and finishes. A mismatch darkens the circles, clears the
 * entry and shows a try-again prompt, so the user stays here for another attempt. The digit keys
 * and the delete view get listeners built with this activity, and enteredPasscode plus the digit
 * fields are the state that addPasscodeDigit and deleteLastPasscodeDigit share.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class FlslRePassCodeActivity extends Activity {
	private TextView enterPasscodeView;
	private TextView cancelView;
	private ImageView indicator1;
	private ImageView indicator2;
	private ImageView indicator3;
	private ImageView indicator4;
	/**
	 * Value to confirm, set in onCreate from the "PinV" extra. It stays "" when there are no
	 * extras, and is null when the extras lack that key.
	 */
	private String originalPasscode = "";
	/**
	 * Digits typed on this screen, at most four. A mismatch resets it to empty.
	 */
	String enteredPasscode = "";
	private int digit1;
	private int digit2;
	private int digit3;
	private int digit4 = 0;
	private ImageView digitButton0, digitButton1, digitButton2, digitButton3,
			digitButton4, digitButton5, digitButton6, digitButton7,
			digitButton8, digitButton9;
	
	private com.google.android.gms.ads.AdView  adView;

	/**
	 * Same rollback as the first entry screen: length 3 keeps digit1 and digit2, 2 keeps digit1,
	 * and 1 clears and restores Cancel. Other values only refresh the indicators.
	 */
	final void deleteLastPasscodeDigit(int length)
	{
		// Worked example: "28" with length 2 keeps digit1 alone, giving "2" and one lit circle.
		if (length == 3)
			enteredPasscode = digit1 + "" + digit2;
		else if (length == 2)
			enteredPasscode = digit1 + "";
		else if (length == 1)
		{
			enteredPasscode = "";
			cancelView.setText(getString(R.string.txt_Cancel));
			cancelView.invalidate();
			indicator1.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator2.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator3.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(R.drawable.psmallcircleoff);
		}

		if (enteredPasscode.length() == 1)
		{
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator3.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (enteredPasscode.length() == 2)
		{
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (enteredPasscode.length() == 3)
		{
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(R.drawable.psmallcircleon);
			indicator4.setBackgroundResource(R.drawable.psmallcircleoff);
		} else if (enteredPasscode.length() == 4)
		{
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(R.drawable.psmallcircleon);
			indicator4.setBackgroundResource(R.drawable.psmallcircleon);
		}
	}

	final void addPasscodeDigit(int digit) {

		// Setting the prompt on every press replaces a try-again message as soon as the user
		// starts typing again.
		enterPasscodeView.setText(getString(R.string.txt_reenter_passcode));
		// Appending an int adds its decimal digit, so "12" + 7 gives "127".
		enteredPasscode = enteredPasscode + digit;

		if (enteredPasscode.length() == 1) {
			this.digit1 = digit;
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator3.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (enteredPasscode.length() == 2) {
			this.digit2 = digit;
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(R.drawable.psmallcircleoff);
			indicator4.setBackgroundResource(R.drawable.psmallcircleoff);

		} else if (enteredPasscode.length() == 3) {
			this.digit3 = digit;
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(R.drawable.psmallcircleon);
			indicator4.setBackgroundResource(R.drawable.psmallcircleoff);
		} else if (enteredPasscode.length() == 4) {
			indicator1.setBackgroundResource(R.drawable.psmallcircleon);
			indicator2.setBackgroundResource(R.drawable.psmallcircleon);
			indicator3.setBackgroundResource(R.drawable.psmallcircleon);
			indicator4.setBackgroundResource(R.drawable.psmallcircleon);

			// On digit-only strings equalsIgnoreCase acts like equals, and a null original never
			// matches. commit writes synchronously before the screen finishes.
			if (enteredPasscode.equalsIgnoreCase(originalPasscode)) {
				SharedPreferences prefs = getSharedPreferences(StartActivity.prefsName, MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor = prefs.edit();
				prefsEditor.putString("PinValue", originalPasscode);
				prefsEditor.commit();
				finish();
			} else {
				// After a mismatch the next press starts again at position one and overwrites
				// digit1.
				indicator1.setBackgroundResource(R.drawable.psmallcircleoff);
				indicator2.setBackgroundResource(R.drawable.psmallcircleoff);
				indicator3.setBackgroundResource(R.drawable.psmallcircleoff);
				indicator4.setBackgroundResource(R.drawable.psmallcircleoff);

				enterPasscodeView
						.setText(getString(R.string.txt_passcode_tryagain));
				enteredPasscode = "";
			}
		}

		// After a mismatch the entry was emptied above, so this is skipped and the label keeps the
		// text it already had.
		if (enteredPasscode.length() > 0) {
			cancelView.setText(getString(R.string.txt_Delete));
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repascode);
		adView = (AdView) this.findViewById(R.id.adView);
		com.google.android.gms.ads.AdRequest adIRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		adView.loadAd(adIRequest);
		// The extra is read before the views are looked up; with no extras, originalPasscode stays
		// "".
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.originalPasscode = extras.getString("PinV");
		}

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

		digitButton0.setOnClickListener(new RePassCodeKey0Listener(FlslRePassCodeActivity.this));

		digitButton1.setOnClickListener(new RePassCodeKey1Listener(FlslRePassCodeActivity.this));

		digitButton2.setOnClickListener(new RePassCodeKey2Listener(FlslRePassCodeActivity.this));

		digitButton3.setOnClickListener(new RePassCodeKey3Listener(FlslRePassCodeActivity.this));

		digitButton4.setOnClickListener(new RePassCodeKey4Listener(FlslRePassCodeActivity.this));

		digitButton5.setOnClickListener(new RePassCodeKey5Listener(FlslRePassCodeActivity.this));

		digitButton6.setOnClickListener(new RePassCodeKey6Listener(FlslRePassCodeActivity.this));

		digitButton7.setOnClickListener(new RePassCodeKey7Listener(FlslRePassCodeActivity.this));

		digitButton8.setOnClickListener(new RePassCodeKey8Listener(FlslRePassCodeActivity.this));

		digitButton9.setOnClickListener(new RePassCodeKey9Listener(FlslRePassCodeActivity.this));

		cancelView = (TextView) findViewById(R.id.cancel);

		enterPasscodeView = (TextView) findViewById(R.id.enter_passcode);
		// Set here so the screen asks for re-entry before any key is pressed.
		enterPasscodeView.setText(getString(R.string.txt_reenter_passcode));
		cancelView.setOnClickListener(new RePassDeleteListener(FlslRePassCodeActivity.this));

	}
}
