// Stand-in for the terminal SDK's Magcard record, as its callers read and fill it.
package com.quadarix.device.bean;

public class Magcard {
//MEMBERS
}
