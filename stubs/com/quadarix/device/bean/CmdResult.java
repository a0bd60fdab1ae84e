// Stand-in for the terminal SDK's CmdResult record, as its callers read and fill it.
package com.quadarix.device.bean;

public class CmdResult {
//MEMBERS
}
