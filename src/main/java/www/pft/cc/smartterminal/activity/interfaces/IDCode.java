/*
 * Callback delivering an identity read: result code, name, ID value and photo bitmap.
 */
package www.pft.cc.smartterminal.activity.interfaces;

import android.graphics.Bitmap;

public interface IDCode {
    void SendIdCode(int code, String name, String idCard, Bitmap bitmap);
}
