// Stand-in for the terminal SDK's BarCode record, as its callers read and fill it.
package com.quadarix.device.bean;

public class BarCode {
//MEMBERS
}
