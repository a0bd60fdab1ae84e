// Stand-in for the Newland device SDK's paper feed units.
package com.newland.mtype.module.common.printer;

public enum ThrowType {
    BY_LINE, BY_PIXEL
}
