/*
 * Extends the face SDK's stock detection screen to act on each detection result after the parent
 * has handled it. A successful, finished run ranks the captured images by the score held in their
 * keys. A timeout shows the background view. onCreate and finish only defer to the parent.
 */
package www.pft.cc.smartterminal.modules.face.baidu;

import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FaceDetectExpActivity extends com.baidu.idl.face.platform.ui.FaceDetectActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap, ConcurrentHashMap<String, ImageInfo> ImageMap,
                                   FaceExtInfo extInfo) {
        super.onDetectCompletion(status, message, base64ImageMap, ImageMap,extInfo);
        // mIsCompletion comes from the parent screen, and images are ranked only when it is set
        // and the status is OK.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageMap, ImageMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // 检测超时
            if (mViewBg != null) {
                // The null check covers the case where the parent screen has no background view,
                // so a timeout then changes nothing on screen.
                mViewBg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取活体最优图
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap,
                              ConcurrentHashMap<String, ImageInfo> imageMap) {


                // Both maps are ranked the same way, and a null or empty map is skipped, so
                // list.get(0) below never runs on an empty list.
                if (base64ImageMap != null && base64ImageMap.size() > 0) {
                    List<Map.Entry<String, ImageInfo>> list = new ArrayList(base64ImageMap.entrySet());
                    Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                        @Override
                        public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                            // Keys must have at least three underscore-separated parts with a
                            // number in the third, or the sort throws; for example a_b_0.92 sorts
                            // ahead of a_b_0.85.
                            String[] split0 = o1.getKey().split("_");
                            String valueKey = split0[2];

                            String[] split = o2.getKey().split("_");
                            String valueKey2 = split[2];


                            Float o2val = Float.valueOf(valueKey2);
                            Float o1val = Float.valueOf(valueKey);

                            // Comparing o2 to o1 gives descending order, so the highest score
                            // comes first.
                            return o2val.compareTo(o1val);
                        }
                    });
                }
                if (imageMap != null && imageMap.size() > 0) {
                    List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(imageMap.entrySet());
                    Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                        @Override
                        public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                            String[] split0 = o1.getKey().split("_");
                            String valueKey = split0[2];

                            String[] split = o2.getKey().split("_");
                            String valueKey2 = split[2];


                            Float o2val = Float.valueOf(valueKey2);
                            Float o1val = Float.valueOf(valueKey);

                            return o2val.compareTo(o1val);
                        }

                    });
                    // 取得分最高的图片（结果未使用）
                    list.get(0).getValue().getBase64();
                }
            }


     @Override
     public void finish() {
         super.finish();
     }
 }
