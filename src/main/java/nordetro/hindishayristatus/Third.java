/*
 * Detail screen that shows one string of the suvichar array, picked by the "pos" extra. The user
 * can step back and forth, copy the shown text to the clipboard, or share it as plain text. posi
 * is the shared cursor: prev and next change it and redraw txt, while copy and share read whatever
 * txt currently shows. Banner and interstitial ads are set up first, as in Second, with any
 * exception in that setup swallowed.
 */
package nordetro.hindishayristatus;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Third extends Activity {

	
	TextView txt;
	Button btn_prev, btn_next, btn_copy, btn_share;
	ClipboardManager myclipboard;
	ClipData myclip;
	String[] arr_data;
	/**
	 * Index into arr_data of the shown string. prev and next only step it within 0 to length-1.
	 */
	int posi;
	
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third);
		
		try
		{
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);
			
			ViewGroup layout = findViewById(R.id.adView);
			layout.addView(adView);
			
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			
			interstitial.setAdListener(new InterstitialAdListener());
		}
		catch(Exception e)
		{
		}
		
		arr_data = getResources().getStringArray(R.array.suvichar);
		// A missing extra gives 0, the first string.
		posi = getIntent().getIntExtra("pos", 0);
		
		btn_next = findViewById(R.id.right);	
		btn_next.setOnClickListener(new next());
		
		btn_share = findViewById(R.id.share);
		btn_share.setOnClickListener(new share());
		
		btn_copy = findViewById(R.id.copy);
		myclipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		btn_copy.setOnClickListener(new copy());
		
		
		txt = findViewById(R.id.textview3);
		txt.setText(arr_data[posi]);
		
		
		btn_prev = findViewById(R.id.left);
		btn_prev.setOnClickListener(new prev());

	}
	
	class InterstitialAdListener extends AdListener
    {

        @Override
        public void onAdLoaded()
        {
            // Shows the interstitial once it has loaded, over this screen, soon after it opens.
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
	
	class prev implements View.OnClickListener{

		public void onClick(View v) {
			// Stops at 0, so at the first string the tap just redraws the same text. Example: posi
			// 2 becomes 1, while posi 0 stays 0.
			if(posi>0)
			{
				posi--;
	
			}
			txt.setText(arr_data[posi]);	
		}
		
	}
	
	class next implements View.OnClickListener{

		public void onClick(View v) {

			// Stops at the last index. With 5 strings, posi 3 becomes 4, and a tap at 4 changes
			// nothing.
			if(posi<arr_data.length-1)
			{
				posi++;
				txt.setText(arr_data[posi]);	
			}
	
			
		}
		
	}
	
	class copy implements View.OnClickListener{
		

		public void onClick(View v) {
			// Copies from the TextView, not the array, so the clipboard holds exactly what is on
			// screen.
			myclip = ClipData.newPlainText("text", txt.getText().toString());
			myclipboard.setPrimaryClip(myclip);
			Toast.makeText(getApplicationContext(), "Text_Copied", Toast.LENGTH_SHORT).show();
			}
		
	}
	
	class share implements View.OnClickListener{
		

		public void onClick(View v) {
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);//Intent to SHARE INFORMATION
			sharingIntent.setType("text/plain");
			
			
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, txt.getText().toString());
			
			// createChooser makes the system show an app picker every time instead of using a
			// remembered default app.
			startActivity(Intent.createChooser(sharingIntent, "share via"));
			
			}
		
	}
}
