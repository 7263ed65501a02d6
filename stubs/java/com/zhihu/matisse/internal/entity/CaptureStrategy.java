// Stand-in for the Matisse picker (com.zhihu.matisse.internal.entity), which no registry serves:
// written from this project's callers. Where a captured photo would go; kept only.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
