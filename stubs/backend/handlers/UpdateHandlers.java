// Stand-in for the update service at the app's fixed plain-http addresses (update.example and
// terminal.example, IphoneService.svc/api/...): the update check that UpdateChecker asks (the
// newest version, in the shape of a pushed upgrade) and the version list that About's version row
// asks (UpdateVersionResponse). The app reaches them through the JVM's HTTP proxy setting pointed
// at the server's port, so they come in by path whatever their host. Answers come from the store's
// app record (the current release, for every model) and the older versions it keeps
// (app_versions, each with the model types t it was built for); package addresses point at the
// DownloadServer.
package backend.handlers;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.Answer;
import backend.BackendServer;
import backend.Call;
import backend.Store;

public final class UpdateHandlers {
    private UpdateHandlers() {
    }

    public static void register(BackendServer s) {
        s.onPath("IphoneService.svc/api/update", UpdateHandlers::update);
        s.onPath("IphoneService.svc/api/updateByVersionCode", UpdateHandlers::versions);
    }

    /** Where a version's package downloads from: its own url, else the DownloadServer's address. */
    static String packageUrl(Store st, JSONObject version) {
        String url = version.getString("update_url");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return st.obj("runtime").getString("download_address") + "pftdownload/smartterminal-"
                + version.getIntValue("version_code") + ".apk";
    }

    /** The update check (?t=model): the app record as UpdateChecker reads it (bare object). */
    static Object update(Call c, Store st) {
        JSONObject app = st.obj("app");
        JSONObject d = new JSONObject(true);
        d.put("versionCode", app.getIntValue("version_code"));
        d.put("versionName", app.getString("version_name"));
        d.put("url", packageUrl(st, app));
        d.put("updateType", app.getString("update_type"));
        d.put("updateMessage", app.getString("update_message"));
        return d;
    }

    /**
     * The versions a model (t) can install besides the installed one (v), newest first: the
     * current release and the kept versions built for that model.
     */
    static Object versions(Call c, Store st) {
        String model = c.s("t");
        if (model.isEmpty()) {
            return Answer.fail("机型不能为空");
        }
        int installed = c.i("v", 0);
        List<JSONObject> offered = new ArrayList<>();
        offered.add(st.obj("app"));
        for (JSONObject v : st.all("app_versions")) {
            JSONArray models = v.getJSONArray("models");
            for (int i = 0; models != null && i < models.size(); i++) {
                if (model.equals(models.getString(i))) {
                    offered.add(v);
                    break;
                }
            }
        }
        offered.sort((a, b) -> Integer.compare(b.getIntValue("version_code"), a.getIntValue("version_code")));
        JSONArray list = new JSONArray();
        for (JSONObject v : offered) {
            if (v.getIntValue("version_code") == installed) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("versionCode", v.getIntValue("version_code"));
            row.put("versionName", v.getString("version_name"));
            row.put("updateMessage", v.getString("update_message"));
            row.put("url", packageUrl(st, v));
            list.add(row);
        }
        JSONObject d = new JSONObject(true);
        d.put("updateByVersionCodeResult", list);
        return d;
    }
}
