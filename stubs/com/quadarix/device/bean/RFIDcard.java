// Stand-in for the terminal SDK's RFIDcard record, as its callers read and fill it.
package com.quadarix.device.bean;

public class RFIDcard {
//MEMBERS
}
