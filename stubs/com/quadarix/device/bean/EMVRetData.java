// Stand-in for the terminal SDK's EMVRetData record, as its callers read and fill it.
package com.quadarix.device.bean;

public class EMVRetData {
//MEMBERS
}
