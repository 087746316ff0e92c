package com.quamedex.emmw.tzgcfwqmu.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A function lesson: its title, its cover image and its video address, both on the app's server.
 */
public class Spmodel {
    private final String title;
    private final String imgae;
    private final String path;

    public Spmodel(String title, String name) {
        this.title = title;
        this.imgae = ApiConfig.baseUrl + "hs/" + name + ".jpg";
        this.path = ApiConfig.baseUrl + "hs/" + name + ".mp4";
    }

    public String getTitle() {
        return title;
    }

    public String getImgae() {
        return imgae;
    }

    public String getPath() {
        return path;
    }

    /**
     * The common functions, shown by name. Builds a new list in the same order on every call.
     */
    public static List<Spmodel> getcyhs() {
        List<Spmodel> list = new ArrayList<>();
        list.add(new Spmodel("SUM", "sum"));
        list.add(new Spmodel("AVERAGE", "average"));
        list.add(new Spmodel("IF", "if"));
        list.add(new Spmodel("COUNT", "count"));
        list.add(new Spmodel("MAX", "max"));
        list.add(new Spmodel("MIN", "min"));
        list.add(new Spmodel("ROUND", "round"));
        list.add(new Spmodel("TODAY", "today"));
        list.add(new Spmodel("LEFT", "left"));
        return list;
    }

    /**
     * The function videos. Builds a new list in the same order on every call.
     */
    public static List<Spmodel> geths() {
        List<Spmodel> list = new ArrayList<>();
        list.add(new Spmodel("VLOOKUP函数查找数据", "vlookup"));
        list.add(new Spmodel("SUMIF函数按条件求和", "sumif"));
        list.add(new Spmodel("COUNTIF函数按条件计数", "countif"));
        list.add(new Spmodel("IF函数多条件判断", "if_and"));
        list.add(new Spmodel("INDEX与MATCH组合查找", "index_match"));
        list.add(new Spmodel("MID函数提取文字", "mid"));
        list.add(new Spmodel("DATEDIF函数计算日期差", "datedif"));
        list.add(new Spmodel("RANK函数排名次", "rank"));
        list.add(new Spmodel("TEXT函数设置格式", "text"));
        list.add(new Spmodel("SUMPRODUCT函数多条件求和", "sumproduct"));
        return list;
    }
}
