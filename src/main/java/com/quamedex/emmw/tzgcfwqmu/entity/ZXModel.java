/*
 * Loads the bundled tutorial list from a JSON asset into the LitePal database, saving one row per
 * array element, and exposes the four stored text fields through getters. The fields have no
 * setters, so seed fills them directly before each save.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.LitePalSupport;

/**
 * One tutorial: title, article HTML, cover address and a one-line description.
 */
public class ZXModel extends LitePalSupport {
    private String title;
    private String content;
    private String img;
    private String miaosu;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getMiaosu() {
        return miaosu;
    }

    /**
     * Saves every row of the tutorials shipped in assets/tutorials.json, in file order.
     */
    public static void seed(Context context) {
        // The whole asset is gathered as bytes before decoding, so a UTF-8 character split across
        // two 8192-byte reads is still decoded whole.
        try (InputStream in = context.getAssets().open("tutorials.json")) {
            ByteArrayOutputStream json = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) json.write(buffer, 0, n);
            JSONArray rows = new JSONArray(json.toString(StandardCharsets.UTF_8.name()));
            // Every element needs all four keys, because a missing one makes getString throw and
            // surfaces as IllegalStateException. Rows saved before that point stay saved. Call
            // this once per empty table, since each call saves every row again.
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                ZXModel model = new ZXModel();
                model.title = row.getString("title");
                model.content = row.getString("content");
                model.img = row.getString("img");
                model.miaosu = row.getString("miaosu");
                model.save();
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("tutorials.json cannot be read", e);
        }
    }
}
