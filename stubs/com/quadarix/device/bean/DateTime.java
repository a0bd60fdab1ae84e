// Stand-in for the terminal SDK's DateTime record, as its callers read and fill it.
package com.quadarix.device.bean;

public class DateTime {
//MEMBERS
}
