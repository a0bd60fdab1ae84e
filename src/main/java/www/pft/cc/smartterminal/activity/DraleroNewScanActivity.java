package www.pft.cc.smartterminal.activity;

/**
 * K9 新版扫码页：即 DraleroNewAidlScanActivity，经 POS 扫码服务扫码，结果以 "result" 返回
 */
public class DraleroNewScanActivity extends DraleroNewAidlScanActivity {
}
