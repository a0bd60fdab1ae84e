package www.pft.cc.smartterminal.activity;

/**
 * 部分系统和机型的扫码页：与 MipcaActivity 同一相机扫码界面，识别结果以 "result" 返回
 */
public class ScanQrcodActivity extends MipcaActivity {
}
