/*
 * Lets the user pick an image from the gallery, decodes it at a size bounded by the screen height,
 * rotates it upright from its EXIF orientation and shows it in a zoomable FlslTIView. onCreate
 * launches the picker with request code 2. onActivityResult resolves the returned content URI to a
 * file path through the MediaStore DATA column, stores it in the static imagePath and decodes it
 * with loadScaledBitmap. captureView renders a view into a bitmap, and saveBitmap writes a bitmap
 * as backimage.png under a folder named after the app on external storage. The save and cancel
 * buttons and the ad listener are built with this activity.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FlslPhotoActivity extends Activity {
	com.google.android.gms.ads.AdView adView;
	/**
	 * Static, so the chosen path is reachable without an instance and outlives this activity.
	 * onCreate clears it to "" before each new pick.
	 */
	public static String imagePath = "";
	/**
	 * Filled from the display metrics in onCreate. loadScaledBitmap uses screenHeight as its size
	 * bound.
	 */
	int screenWidth;
	int screenHeight;

	private FlslTIView imageView;
	ImageLoader loader;

	LinearLayout container;


	
	/**
	 * Maps the EXIF orientation tag to degrees for postRotate. Mirrored orientations, a missing
	 * tag and an unreadable file all give 0.
	 */
	private float getExifRotation(String imagePath)
	{
		float rotation = 0;
		try 
		{
			ExifInterface exif = new ExifInterface(imagePath);
			int exOrient = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
			  ExifInterface.ORIENTATION_NORMAL);
			
			
			if(exOrient == ExifInterface.ORIENTATION_ROTATE_90)
				rotation = 90;
			else if(exOrient == ExifInterface.ORIENTATION_ROTATE_180)
				rotation = 180;
			else if(exOrient == ExifInterface.ORIENTATION_ROTATE_270)
				rotation = 270;
			
		}catch(IOException e){}
		
		return rotation;
	}
	/**
	 * Decodes in two passes. The first reads only the bounds; the second decodes with a
	 * power-of-two sample size so the longer side is at most about screenHeight. Example:
	 * screenHeight 1920 and a 4000x3000 image give log(0.48)/log(0.5) ≈ 1.06, ceil 2, scale 4, so
	 * 1000x750 is decoded. Returns null if there is no path, the file can't be opened or decoded,
	 * or the rotated copy can't be created.
	 */
	private Bitmap loadScaledBitmap() {
		// Only null is caught here; a path that cannot be opened returns null at the first stream
		// open below.
		if (imagePath == null)
			return null;

		FileInputStream fileInputStream = null;

		int maxSize = screenHeight ;
		
		int scale = 1;   
		File sourceFile = new File(imagePath);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth and
        // outHeight. The file is therefore opened once for the size and again for the pixels.
        options.inJustDecodeBounds = true;

        try {
			fileInputStream = new FileInputStream(sourceFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}	
        BitmapFactory.decodeStream(fileInputStream,
				null,options);
		try {
			fileInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}


        // Images within maxSize on both sides keep scale 1 and decode at full size.
        if (options.outHeight > maxSize || options.outWidth > maxSize) {
            scale = (int)Math.pow(2, (int) Math.ceil(Math.log(maxSize / 
               (double) Math.max(options.outHeight, options.outWidth)) / 
               Math.log(0.5)));
        }
	   BitmapFactory.Options bmOptions = new BitmapFactory.Options();
	   // inSampleSize subsamples each side by scale, so scale 4 keeps one pixel in sixteen.
	   bmOptions.inSampleSize = scale;
	  
	    Bitmap bitmap = null;
	    try {
				fileInputStream = new FileInputStream(sourceFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}	
		bitmap = BitmapFactory.decodeStream(fileInputStream,
				null,bmOptions);
		try {
			fileInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (bitmap == null)
			return null;

	    Matrix matrix=new Matrix();
		
		// The rotated copy is made with filtering on, and for 90 and 270 degrees its width and
		// height swap. If creation throws, resizedBitmap stays null and null is returned.
		matrix.postRotate(getExifRotation(imagePath));

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap resizedBitmap = null ;
		
		try
		{
		resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
		  width, height, matrix, true);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return resizedBitmap;
	}
	/**
	 * Reads the DATA column of the first row for the URI. loadInBackground is called directly
	 * here, so the query runs on the calling thread.
	 */
	private String getPathFromUri(Uri uri){
		String picturePath = "";
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = new android.support.v4.content.CursorLoader(getApplicationContext()
        		, uri, projection, null, null, null)
        .loadInBackground();
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        picturePath = cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
    }

	private boolean isNetworkAvailable() {

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		return activeNetworkInfo != null && activeNetworkInfo.isConnected();

	}
	
	
	/**
	 * Allocates an ARGB_8888 bitmap the size of the view and draws the view into it. The view must
	 * already be laid out with a non-zero width and height.
	 */
	public Bitmap captureView(View view) {
		Bitmap view_bitmap = null;

		view_bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas view_canvas = new Canvas(view_bitmap);
		view.draw(view_canvas);

		return view_bitmap;
	}

	void saveBitmap(Bitmap bitmapToSave)
	{
		File folder;
		// mkdir creates only the last folder level, and the file name is fixed, so every save
		// overwrites the same backimage.png.
		String path = Environment.getExternalStorageDirectory().toString();

		String appName = getString(R.string.app_name);

		folder = new File(path + "/" + appName);
		if (!folder.exists())
			folder.mkdir();
		File imgFile = new File(folder.getAbsolutePath(), "backimage.png");

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(imgFile);
			// PNG is lossless, so compress ignores the quality value 70.
			bitmapToSave.compress(Bitmap.CompressFormat.PNG, 70, out);
			out.flush();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 2 is the gallery pick started in onCreate and carries the URI in data. Code 1 only
		// re-decodes the current imagePath.
		if (requestCode == 2 && resultCode == RESULT_OK && null != data) {
			imagePath = getPathFromUri(data.getData());
			imageView.setImageBitmap(loadScaledBitmap());
			imageView.setMaxZoom(4.0f);
		}
		if(requestCode == 1 && resultCode == RESULT_OK){
			imageView.setImageBitmap(loadScaledBitmap());
		}
		
	}
	@Override
	public void onBackPressed() {
		if(isNetworkAvailable())
		super.onBackPressed();
		else
			super.onBackPressed();
			
	}
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// hides the title bar of the current activity
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.custome_image);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		// heightPixels and widthPixels describe the display in its current orientation.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;
		
		imageView = (FlslTIView) findViewById(R.id.imageView);
		container = (LinearLayout) findViewById(R.id.clayout);
		imagePath = "";
		Intent intent = new Intent(
				android.content.Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, 2);
		
		findViewById(R.id.save_btn).setOnClickListener(new SavePhotoClickListener(FlslPhotoActivity.this));
		findViewById(R.id.cancel_btn).setOnClickListener(new CancelPhotoClickListener(FlslPhotoActivity.this));
		
		adView = (AdView) this.findViewById(R.id.adView);
		com.google.android.gms.ads.AdRequest adIRequest = new com.google.android.gms.ads.AdRequest.Builder()
       .build();
		
		adView.loadAd(adIRequest);
		adView.setAdListener(new PhotoActivityAdListener(FlslPhotoActivity.this));
		
		
	}
}
