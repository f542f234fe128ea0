package smapps;

/**
 * Stand-in for the ad SDK, which can't be had here: the canvas that the ads call back.
 */
public interface AdvertisementsListner {

	public void advertisementsCallBack(int code);

	public void doRepaint();
}
