/*
 * Full-screen pager over the images a grid screen listed in the static imagePaths, opening at
 * SharedState.selectedPosition, with buttons to save, favourite, share and go home. Each of these
 * buttons decodes the asset under the current page into a Bitmap and writes it out. Save writes to
 * a timestamped file in Downloads/Rangoli Designs, favourite writes to a thumb folder under
 * Downloads/Android/media, and share writes to a new MediaStore image sent through a chooser. A
 * grid screen must fill imagePaths before this activity starts, because onCreate indexes it for
 * every page.
 */
package com.example.rangolidesignidea;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore.Images.Media;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import q3.DrawableRes;
import q3.GridImageAdapter;
import q3.IdRes;
import q3.ImagePagerAdapter;
import q3.LayoutRes;
import q3.SharedState;
import q3.StringRes;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ViewImage extends Activity {

    public ViewPager viewPager;
    public ImageView pageImage;
    public ImageView favouriteButton;
    public ImageView homeButton;
    public List pageViews;

    /**
     * Set by the grid screen created most recently, and cleared by that screen's onDestroy while
     * it still points at its own grid.
     */
    public static GridView gridView;
    /**
     * Asset-relative paths such as "design/x.png", written by the grid screens; page i shows entry
     * i.
     */
    public static ArrayList imagePaths;

    public ImageView backButton;
    public ImageView saveButton;
    public ImageView shareButton;
    public String title;
    public ImageLoader imageLoader;
    public Context activityContext;
    public Context context;
    public Typeface typeface;
    /**
     * Absolute path of the file most recently named by createSavePath.
     */
    public String lastSavedPath;

    public boolean isLoaded = false;
    
    /**
     * Creates the folder if it is missing and names the file after the current time in
     * milliseconds, giving ".../Rangoli Designs/<millis>.jpg". Two calls within the same
     * millisecond return the same path. The result is also stored in lastSavedPath.
     */
    public final String createSavePath() {
    	String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Rangoli Designs/";
    	File directory = new File(filepath);
    	if (!(directory.exists())) {
    		directory.mkdirs();
    	}

        File file = new File(directory.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        this.lastSavedPath = file.getAbsolutePath();

        return this.lastSavedPath;
    }

    /**
     * Returns a timestamped file under Downloads/Android/media/<package>/Design/thumb, or null
     * when that folder is missing and cannot be created. The file itself is not created here.
     */
    public final File createThumbFile() {
    	File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Android/media/" + this.getApplicationContext().getPackageName() + "/Design/thumb");
    	
    	if ( !(mediaStorageDir.exists()) && !(mediaStorageDir.mkdirs()) ) {
            return null;
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + timeStamp + ".jpg");
        System.out.print("medialfile naeme" +mediaFile);

        return mediaFile;
    }


	/**
	 * Joins the lines without their line breaks, so "a\nb" gives "ab". Closing the reader also
	 * closes the stream, and a failed close becomes a RuntimeException.
	 */
	public String readStream(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is), 4096);
        StringBuilder sb = new StringBuilder();

        // A failed read is logged and reading goes on
        while (true) {
            try {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                break;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

        return sb.toString();
	}

    /**
     * Writes the bitmap as PNG to the path from createSavePath, even though the name ends in .jpg.
     * PNG is lossless, so the quality value of 100 has no effect. After writing it shows the path
     * in a toast and asks the media scanner to index the file; the scan result is only logged. The
     * path is returned even when the write failed.
     */
    public String saveImage(Bitmap bmp) {
    	String imagePath = this.createSavePath();

        try {
			FileOutputStream out = new FileOutputStream(imagePath);
			
	        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
	        out.close();
	        Toast.makeText(getApplicationContext(),"Your pic Is Stored In" + imagePath, 2000).show(); 
	        
	        MediaScannerConnection.scanFile(getApplicationContext(), new String[] { imagePath } , null,
	            new MediaScannerConnection.OnScanCompletedListener() {

	        public void onScanCompleted(String path, Uri uri) {
	            Log.i("ExternalStorage", "Scanned " + path + ":");
	            Log.i("ExternalStorage", "-> uri=" + uri);
	        }
	        });
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        return imagePath;
    }

	/**
	 * Works like saveImage but targets the favourites folder, writing PNG at quality 90, which PNG
	 * ignores. A null file from createThumbFile stops before writing. I/O failures are logged
	 * here; any other exception goes up to the click handler.
	 */
	public void saveFavourite(Bitmap bmp) {
		File pictureFile = createThumbFile();
		if (pictureFile == null) {
			Log.d("ContentValues", "Error creating media file, check storage permissions: ");
			return;
		}
		try {
			FileOutputStream fos = new FileOutputStream(pictureFile);
			bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.close();

			Toast.makeText(getApplicationContext(), "Favourite Image", 2000).show();
		} catch (FileNotFoundException e) {
			Log.d("ContentValues", "File not found: " + e.getMessage());
		} catch (IOException e) {
			Log.d("ContentValues", "Error accessing file: " + e.getMessage());
		}
	}
    
    
    
	@Override
	public void onBackPressed() {
		// Finishes the viewer. The asset grids do not finish when they open it, so back returns to
		// the grid that opened it.
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(LayoutRes.view_image_layout);
        this.typeface = Typeface.createFromAsset(this.getAssets(), "fonts/googlesansmedium.ttf");
        this.saveButton = (ImageView) this.findViewById(IdRes.saveButton);
        TextView titleText = (TextView) findViewById(IdRes.viewTitleText);
        titleText.setTypeface(this.typeface);


		this.context = this;
       
        // Home Button
        this.homeButton = (ImageView)this.findViewById(IdRes.homeButton);
        this.homeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
            	// Goes to MainActivity and finishes only this viewer.
            	Intent in = new Intent(getApplicationContext(), MainActivity.class);
        		startActivity(in);
                finish();
        		SharedState.onButtonClick(view);
            }
        });
        
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Favourite Button
        this.favouriteButton = (ImageView)this.findViewById(IdRes.favouriteButton);
        this.favouriteButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
            	Bitmap bmp = null;
            	try {
					// The current page index is also the index into imagePaths, because the pages
					// were built in that order.
					InputStream asset = getAssets().open(imagePaths.get(viewPager.getCurrentItem()).toString());
					bmp = BitmapFactory.decodeStream(asset, null, new BitmapFactory.Options());
					asset.close();
					// If decodeStream returns null, the write inside saveFavourite throws and the
					// catch below prints the error.
					saveFavourite(bmp);
				} catch (Exception e) {
					e.printStackTrace();
				}
        		SharedState.onButtonClick(view);
            }
        });
        

        this.activityContext = this;
     	// Initialises the shared ImageLoader singleton again, this time with memory and disk
     	// caching on by default for every display request.
     	ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this.getApplicationContext()).defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build()).build());
        this.imageLoader = ImageLoader.getInstance();
        
        File mediaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" +  this.getResources().getString(StringRes.downloadFolderName));


        // Used here only for its count, which sets how many pages are made. Each page i then reads
        // imagePaths.get(i), so the count must not exceed that list's size.
        GridImageAdapter adapter = new GridImageAdapter(activityContext);
        

        // Add images to ViewPager
        pageViews = new ArrayList();
        InputStream ims = null;

        // One ImageView per page, in imagePaths order; the pageImage field keeps the last one
        // built.
        for (int i = 0; i < adapter.getCount(); i++) {
            pageImage = new ImageView(this);
            pageImage.setScaleType(ScaleType.CENTER);
            pageViews.add(pageImage);
            try {
                ims = getAssets().open((String) imagePaths.get(i));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reads the whole asset through readStream, which also closes it; the image shown on
            // the page is loaded by Glide from the asset URL below.
            this.readStream(ims);

            // Shows the placeholder first, then a thumbnail at one tenth of the target size, then
            // the full image, or the error drawable if loading fails. dontAnimate skips the
            // transition animations between these stages.
            RequestBuilder<Drawable> glideRequest = Glide.with(getApplicationContext())
                    .load("file:///android_asset/" + imagePaths.get(i))
                    .placeholder(DrawableRes.placeholder_image);
            glideRequest = glideRequest.thumbnail(0.1f).dontAnimate();
            glideRequest.error(DrawableRes.error_image).into(pageImage);

            title = this.getResources().getString(StringRes.appTitle);


            // This runs inside the loop, so the same back-arrow listener is set again for every
            // page, and with no pages it is never set.
            this.backButton = (ImageView) this.findViewById(IdRes.backArrow);
            this.backButton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    onBackPressed();
                    SharedState.onButtonClick(view);
                }
            });
        }
		// Set the pageImage to the ViewPager
		viewPager = (ViewPager) this.findViewById(IdRes.viewPager);
		viewPager.setAdapter(new ImagePagerAdapter(pageViews));

		// The grid position chosen before launch. Pages match grid cells one to one because both
		// come from imagePaths.
		viewPager.setCurrentItem(SharedState.selectedPosition);
		
        viewPager.addOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


				// Share Button
				shareButton = (ImageView)findViewById(IdRes.shareButton);
				// The share listener is set only inside this callback, so it is replaced on every
				// scroll callback and is first attached once the pager reports a scroll.
				shareButton.setOnClickListener(new OnClickListener() {
					public void onClick(View view) {
					Bitmap bmp = null;
					try {
					InputStream asset = getAssets().open(imagePaths.get(viewPager.getCurrentItem()).toString());
					Bitmap bm = BitmapFactory.decodeStream(asset, null, new BitmapFactory.Options());
					asset.close();
					bmp = Bitmap.createBitmap(bm);
					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("image/*");
					ContentValues values = new ContentValues();
					values.put(Media.TITLE, "title");
					values.put(Media.MIME_TYPE, "image/jpeg");
					// Inserts a new row into the shared image collection with the title "title"
					// and a JPEG type. The returned content URI is where the pixels are written
					// next and what the share intent carries.
					Uri uri = getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
					try {
					OutputStream outstream;
					outstream = getContentResolver().openOutputStream(uri);
					bmp.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
					outstream.close();
					} catch (Exception e) {
					// A failed write is only printed; the chooser below still opens with the same
					// uri.
					System.err.println(e.toString());
					}
					shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
					// createChooser shows the app picker every time, even when a default app is
					// set for ACTION_SEND.
					startActivity(Intent.createChooser(shareIntent, "Share Image"));
					} catch (Exception e) {
					e.printStackTrace();
					}
					SharedState.onButtonClick(view);
					} });

			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
	    });

		// Save Button
		this.saveButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Bitmap bmp = null;
				try {
					// Decodes the asset under the current page at full size with default options
					// before saveImage writes it.
					InputStream asset = getAssets().open(imagePaths.get(viewPager.getCurrentItem()).toString());
					bmp = BitmapFactory.decodeStream(asset, null, new BitmapFactory.Options());
					asset.close();
					saveImage(bmp);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Runs after the save attempt, whether or not the save failed.
				SharedState.onButtonClick(view);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
