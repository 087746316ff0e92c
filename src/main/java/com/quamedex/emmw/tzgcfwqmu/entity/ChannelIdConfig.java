/*
 * Looks up a numeric id for the channel name stored in the app's string resources, using a fixed
 * static map.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

import com.quamedex.emmw.tzgcfwqmu.App;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import jzfd.emmw.tzgcfwqmu.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    // Maps the build's channel name to its numeric channel id
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Reads the channel resource through App's context on every call; a name missing from the map,
     * including one that differs only in case, yields null rather than an id.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }
}
