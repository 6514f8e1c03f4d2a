/*
 * AdMob ad unit ids, read by the banner and interstitial setup in the activities.
 */
package nordetro.hindishayristatus;

public class Constant {

	public static String BANNER_AD_PUB_ID= "ca-app-pub-0000000000000000/0000000000";
	public static String INTRESTITIAL_AD_PUB_ID= "ca-app-pub-0000000000000000/1111111111";

}
