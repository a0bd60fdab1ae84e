/*
 * Shows a plain full-screen background and, when the launching intent names an APK in the
 * "apkName" extra, hands that file from the "pftdownload" folder on external storage to the system
 * package installer. A missing name, a path that resolves outside that folder, or an absent file
 * leaves only the background showing. When the installer returns cancelled with no result data, an
 * update status is posted through UpdateStatusHandle.
 */
package www.pft.cc.smartterminal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.handle.UpdateStatusHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;

public class AppUpdateDialogActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setBackgroundResource(R.mipmap.background);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(linearLayoutParams);
        setContentView(layout);
        Intent intent = getIntent();
        String apkName = intent.getStringExtra("apkName");
        if (StringUtils.isNullOrEmpty(apkName)){
            return;
        }
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "pftdownload");
        File file = new File(downloadDir, apkName);
        // The name comes from the intent, so a value such as "../other.apk" would resolve beyond
        // the download folder; such names are rejected here before anything is installed.
        if (!isInsideFolder(downloadDir, file)) {
            return;
        }
        if (!file.exists()) {
            return ;
        }
        //执行安装
        Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this,App.getInstance().getPackageName() + ".fileprovider", file);
            installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        installApkIntent.setDataAndType(fileUri,"application/vnd.android.package-archive");
        startActivityForResult(installApkIntent, 1638);
    };

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator stops a sibling such as "pftdownload2/a.apk" from passing the
            // prefix test against "pftdownload". Canonical paths resolve ".." and symbolic links
            // first, and a path that cannot be resolved counts as outside.
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED && data == null) {   //点击叉叉或者点击外面空白处,直接返回
            UpdateStatusHandle.postUpdateStatus("11",this);
        }
    }
}
