// Stand-in for the terminal SDK's TamperStatus record, as its callers read and fill it.
package com.quadarix.device.bean;

public class TamperStatus {
//MEMBERS
}
