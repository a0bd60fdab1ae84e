// Stand-in for the terminal SDK's Uart record, as its callers read and fill it.
package com.quadarix.device.bean;

public class Uart {
//MEMBERS
}
