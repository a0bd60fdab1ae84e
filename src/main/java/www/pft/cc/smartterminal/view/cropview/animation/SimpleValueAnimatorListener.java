/*
 * Receives start, scale-update and finish notifications from an animation.
 */
package www.pft.cc.smartterminal.view.cropview.animation;

public interface SimpleValueAnimatorListener{

	public void onAnimationStarted();
	public void onAnimationUpdated(float scale);
	public void onAnimationFinished();
}
