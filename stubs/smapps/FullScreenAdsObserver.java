package smapps;

/**
 * Stand-in for the ad SDK, which can't be had here: the app that a full-screen ad hands back to.
 */
public interface FullScreenAdsObserver {

	public void startMainApp();

	public void ExisMainApp();
}
