/*
 * Contract for a timed animation: start with a duration, cancel, query state, attach listeners.
 */
package www.pft.cc.smartterminal.view.cropview.animation;

public interface SimpleValueAnimator{

	public void startAnimation(long duration);
	public void cancelAnimation();
	public boolean isAnimationStarted();
	public void addAnimatorListener(SimpleValueAnimatorListener listener);
}
