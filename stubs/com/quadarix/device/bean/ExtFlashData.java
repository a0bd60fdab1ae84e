// Stand-in for the terminal SDK's ExtFlashData record, as its callers read and fill it.
package com.quadarix.device.bean;

public class ExtFlashData {
//MEMBERS
}
