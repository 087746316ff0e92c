/*
 * Holds a base URL ending in a slash and two endpoint paths relative to it.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

public class ApiConfig {

    public static final String baseUrl = "http://ads.example/m/";
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
