// Stand-in for WCDB's Cursor type (WCDB's native library does not load off-device): the platform
// cursor under WCDB's name.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
