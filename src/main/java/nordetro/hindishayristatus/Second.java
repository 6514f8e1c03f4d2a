/*
 * List screen that loads the suvichar string array into a ListView through ListAdpter. A tap on a
 * row opens Third with the tapped index in the "pos" extra. On create it first adds a smart banner
 * into the adView container and loads an interstitial that shows itself as soon as it loads. Any
 * exception in that ad setup is swallowed, so the list is still built.
 */
package nordetro.hindishayristatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Second extends Activity {

	/**
	 * Starts as an empty array, so the field is not null before onCreate fills it from resources.
	 */
	String[] arr_data = new String[0];
	ListAdpter adpt;
	
	private InterstitialAd interstitial;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_second);
		
		
		try
		{
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);
			
			ViewGroup layout = findViewById(R.id.adView);
			layout.addView(adView);
			
			// One AdRequest is reused for both the banner and the interstitial.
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

	
		// Third reads the same array resource, so the index passed on a tap points to the same
		// string there.
		arr_data = getResources().getStringArray(R.array.suvichar);
		adpt = new ListAdpter(Second.this, arr_data);
		ListView list = findViewById(R.id.list);
		list.setAdapter(adpt);
		list.setOnItemClickListener(new ListItemClickListener());

	}

	class ListItemClickListener implements AdapterView.OnItemClickListener {

		public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
			Intent i = new Intent(Second.this, Third.class);
			// pos is the row position, which equals the array index because the adapter shows one
			// row per string, in order.
			i.putExtra("pos", pos);
			startActivity(i);
	
		}
	}

	class InterstitialAdListener extends AdListener
    {

        @Override
        public void onAdLoaded()
        {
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
