package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback: granted lists what was granted (all: every one asked
 * for); denied lists the refused ones (never: the user asked not to be asked again).
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
