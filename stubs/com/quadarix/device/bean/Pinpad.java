// Stand-in for the terminal SDK's Pinpad record, as its callers read and fill it.
package com.quadarix.device.bean;

public class Pinpad {
//MEMBERS
}
