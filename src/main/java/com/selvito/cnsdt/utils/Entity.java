/*
 * One scan history record: the type code from ResultsDisplayActivity.typeOf, the decoded text and
 * the formatted scan time, all set once in the constructor and written to and read from JSON by
 * StaticMe.
 */
package com.selvito.cnsdt.utils;

/**
 * 扫描历史的一条记录
 */
public class Entity {

    //类型编号，见 VideoFileListAdapter
    private String type;
    //二维码内容
    private String context;
    //扫描时间
    private String datetime;

    public Entity(String type, String context, String datetime) {
        this.type = type;
        this.context = context;
        this.datetime = datetime;
    }

    public String getType() {
        return type;
    }

    public String getContext() {
        return context;
    }

    public String getDatetime() {
        return datetime;
    }
}
