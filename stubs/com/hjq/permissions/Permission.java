package com.hjq.permissions;

import android.Manifest;

/**
 * 替身：XXPermissions 权限框架（任何仓库都不提供）的权限常量，只含本应用用到的。
 */
public final class Permission {

    /** 所有文件访问权限（Android 11 起为特殊权限） */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public static final class Group {

        /** 存储权限组：读写外部存储 */
        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
