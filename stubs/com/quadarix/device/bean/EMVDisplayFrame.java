// Stand-in for the terminal SDK's EMVDisplayFrame record, as its callers read and fill it.
package com.quadarix.device.bean;

public class EMVDisplayFrame {
//MEMBERS
}
