package com.quamedex.emmw.tzgcfwqmu.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * A template on the template server: its preview image, its file name, and its category's folder
 * there (type), so that it downloads from "type/name".
 */
public class MbModel {
    private final int img;
    private final String name;
    private final String type;

    public MbModel(String name, String type) {
        this.img = R.mipmap.ic_empty;
        this.name = name;
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * The category names, in the order of getmob, getxzrs, getcwkj, getscyx, getkcgl, getkhgl.
     */
    public static List<String> gettype() {
        return new ArrayList<>(Arrays.asList("通用模板", "薪资人事", "财务会计", "市场营销", "库存管理", "客户管理"));
    }

    private static ArrayList<MbModel> list(String type, String... names) {
        ArrayList<MbModel> list = new ArrayList<>();
        for (String name : names) {
            list.add(new MbModel(name, type));
        }
        return list;
    }

    public static ArrayList<MbModel> getmob() {
        return list("mob", "日程安排表.xls", "通讯录.xls");
    }

    public static ArrayList<MbModel> getxzrs() {
        return list("xzrs", "员工工资表.xls", "员工考勤表.xls");
    }

    public static ArrayList<MbModel> getcwkj() {
        return list("cwkj", "费用报销单.xls", "收支明细表.xls");
    }

    public static ArrayList<MbModel> getscyx() {
        return list("scyx", "销售统计表.xls", "市场调查表.xls");
    }

    public static ArrayList<MbModel> getkcgl() {
        return list("kcgl", "库存盘点表.xls", "出入库明细表.xls");
    }

    public static ArrayList<MbModel> getkhgl() {
        return list("khgl", "客户信息表.xls", "客户回访表.xls");
    }
}
