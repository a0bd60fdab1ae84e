/*
 * Holds one shared slot for a photo-result listener: callers take the single instance and register
 * a PhotoShootEvent, and the public field is read directly to pass the picture string to onFace.
 */
package www.pft.cc.smartterminal.modules.face.handle;

/**
 * @ ClassName: AnnualPhotoShootHandle<br>
 * @ Description: 年审拍照回调接口<br>
 */

public class AnnualPhotoShootHandle {

	/**
	 * The holder class is loaded on the first getInstance call, so the instance is made once and
	 * lazily.
	 */
	private static final class SingleHolder {
		private final static AnnualPhotoShootHandle instance = new AnnualPhotoShootHandle();
	}

	public static AnnualPhotoShootHandle getInstance() {
		return SingleHolder.instance;
	}

	public PhotoShootEvent photoShootEvent;

	public void setPhotoShootEvent(PhotoShootEvent photoShootEvent){
		this.photoShootEvent = photoShootEvent;
	}

	public interface PhotoShootEvent{
		/** 
		 * @ Description: 拍照返回确定<br>
		 * @ return void<br>
		 */ 
		public void onFace(String headerIcon);
	}

}
