package com.quamedex.emmw.tzgcfwqmu.entity;

import com.quamedex.emmw.tzgcfwqmu.App;

import g.r;
import g.x.b0;

import java.util.HashMap;

import jzfd.emmw.tzgcfwqmu.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    // Maps the build's channel name to its numeric channel id
    private static final HashMap<String, Integer> values = b0.e(r.a("huawei", 8), r.a("vivo", 9), r.a("xiaomi", 11), r.a("oppo", 12), r.a("tecent", 13), r.a("wandoujia", 14), r.a("three", 15), r.a("baidu", 16), r.a("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the channel string is not an exact, case-sensitive key, so check before
     * unboxing.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }
}
