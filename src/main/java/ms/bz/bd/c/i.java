package ms.bz.bd.c;

import com.bytedance.bdinstall.OooO00o;

import org.json.JSONObject;

public class i {
    public i(JSONObject json) {
        // 创建空的JSON对象
        JSONObject emptyConfig = new JSONObject();
        OooO00o.OooO0Oo(emptyConfig, json);
    }
}
