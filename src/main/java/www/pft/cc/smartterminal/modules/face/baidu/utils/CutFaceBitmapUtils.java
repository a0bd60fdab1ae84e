/*
 * Crops a face out of a frame, widening the detected rectangle for a margin around the face and
 * clamping it to a 480 by 640 frame.
 */
package www.pft.cc.smartterminal.modules.face.baidu.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;

import www.pft.cc.smartterminal.core.L;

public class CutFaceBitmapUtils {
    public static Bitmap baiDuCutBitmap(Rect rect, Bitmap resBitmap) {
        Bitmap bitmap =null;
        try {
            // The margins are 15% of the width on the left and right, half the height above and
            // 15% below. For example, rect (100,200)-(300,400) gives (70,100)-(330,430), a crop
            // 260 wide by 330 high.
            int left = (int) ((rect.left * 1f)-rect.width()*0.15d);
            if(left<0){
                left=0;
            }
            int top =(int) ((rect.top * 1f)-rect.height()*0.5d);
            if(top<0){
                top=0;
            }
            int right = (int) ((rect.right * 1f)+rect.width()*0.15d);
            if(right>480){
                right=480;
            }
            int bottom = (int) ((rect.bottom * 1f)+rect.height()*0.15d);
            if(bottom>640){
                bottom=640;
            }
            int width = right-left;
            int height = bottom-top;
             // Any exception here, such as a region beyond resBitmap's real size or a zero width,
             // is logged and leaves null as the result, so callers must handle null.
             bitmap = Bitmap.createBitmap(resBitmap,left,top,width,height);
        }catch (Exception e){
            L.i("cutBitmapError", e.getMessage());
        }

        return  bitmap;
    }
}
