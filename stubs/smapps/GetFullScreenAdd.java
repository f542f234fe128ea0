package smapps;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK, which can't be had here. It shows no ad: the start and the end hand
 * on to the observer at once.
 */
public class GetFullScreenAdd {

	private FullScreenAdsObserver observer;

	public GetFullScreenAdd(MIDlet midlet, int smId, String onOffPath,
			FullScreenAdsObserver observer) {
		this.observer = observer;
	}

	public void showAtStart() {
		observer.startMainApp();
	}

	public void showAtEnd() {
		observer.ExisMainApp();
	}
}
