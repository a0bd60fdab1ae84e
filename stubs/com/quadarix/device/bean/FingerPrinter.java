// Stand-in for the terminal SDK's FingerPrinter record, as its callers read and fill it.
package com.quadarix.device.bean;

public class FingerPrinter {
//MEMBERS
}
