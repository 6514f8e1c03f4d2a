/*
 * Home screen that pulses three buttons with a looping fade, opens the list screen, and sends the
 * user to this app's store listing. On request it also loads an interstitial ad that shows itself
 * once loaded. On that path topBtn checks connectivity, builds a new InterstitialAd into the
 * shared field and attaches the listener, and onAdLoaded then reads that same field to decide
 * whether to show it.
 */
package nordetro.hindishayristatus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	
	/**
	 * Set by topBtn and read by the listener. Null until the first tap.
	 */
	public InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		// Pulsing fade on the main buttons
		Animation anim = new AlphaAnimation(0.5f, 1.0f);
		anim.setInterpolator(new AccelerateInterpolator());

		// One Animation instance drives all three views, so they pulse in step: after a 150 ms
		// delay, alpha goes from 0.5 to 1 over 300 ms, then reverses, forever.
		anim.setStartOffset(150);
		anim.setDuration(300);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);

		findViewById(R.id.gift_app).startAnimation(anim);
		findViewById(R.id.rate_app).startAnimation(anim);
		findViewById(R.id.start).startAnimation(anim);
		
		
		
		
	

	}
	
	
	

	
	/**
	 * Opens the list of strings in Second.
	 */
	public void btnClick(View v){	
		Intent i = new Intent(MainActivity.this, Second.class);
	startActivity(i);
	}
	
	
	/**
	 * Tries the market: scheme first. If no app handles it, ActivityNotFoundException falls back
	 * to the Play Store web page for the same package name.
	 */
	public void rateBtn(View v){
	      try{ 
	            startActivity(new Intent(Intent.ACTION_VIEW, 
	            Uri.parse("market://details?id="+getPackageName())));
	      }catch (ActivityNotFoundException e) {
	            startActivity(new Intent(Intent.ACTION_VIEW, 
	            Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
	      }
	}
	
	
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // A null active network means no connection at all, so the null check must come before
	    // isConnected.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	public void topBtn(View v){
		if(!isNetworkAvailable()){
			Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
		}
		else
		{
			try
			{
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial = new InterstitialAd(MainActivity.this);
			interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new InterstitialAdListener());
			// The toast appears at once. The ad appears later, and only if its load finishes and
			// onAdLoaded fires.
			Toast.makeText(this, "Press Again, Happy Diwali..!!", Toast.LENGTH_LONG).show();
			}
			catch(Exception e)
			{
			}
		    
		}
	}
	class InterstitialAdListener extends AdListener
    {
        @Override
        public void onAdLoaded()
        {
            // Shows the ad as soon as it loads, without a further tap. Load failures are ignored.
            if (interstitial.isLoaded())
            {
                interstitial.show();
            }
        }
       
        @Override
        public void onAdFailedToLoad(int i)
        {
        }
    }  
}
