/*
 * Reuses the tools version page unchanged, adding only mToolsActivity, a reference to the hosting
 * ToolsActivity that callers store through setmActivity.
 */
package www.pft.cc.smartterminal.modules.system.tool.fragment;

import www.pft.cc.smartterminal.modules.system.tool.ToolsActivity;

/**
 * 系统工具-版本说明页：即 activity.fragment.tools.VersionPagerFragment，由新版工具页挂载
 */
public class VersionPagerFragment extends www.pft.cc.smartterminal.activity.fragment.tools.VersionPagerFragment {
    ToolsActivity mToolsActivity;

    public void setmActivity(ToolsActivity mActivity) {
        this.mToolsActivity = mActivity;
    }
}
