/*
 * Passes the given JSON to InstallUtils.mergeJson, with a new empty object as the other argument;
 * the instance keeps no fields.
 */
package ms.bz.bd.c;

import com.bytedance.bdinstall.InstallUtils;

import org.json.JSONObject;

public class InstallConfig {
    public InstallConfig(JSONObject json) {
        // 创建空的JSON对象
        JSONObject emptyConfig = new JSONObject();
        InstallUtils.mergeJson(emptyConfig, json);
    }
}
