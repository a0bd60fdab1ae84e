/*
 * Keeps one shared listener for a photo result that has been accepted: getInstance returns the
 * single instance, and the registered PhotoShootEvent receives the picture string through
 * onEditFace.
 */
package www.pft.cc.smartterminal.modules.face.handle;

/**
 * @ ClassName: PhotoShootHandle<br>
 * @ Description: 拍照返回确定接口<br>
 */

public class PhotoShootHandle {

	private static final class SingleHolder {
		private final static PhotoShootHandle instance = new PhotoShootHandle();
	}

	public static PhotoShootHandle getInstance() {
		return SingleHolder.instance;
	}

	/**
	 * Each set replaces the earlier listener, so only the last one registered is kept.
	 */
	public PhotoShootEvent photoShootEvent;

	public void setPhotoShootEvent(PhotoShootEvent photoShootEvent){
		this.photoShootEvent = photoShootEvent;
	}

	public interface PhotoShootEvent{
		/** 
		 * @ Description: 拍照返回确定<br>
		 * @ return void<br>
		 */ 
		public void onEditFace(String headerIcon);

	}

}
