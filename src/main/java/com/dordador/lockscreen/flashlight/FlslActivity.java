/*
 * Shows a full-screen lock screen in place of the system keyguard, with a two-page pager, a clock,
 * carrier, battery, signal and Wi-Fi status, a torch toggle and a four-digit PIN pad. onCreate
 * sets the window flags, disables the keyguard, finds the views and wires them to helper classes
 * that are each constructed with this activity, then starts a worker thread that loads the
 * wallpaper. PIN digits collect in pinEntry and, after the fourth digit, are checked against the
 * "PinValue" preference; a match releases the LockController and finishes the activity. The static
 * screen size is set in onCreate before the wallpaper thread starts, because wallpaper decoding
 * reads it.
 */
package com.dordador.lockscreen.flashlight;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FlslActivity extends FragmentActivity {
    ViewPager viewPager;
    /**
     * Static, so the newest keyguard lock is shared across instances; onCreate and onResume each
     * replace it with a freshly created lock.
     */
    protected static KeyguardManager keyguardManager = null;
    protected static KeyguardManager.KeyguardLock keyguardLock = null;
    TextView operatorText;
    LinearLayout pageOne;
    /**
     * Defaults that hold only until onCreate reads the display metrics; screenHeight also caps the
     * decoded wallpaper size in decodeSampledBitmap.
     */
    public static int screenHeight = 800;
    public static int screenWidth = 480;
    LockController lockController;
    SharedPreferences prefs;
    private ImageView flashButton;
    private SharedPreferences settings;
    private SharedPreferences.Editor settingsEditor;
    ImageView wallpaperView;
    SignalStrengthListener signalListener;
    TelephonyManager telephonyManager;
    Camera.Parameters cameraParams;
    SurfaceView previewSurface;
    SurfaceHolder previewHolder;
    Bitmap backgroundBitmap = null;
    private AudioManager audioManager;
    MediaPlayer slideSound;
    boolean soundEnabled;
    boolean silentMode;
    private TextView carrierText;
    private TextView userNameText;
    private TextView dateText;
    private TextView timeText;
    private TextView amPmText;
    private ImageView wifiIcon;
    private ImageView pinButton1;
    private ImageView pinButton2;
    private ImageView pinButton3;
    private ImageView pinButton4;
    private ImageView pinButton5;
    private ImageView pinButton6;
    private ImageView pinButton7;
    private ImageView pinButton8;
    private ImageView pinButton9;
    private ImageView pinButton0;
    private TextView cancelText;
    private ImageView pinIndicator1;
    private ImageView pinIndicator2;
    private ImageView pinIndicator3;
    private ImageView pinIndicator4;
    /**
     * Digits kept in the order they were typed so deleteLastPinDigit can rebuild a shorter
     * pinEntry; a four-digit entry is checked and then cleared or accepted at once, so it never
     * needs rebuilding.
     */
    private int firstPinDigit;
    private int secondPinDigit;
    private int thirdPinDigit;
    private int fourthPinDigit = 0;

    /**
     * Removes the last digit by rebuilding pinEntry from the stored digits, based on the length
     * passed in, then redraws the four indicators to match. Example: with digits 7, 3, 9 and
     * entryLength 3, pinEntry becomes "73" and two dots light. Length 1 empties the entry,
     * restores the Cancel label and turns every dot off. Any other length leaves pinEntry
     * unchanged and only redraws the indicators.
     */
    void deleteLastPinDigit(int entryLength) {
        if (entryLength == 3) {
            this.pinEntry = "" + this.firstPinDigit + this.secondPinDigit;
        } else if (entryLength == 2) {
            this.pinEntry = "" + this.firstPinDigit;
        } else if (entryLength == 1) {
            this.pinEntry = "";
            this.cancelText.setText(getString(R.string.txt_Cancel));
            this.cancelText.invalidate();
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);
        }
        // An emptied entry matches none of these branches, so the all-off indicators set above
        // remain.
        if (this.pinEntry.length() == 1) {
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);

        } else if (this.pinEntry.length() == 2) {
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);

        } else if (this.pinEntry.length() == 3) {
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);

        } else if (this.pinEntry.length() == 4) {
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleon);
        }
    }

    /**
     * Created when the field is initialised; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
    int pinLength = 0;
    // pin number entered
    String pinEntry = "";
    // flag of flash/camera light
    Boolean flashOn = false;
    // camera instance
    Camera camera = null;
    // handler for the background updating
    Handler mainHandler = new WallpaperHandler(this);
    boolean isPortrait = true;

    /**
     * Chooses one of four level icons from quarters of scale, or the charging icon whenever
     * plugged is non-zero. With scale 100 the bounds are 25, 50 and 75: level 25 shows battery20,
     * 26 to 50 show battery50, 51 to 75 show battery75, and anything above shows battery100.
     * Integer division truncates, so scale 10 gives bounds 2, 4 and 6.
     */
    final void setBatteryIcon(View batteryView, int level, int plugged, int scale) {
        // plugged is 0 on battery
        if (plugged == 0) {
            int w1, w2, w3;
            w1 = scale / 4; // 25%
            w2 = (scale / 4) * 2; // 50%
            w3 = (scale / 4) * 3; // 75%

            if (level <= w1)
                batteryView.setBackgroundResource(R.drawable.battery20);
            else if (level <= w2 && level > w1)
                batteryView.setBackgroundResource(R.drawable.battery50);
            else if (level <= w3 && level > w2)
                batteryView.setBackgroundResource(R.drawable.battery75);
            else
                batteryView.setBackgroundResource(R.drawable.battery100);
        } else {
            batteryView.setBackgroundResource(R.drawable.battery_charging);
        }
    }

    /**
     * Turns the EXIF orientation tag into degrees for Matrix.postRotate. Only the three plain
     * rotations map to a value. Mirrored or transposed orientations, a missing tag and a file that
     * cannot be read all give 0.
     */
    private float readExifRotation(String path) {
        ExifInterface exifInterface;
        float rotation = 0f;

        try {
            exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270f;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180f;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90f;
                    break;
            }
        } catch (IOException e) {
            // Do nothing
        }

        return rotation;
    }

    /**
     * Appends the digit and lights one indicator per digit held. On the fourth digit the entry is
     * compared with the stored "PinValue". A match plays the sound if allowed, vibrates if "vbtn"
     * is true (the default), releases the lock controller and finishes. A mismatch shakes the pin
     * group, clears the entry and the dots, restores Cancel and always vibrates. The last step
     * shows Delete while any digits remain, so the label stays Cancel after a failed check.
     */
    void onPinDigitEntered(int enteredDigit) {
        // Concatenating an int appends its decimal digit: entering 7 onto "12" gives "127".
        this.pinEntry += enteredDigit;
        if (this.pinEntry.length() == 1) {
            this.firstPinDigit = enteredDigit;
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);
        } else if (this.pinEntry.length() == 2) {
            this.secondPinDigit = enteredDigit;
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleoff);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);
        } else if (this.pinEntry.length() == 3) {
            this.thirdPinDigit = enteredDigit;
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);
        } else if (this.pinEntry.length() == 4) {
            this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleon);
            this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleon);

            SharedPreferences globalData = getSharedPreferences(StartActivity.PREFS_NAME, MODE_PRIVATE);
            String storedPin = globalData.getString("PinValue", "");
            // The length check means an empty stored PIN never matches, so without a saved PIN
            // this pad cannot unlock.
            if (storedPin.length() > 0 && this.pinEntry.equalsIgnoreCase(storedPin)) {
                // soundEnabled and silentMode come from loadSoundSettings, which runs in onResume,
                // so they reflect the ringer mode at the last resume.
                if (this.soundEnabled && !this.silentMode) {
                    this.slideSound = MediaPlayer.create(this, R.raw.slidesound);
                    this.slideSound.start();
                }

                if (globalData.getBoolean("vbtn", true)) {
                    ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200L);
                }
                this.lockController.release();
                finish();
            } else {
                // The shake runs on the whole pin_step_group, so the dots and keys move together.
                Animation passCodeErrorAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.errorpasscode);
                View layout = findViewById(R.id.pin_step_group);
                layout.startAnimation(passCodeErrorAnimation);
                this.pinEntry = "";
                this.pinIndicator1.setBackgroundResource(R.drawable.psmallcircleoff);
                this.pinIndicator2.setBackgroundResource(R.drawable.psmallcircleoff);
                this.pinIndicator3.setBackgroundResource(R.drawable.psmallcircleoff);
                this.pinIndicator4.setBackgroundResource(R.drawable.psmallcircleoff);
                this.cancelText.setText(getString(R.string.txt_Cancel));
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200L);
            }
        }
        // After a successful match finish() has already been called, but this label update still
        // runs on the same call.
        if (this.pinEntry.length() > 0) {
            this.cancelText.setText(getString(R.string.txt_Delete));
        }
    }

    /**
     * Decodes in two passes. The first reads only the image bounds. The second decodes with a
     * power-of-two inSampleSize so that the larger side is at most screenHeight. The result is
     * then rotated by the EXIF angle. Example: with screenHeight 800 and a 3000x2000 image,
     * log(800/3000)/log(0.5) is about 1.91, its ceiling is 2, so sampleSize is 4 and the decoded
     * bitmap is about 750x500.
     */
    private Bitmap decodeSampledBitmap(String imagePath) {
        // Calculate sample size for decode
        int maxSize = screenHeight; // max depending of device
        int sampleSize = 1;

        FileInputStream fis = null;
        File image = new File(imagePath);

        // get image size
        BitmapFactory.Options options = new BitmapFactory.Options();

        // load bitmap size
        options.inJustDecodeBounds = true;
        try {
            fis = new FileInputStream(image);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        BitmapFactory.decodeStream(fis, null, options);

        try {
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An image that fits within maxSize on both sides keeps sampleSize 1 and is decoded at
        // full size.
        if (options.outHeight > maxSize || options.outWidth > maxSize) {
            double logRatio = Math.log(maxSize
                    / (double) Math.max(options.outHeight, options.outWidth))
                    / Math.log(0.5);
            // Rounding the exponent up makes the reduction at least as large as needed; a
            // 1600-pixel side with maxSize 800 gives an exponent of exactly 1, so sampleSize is 2.
            sampleSize = (int) Math.pow(2, (int) Math.ceil(logRatio));
        }

        // Decode scaled size
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;

        // The stream is opened again because the bounds pass has already consumed the first one.
        try {
            fis = new FileInputStream(image);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(fis, null, options);

        try {
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap result = null;

        Matrix matrix = new Matrix();

        matrix.postRotate(this.readExifRotation(imagePath));

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        try {
            // The filter flag smooths the rotated pixels; if createBitmap throws, the method
            // returns null.
            result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads "sound_enable" (default true) and treats both the silent and the vibrate ringer modes
     * as silent. It needs audioManager, which onCreate sets before onResume can call this.
     */
    private void loadSoundSettings() {
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.soundEnabled = defaultPrefs.getBoolean("sound_enable", true);
        if (this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT || this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            this.silentMode = true;
        } else {
            this.silentMode = false;
        }
    }

    /**
     * Starts a WallpaperLoadThread that is handed this activity; onCreate calls this only after
     * the wallpaper view and the screen size are set.
     */
    private void startWorkerThread() {
        new WallpaperLoadThread(this).start();
    }

    /**
     * Uses backimage.png from a folder named after the app_name string on external storage when
     * that file exists, decoded through decodeSampledBitmap so it is downsampled and rotated;
     * otherwise it decodes the bundled defaultb drawable.
     */
    public Bitmap loadBackgroundBitmap(int width, int height) {
        String myDir = getString(R.string.app_name);
        String fname = Environment.getExternalStorageDirectory()
                + "/" + myDir + "/backimage.png";
        File fileCheck = new File(fname);
        if (fileCheck.exists()) {
            return this.decodeSampledBitmap(fname);
        }
        return BitmapFactory.decodeResource(this.getResources(), R.drawable.defaultb);
    }

    /**
     * A missing SIM shows the no-SIM icon whatever the strength. Otherwise the bands are: 15 or
     * more gives five bars, 10 to 14 gives four, 7 to 9 gives three, 5 to 6 gives two, and
     * anything lower, including negative values, gives one. Example: 12 shows signalbar4.
     */
    public void setSignalIcon(View signalView, int signalStrength) {
        if (this.telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            signalView.setBackgroundResource(R.drawable.nosim);
        } else if (signalStrength >= 15)
            signalView.setBackgroundResource(R.drawable.signalbar5);
        else if (signalStrength >= 10 && signalStrength < 15)
            signalView.setBackgroundResource(R.drawable.signalbar4);
        else if (signalStrength >= 7 && signalStrength < 10)
            signalView.setBackgroundResource(R.drawable.signalbar3);
        else if (signalStrength >= 5 && signalStrength < 7)
            signalView.setBackgroundResource(R.drawable.signalbar2);
        else
            signalView.setBackgroundResource(R.drawable.signalbar1);
    }

    /**
     * The time format preference is stored as a string. "0", which is also the default, selects a
     * 12-hour "hh:mm" clock with an upper-case AM/PM label; any other number selects "HH:mm" and
     * clears the label. A non-numeric stored value makes parseInt throw. Only onCreate and
     * onResume call this here.
     */
    public void updateDateTime() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        Resources resources = getResources();
        String key = resources.getString(R.string.preferences_timeformat_key);
        int timeFormat = Integer.parseInt(sharedPreferences.getString(key, "0"));
        // The AM/PM marker is computed even in 24-hour mode but is only shown in the 12-hour
        // branch.
        String ap = (String) android.text.format.DateFormat.format("aaa", Calendar.getInstance().getTime());
        String now = new SimpleDateFormat("EEEE, MMMM dd ").format(new Date());

        this.dateText.setText(now);

        SimpleDateFormat simpleDateFormat;
        Calendar calendar;

        switch (timeFormat) {
            case 0:
                simpleDateFormat = new SimpleDateFormat("hh:mm");
                calendar = Calendar.getInstance();
                this.timeText.setText(simpleDateFormat.format(calendar.getTime()));
                this.amPmText.setText(ap.toUpperCase());
                break;
            default:
                simpleDateFormat = new SimpleDateFormat("HH:mm");
                calendar = Calendar.getInstance();
                this.timeText.setText(simpleDateFormat.format(calendar.getTime()));
                this.amPmText.setText("");
                break;
        }
    }

    /**
     * Shows the operator name reported by the telephony service, or an empty label when that name
     * is empty.
     */
    public void updateCarrierName() {
        String providerName;
        TelephonyManager tMan = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        providerName = tMan.getNetworkOperatorName();
        if (providerName.length() > 0) {
            this.carrierText.setText(providerName);
        } else {
            this.carrierText.setText("");
        }
    }

    public Boolean hasFlashHardware() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Decides from flashOn and swaps the button image before switching, so the icon changes even
     * if the torch itself starts later.
     */
    public void toggleFlashlight() {
        if (!this.flashOn) {
            this.flashButton.setImageResource(R.drawable.flashon);
            this.turnFlashlightOn();
        } else {
            this.flashButton.setImageResource(R.drawable.flashoff);
            this.turnFlashlightOff();
        }
    }

    /**
     * First switches off any torch on the camera already held, then, on devices with a flash,
     * posts a message that TorchHandler handles one second later. flashOn becomes true at once,
     * even without flash hardware, so the next tap takes the off branch.
     */
    public void turnFlashlightOn() {
        this.turnFlashlightOff(); // releasing prev one , and later we retrieve it to turn on the flashlight.
        if (this.hasFlashHardware()) {
            new TorchHandler(this).sendMessageDelayed(new Message(), 1000);
        }
        this.flashOn = true;
    }

    /**
     * Changes the flash mode only when a camera is held and already in torch mode. The camera
     * stays open here; onStop is where it is released. flashOn is cleared in every case.
     */
    public void turnFlashlightOff() {
        if (this.camera != null) { // check for prev retrived, turendON camera to turn off it.
            this.cameraParams = this.camera.getParameters();
            if (this.cameraParams.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                this.cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                this.camera.setParameters(this.cameraParams);
            }

        }
        this.flashOn = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title and window features must be requested before setContentView, otherwise
        // requestWindowFeature throws, so this order has to stay.
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // Removing title
        // bar
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // set
        // full
        // screen

        this.getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // These two flags let the window appear above the keyguard and dismiss it; onResume sets
        // them again.
        this.getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("keyguard");
        // Disabling through the keyguard lock hides the system keyguard for as long as that lock
        // stays disabled.
        keyguardLock.disableKeyguard();

        setContentView(R.layout.flsactivity);

        this.lockController = new LockController();
        this.lockController.attach(this);
        this.pageOne = (LinearLayout) findViewById(R.id.page_one);
        // The first page starts hidden.
        this.pageOne.setVisibility(View.GONE);

        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Stored before startWorkerThread runs, because wallpaper decoding reads screenHeight.
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.wallpaperView = (ImageView) findViewById(R.id.surfaceview);
        this.flashButton = (ImageView) findViewById(R.id.fls);

        this.startWorkerThread();

        // setting pagers
        TwoPageAdapter adapter = new TwoPageAdapter(this);
        this.viewPager.setAdapter(adapter);
        // Opens on the second page; page changes go to PageSelectedUnlockListener, which is
        // constructed with this activity.
        this.viewPager.setCurrentItem(1);
        this.viewPager.setOnPageChangeListener(new PageSelectedUnlockListener(
                this));

        this.previewSurface = (SurfaceView) findViewById(R.id.preview);
        this.previewHolder = this.previewSurface.getHolder();

        this.flashButton.setOnClickListener(new FlashClickListener(this));

        this.settings = this.getSharedPreferences(StartActivity.PREFS_NAME, Context.MODE_PRIVATE);
        this.settingsEditor = this.settings.edit();
        // commit writes synchronously, so the running flag is stored before the rest of setup
        // continues.
        this.settingsEditor.putBoolean("lockscreenisrunning", true);
        this.settingsEditor.commit();

        this.carrierText = (TextView) findViewById(R.id.textprovider);
        this.wifiIcon = (ImageView) findViewById(R.id.imgwifi);
        // The asset font is applied to the date, time, AM/PM and user name labels.
        Typeface myfont = Typeface.createFromAsset(this.getAssets(), "ubun.ttf");

        this.dateText = (TextView) findViewById(R.id.date);
        this.timeText = (TextView) findViewById(R.id.timeDisplay);
        this.amPmText = (TextView) findViewById(R.id.am_pm);
        this.userNameText = (TextView) findViewById(R.id.txtname);

        this.dateText.setTypeface(myfont);
        this.timeText.setTypeface(myfont);
        this.amPmText.setTypeface(myfont);
        // Colours default to white; the AM/PM label shares the time colour key.
        this.dateText.setTextColor(this.settings.getInt("dcolor_Text", Color.WHITE));
        this.timeText.setTextColor(this.settings.getInt("tcolor_Text", Color.WHITE));
        this.amPmText.setTextColor(this.settings.getInt("tcolor_Text", Color.WHITE));
        this.userNameText.setTextColor(this.settings.getInt("ncolor_Text", Color.WHITE));

        this.userNameText.setTypeface(myfont);

        this.userNameText.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("prefUsername", getString(R.string.txt_name)));

        FlslUnlock slide = (FlslUnlock) findViewById(R.id.slide);
        slide.setStart(true);

        this.prefs = PreferenceManager.getDefaultSharedPreferences(FlslActivity.this.getBaseContext());

        // Battery-changed is a sticky broadcast, so the receiver gets the current state as soon as
        // it is registered, as well as later changes.
        this.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        this.signalListener = new SignalStrengthListener(this);
        this.telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Signal updates keep arriving until onDestroy stops them with LISTEN_NONE.
        this.telephonyManager.listen(this.signalListener,
                PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo may return null, which counts as not connected; the Wi-Fi state is
        // checked once here.
        boolean isWifiConnected = networkInfo != null && networkInfo.isConnected();
        if (isWifiConnected) {
            this.wifiIcon.setVisibility(View.VISIBLE);
            this.wifiIcon.setBackgroundResource(R.drawable.wifi);
        } else {
            this.wifiIcon.setVisibility(View.GONE);
        }

        this.updateDateTime();
        this.updateCarrierName();

        // silentMode stays false until onResume calls loadSoundSettings.
        this.slideSound = MediaPlayer.create(this, R.raw.slidesound);
        this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        this.silentMode = false;
        this.pinButton0 = (ImageView) findViewById(R.id.pbtn0);
        this.pinButton1 = (ImageView) findViewById(R.id.pbtn1);
        this.pinButton2 = (ImageView) findViewById(R.id.pbtn2);
        this.pinButton3 = (ImageView) findViewById(R.id.pbtn3);
        this.pinButton4 = (ImageView) findViewById(R.id.pbtn4);
        this.pinButton5 = (ImageView) findViewById(R.id.pbtn5);
        this.pinButton6 = (ImageView) findViewById(R.id.pbtn6);
        this.pinButton7 = (ImageView) findViewById(R.id.pbtn7);
        this.pinButton8 = (ImageView) findViewById(R.id.pbtn8);
        this.pinButton9 = (ImageView) findViewById(R.id.pbtn9);

        this.pinIndicator1 = (ImageView) findViewById(R.id.pspbtn1);
        this.pinIndicator2 = (ImageView) findViewById(R.id.pspbtn2);
        this.pinIndicator3 = (ImageView) findViewById(R.id.pspbtn3);
        this.pinIndicator4 = (ImageView) findViewById(R.id.pspbtn4);

        // Each digit key gets its own listener class constructed with this activity; the cancel
        // label, which changes between Cancel and Delete, gets the delete listener.
        this.pinButton0.setOnClickListener(new PinPadKey0Listener(this));
        this.pinButton1.setOnClickListener(new PinPadKey1Listener(this));
        this.pinButton2.setOnClickListener(new PinPadKey2Listener(this));
        this.pinButton3.setOnClickListener(new PinPadKey3Listener(this));
        this.pinButton4.setOnClickListener(new PinPadKey4Listener(this));
        this.pinButton5.setOnClickListener(new PinPadKey5Listener(this));
        this.pinButton6.setOnClickListener(new PinPadKey6Listener(this));
        this.pinButton7.setOnClickListener(new PinPadKey7Listener(this));
        this.pinButton8.setOnClickListener(new PinPadKey8Listener(this));
        this.pinButton9.setOnClickListener(new PinPadKey9Listener(this));
        this.cancelText = (TextView) findViewById(R.id.cancel);
        this.cancelText.setOnClickListener(new PinPadDeleteListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate registered: the battery receiver, the signal listener and the lock
        // controller. The controller is nulled so it is not released a second time.
        if (this.batteryReceiver != null) {
            unregisterReceiver(this.batteryReceiver);
        }
        this.telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_NONE);
        if (this.lockController != null) {
            this.lockController.release();
            this.lockController = null;
        }

        System.gc();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and Back are consumed so they do nothing here. Every other key returns false
        // without calling super.
        if ((keyCode == KeyEvent.KEYCODE_HOME)
                || (keyCode == KeyEvent.KEYCODE_BACK)) {

            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Every long press is consumed.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateDateTime();
        this.updateCarrierName();
        // Each resume re-applies the show-when-locked and dismiss-keyguard flags, creates a new
        // keyguard lock and disables it, and marks the lock screen as running again.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("keyguard");
        keyguardLock.disableKeyguard();
        this.settingsEditor.putBoolean("lockscreenisrunning", true);
        this.settingsEditor.commit();
        // Load settings
        this.settings = PreferenceManager.getDefaultSharedPreferences(this);
        this.loadSoundSettings();
        ((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("keyguard").disableKeyguard();

    }

    @Override
    public void onStop() {
        super.onStop();
        // On API 14 and above, with the torch on, the camera is kept open so the torch stays lit
        // after the activity stops. Otherwise the torch is switched off and the camera is released
        // and nulled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && this.flashOn) {

        } else {
            this.turnFlashlightOff();
            if (this.camera != null) {
                this.camera.release();
                this.camera = null;
            }

        }
    }

}
