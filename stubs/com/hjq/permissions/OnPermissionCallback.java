package com.hjq.permissions;

import java.util.List;

/**
 * 替身：XXPermissions 权限框架（任何仓库都不提供）的申请结果回调。
 */
public interface OnPermissionCallback {

    /** 有权限被授予；all 为 true 表示申请的全部已授予 */
    void onGranted(List<String> permissions, boolean all);

    /** 有权限被拒绝；never 为 true 表示被永久拒绝 */
    void onDenied(List<String> permissions, boolean never);
}
