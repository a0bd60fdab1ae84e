// Stand-in for the terminal SDK's SystemInfoResult record, as its callers read and fill it.
package com.quadarix.device.bean;

public class SystemInfoResult {
//MEMBERS
}
