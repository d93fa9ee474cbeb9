/*
 * Holds two document addresses, each made by appending a path to one shared base host.
 */
package com.selvito.cnsdt.utils;

public class WebUrl {


    private static final String ai_url = "http://www.docs-host.example";

    /**
     * 文件地址
     */
    public static String xy = ai_url+"/app/catxieyi.txt";
    public static String ys = ai_url+"/app/catyinsi.txt";
}
