/*
 * Callback a host implements to receive face-recognition closing and card-read events.
 */
package www.pft.cc.smartterminal.activity.interfaces;

public interface HideFragment {
    void hideFace(int code);//关闭人脸识别的页面
    void ReadCard(String code);//刷卡的数据返回
}
